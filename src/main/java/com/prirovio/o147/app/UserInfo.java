/*
 * Process-wide store of the signed-in user. The single instance is read from the "user_info"
 * preferences as JSON when the class first loads. It is updated in place from server user items by
 * updateFromBean and persisted as one JSON string by save. copy gives a detached snapshot through
 * the same Gson round trip.
 */
package com.prirovio.o147.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.prirovio.o147.module.user.bean.UserBean;

/**
 * The signed-in user's info. One instance per process, loaded from preferences on first use and
 * written back by save(Context).
 */
public class UserInfo {

    private static final String PREFS = "user_info";
    private static final String KEY = "user";

    public enum UserStatus {
        Actived(1), Completed(2);

        public final int value;

        UserStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Built during class initialization, so the first access to UserInfo reads preferences through
     * the context from Utils.getApp().
     */
    public static final UserInfo instance = load(Utils.getApp());

    public static UserInfo getInstance() {
        return instance;
    }

    public String userId = "";
    public String token = "";
    public String ticket = "";
    public String avatarUrl = "";
    public String nickName = "";
    public String phoneNo = "";
    public boolean isVip;
    public boolean vip;
    public int vipLevel;
    public long expireTime;
    public int userStatus;
    /** Coin balance. */
    public int loginType;
    public int coinBalance;
    /** Short videos watched. */
    public int followCount;
    /** Long videos watched. */
    public int inviteCount;
    public boolean hasPassword;
    public boolean notifyEnabled;
    public boolean memberFlag;
    public String shareUrl = "";
    public String bindWechat = "";
    /** Game account id; null or "0" when there is none. */
    public String extra;
    public String uid;
    public String gameCoin;
    /** Free lucky-wheel turns. */
    public String bindPhone;

    /**
     * Both the id and the token must be non-empty, so a fresh instance, with "" for each, counts
     * as logged out.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token);
    }

    public boolean isCompleted() {
        return userStatus == UserStatus.Completed.value;
    }

    public boolean isMember() {
        return memberFlag;
    }

    public String getTicket() {
        return ticket;
    }

    /**
     * Overwrites these fields from a server item, and a null item changes nothing. An empty token
     * keeps the current one, so isLoggedIn stays true when a response carries no token.
     */
    public void updateFromBean(UserBean.ItemBean item) {
        if (item == null) {
            return;
        }
        userId = String.valueOf(item.uid);
        if (!TextUtils.isEmpty(item.token)) {
            token = item.token;
        }
        avatarUrl = item.nick;
        nickName = item.nick;
        // A missing vip level counts as 0. Any positive level sets both isVip and vip; for
        // example, vip 2 gives vipLevel 2 with both true.
        vipLevel = item.vip == null ? 0 : item.vip;
        isVip = vipLevel > 0;
        vip = isVip;
        expireTime = item.vipExpire;
        // Only an isGuest of exactly 0 gives Completed (2); a null or any other value gives
        // Actived (1).
        userStatus = item.isGuest != null && item.isGuest == 0 ? UserStatus.Completed.value : UserStatus.Actived.value;
        // Missing counts default to 0, and a missing phone or aid defaults to "". qpUid, qpCoin
        // and wheelFreeNum are copied as they are, null included.
        followCount = item.shortWatchTime == null ? 0 : item.shortWatchTime;
        inviteCount = item.watchTime == null ? 0 : item.watchTime;
        loginType = item.coin == null ? 0 : item.coin;
        phoneNo = item.phone == null ? "" : item.phone;
        ticket = item.aid == null ? "" : item.aid;
        extra = item.qpUid;
        uid = item.qpUid;
        gameCoin = item.qpCoin;
        bindPhone = item.wheelFreeNum;
        // No inviter bound yet: settings offer the invitation-code row.
        memberFlag = TextUtils.isEmpty(item.pid);
    }

    /**
     * The copy shares no objects with this instance. Static members such as instance are not
     * serialized, so only the per-user fields carry over.
     */
    public UserInfo copy() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), UserInfo.class);
    }

    public void save(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // apply() commits in the background, replacing the whole stored user JSON under the key
        // "user".
        prefs.edit().putString(KEY, new Gson().toJson(this)).apply();
    }

    private static UserInfo load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        // When no JSON is stored, or the stored JSON reads as null, a new instance with its empty
        // defaults is used.
        UserInfo info = json == null ? null : new Gson().fromJson(json, UserInfo.class);
        return info != null ? info : new UserInfo();
    }
}
