/*
 * Gson model that holds the member_info object of a response as a UserBean.ItemBean. @Keep stops
 * shrinking from removing or renaming the class that the reflection-based parsing needs.
 */
package com.prirovio.o147.module.pay;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.user.bean.UserBean;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PayVipResult {
    @SerializedName("member_info")
    public final UserBean.ItemBean info;

    public PayVipResult(UserBean.ItemBean info) {
        // Guards only direct construction in code. Gson parsing does not run this check.
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
    }

    public final UserBean.ItemBean getInfo() {
        return this.info;
    }
}
