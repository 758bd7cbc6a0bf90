/*
 * Holds a reward value and user info read from the JSON keys game_reward_value and userinfo.
 */
package com.prirovio.o147.module.tab;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.user.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class RewardsValues {
    @SerializedName("game_reward_value")
    public final String rewardValue;
    @SerializedName("userinfo")
    public final UserBean.ItemBean userinfo;

    public RewardsValues(String rewardValue, UserBean.ItemBean userinfo) {
        // Kotlin's Intrinsics throws an exception on null arguments, but Gson can fill the fields
        // without calling this constructor.
        Intrinsics.checkNotNullParameter(rewardValue, "rewardValue");
        Intrinsics.checkNotNullParameter(userinfo, "userinfo");
        this.rewardValue = rewardValue;
        this.userinfo = userinfo;
    }

    public final String getRewardValue() {
        return this.rewardValue;
    }

    public final UserBean.ItemBean getUserinfo() {
        return this.userinfo;
    }
}
