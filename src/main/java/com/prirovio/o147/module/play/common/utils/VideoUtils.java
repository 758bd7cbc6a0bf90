/*
 * Decides whether a video may be played and which purchase or upgrade prompt to show, using the
 * video's own fields together with the AppInfo and UserInfo singletons, and picks and signs the
 * URL to play. canPlay and canPlayWithContext give a yes/no gate and read their per-type quotas
 * through getShortVideoLimit and getLongVideoLimit. getActionType reaches its own verdict from the
 * same kinds of counters but reads the raw settings directly. getPlayUrl runs selectVideoUrl and
 * then signs the result for the bean's source.
 */
package com.prirovio.o147.module.play.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.utils.NetUtils;

import app.graphics.AppLogger;
import app.graphics.CryptoUtils;

public class VideoUtils {

    /**
     * The checks run in order, so a positive serialNumber allows play even when vip is -1. Under
     * the Count free type, a locked video plays, and an unlocked one plays while followCount
     * (short) or inviteCount (long) is below its limit. Otherwise only VIP users pass. Example: a
     * short video, followCount 3 and limit 5 gives true.
     */
    public static boolean canPlay(VideoBean videoBean) {
        if (videoBean == null) {
            return false;
        }
        if (videoBean.serialNumber > 0) {
            return true;
        }
        if (videoBean.vip == 0) {
            return true;
        }
        if (videoBean.vip == -1) {
            return false;
        }
        if (AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.getValue()) {
            if (videoBean.isLocked) {
                return true;
            } else {
                if (videoBean.videoType == VideoBean.VideoType.Short.getValue()) {
                    if (UserInfo.getInstance().followCount < getShortVideoLimit()) {
                        return true;
                    }
                } else if (UserInfo.getInstance().inviteCount < getLongVideoLimit()) {
                    return true;
                }
            }
        }
        if (UserInfo.getInstance().isVip) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The context argument is not read. VIP status is checked first, and the locked and quota
     * rules apply whatever free type AppInfo has set.
     */
    public static boolean canPlayWithContext(Context context, VideoBean videoBean){
        if (videoBean == null) {
            return false;
        }
        if (videoBean.vip == 0) {
            return true;
        }
        if (videoBean.serialNumber > 0) {
            return true;
        }
        if (videoBean.vip == -1) {
            return false;
        }
        if (UserInfo.getInstance().isVip) {
            return true;
        } else if (videoBean.isLocked) {
            return true;
        } else if (videoBean.videoType == VideoBean.VideoType.Short.getValue()) {
            if (UserInfo.getInstance().followCount < getShortVideoLimit()) {
                return true;
            }
        } else if (UserInfo.getInstance().inviteCount < getLongVideoLimit()) {
            return true;
        }
        return false;
    }

    /**
     * Only a FrameLayout parent is handled; a view under any other parent, or a null child, is
     * left as is.
     */
    public static void removeFromParent(View child) {
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(child);
        }
    }

    /**
     * Once the user isCompleted the short-video quota is loadState, otherwise debugMode. A
     * negative setting becomes Integer.MAX_VALUE, so every count is below it: loadState -1 means
     * no limit.
     */
    public static Integer getShortVideoLimit() {
        if (UserInfo.getInstance().isCompleted()) {
            return AppInfo.getInstance().loadState >= 0 ? AppInfo.getInstance().loadState : Integer.MAX_VALUE;
        } else {
            return AppInfo.getInstance().debugMode >= 0 ? AppInfo.getInstance().debugMode : Integer.MAX_VALUE;
        }
    }

    /**
     * Long-video quota: adShowCount for completed users, sampleRate otherwise, with a negative
     * value mapped to Integer.MAX_VALUE as in getShortVideoLimit.
     */
    public static Integer getLongVideoLimit() {
        if (UserInfo.getInstance().isCompleted()) {
            return AppInfo.getInstance().adShowCount >= 0 ? AppInfo.getInstance().adShowCount : Integer.MAX_VALUE;
        } else {
            return AppInfo.getInstance().sampleRate >= 0 ? AppInfo.getInstance().sampleRate : Integer.MAX_VALUE;
        }
    }

    /**
     * Prompt kinds returned by getActionType; None means playback needs no prompt.
     */
    public enum VideoActionType {
        None,
        PhoneNo,
        Pay,
        AutoPay,
        Vip,
    }

    /**
     * videoBean is dereferenced at once and must not be null. A positive price selects AutoPay for
     * users with hasPassword and Pay for the rest. For free videos, VIP users get None.
     */
    public static VideoActionType getActionType(VideoBean videoBean) {
        if (videoBean.serialNumber > 0) {
            return VideoActionType.None;
        }
        if (videoBean.price > 0) {
            if (UserInfo.getInstance().hasPassword) {
                return VideoActionType.AutoPay;
            } else {
                return VideoActionType.Pay;
            }
        } else {
            if (UserInfo.getInstance().isVip) {
                return VideoActionType.None;
            }
            if (AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.getValue()) {
                if (videoBean.isLocked) {
                    return VideoActionType.None;
                } else {
                    if (videoBean.videoType == VideoBean.VideoType.Short.ordinal()) {
                        int defaultLimit = AppInfo.getInstance().debugMode;
                        // Users whose status equals Completed are measured against loadState;
                        // every other status uses debugMode.
                        int limit = UserInfo.getInstance().userStatus == UserInfo.UserStatus.Completed.value ?
                                AppInfo.getInstance().loadState : defaultLimit;
                        // When the quota is used up, users below Completed get PhoneNo and the
                        // rest get Vip. Example: followCount 5, limit 5, status below Completed
                        // gives PhoneNo.
                        if (UserInfo.getInstance().followCount >= limit) {
                            if (UserInfo.getInstance().userStatus < UserInfo.UserStatus.Completed.value) {
                                return VideoActionType.PhoneNo;
                            } else {
                                return VideoActionType.Vip;
                            }
                        }
                    } else {
                        int defaultLimit = AppInfo.getInstance().sampleRate;
                        int limit = UserInfo.getInstance().userStatus == UserInfo.UserStatus.Completed.value ?
                                AppInfo.getInstance().adShowCount : defaultLimit;
                        if (UserInfo.getInstance().inviteCount >= limit) {
                            if (UserInfo.getInstance().userStatus < UserInfo.UserStatus.Completed.value) {
                                return VideoActionType.PhoneNo;
                            } else {
                                return VideoActionType.Vip;
                            }
                        }
                    }
                    return VideoActionType.None;
                }
            } else {
                // Outside the Count free type, lastUpdateTime is compared with connectTimeout for
                // short videos or cacheDuration for long ones. Example: 30 against 60 gives None,
                // while 60 or more gives Vip.
                long vipLimitTime;
                if (videoBean.videoType == VideoBean.VideoType.Short.ordinal()) {
                    vipLimitTime = AppInfo.getInstance().connectTimeout;
                } else {
                    vipLimitTime = AppInfo.getInstance().cacheDuration;
                }
                if (videoBean.lastUpdateTime < vipLimitTime) {
                    return VideoActionType.None;
                } else {
                    return VideoActionType.Vip;
                }
            }
        }
    }

    /**
     * A null bean or one with no URL yields "" without calling the signer.
     */
    public static String getPlayUrl(VideoBean videoBean) {
        String url = selectVideoUrl(videoBean);
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return NetUtils.signUrlForHost(url, videoBean.source);
    }

    public static String selectVideoUrl(VideoBean bean) {
        if (bean == null) {
            return "";
        }
        String url;
        // The first non-empty field wins, in the order playUri, videoUri1, videoUri2, videoUri3;
        // if all are empty the result is "".
        if (!TextUtils.isEmpty(bean.playUri)) {
            url = bean.playUri;
        } else if (!CryptoUtils.isNullOrEmpty(bean.videoUri1)) {
            url = bean.videoUri1;
        } else if (!CryptoUtils.isNullOrEmpty(bean.videoUri2)) {
            url = bean.videoUri2;
        } else if (!CryptoUtils.isNullOrEmpty(bean.videoUri3)) {
            url = bean.videoUri3;
        } else {
            url = "";
        }
        // The chosen URL is logged even when it is empty.
        AppLogger.INSTANCE.logInfo("videoUrl: " + url);
        return url;
    }

}
