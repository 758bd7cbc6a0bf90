/*
 * Envelope for a spin response: the spin result under item and the member's info under
 * member_info, both immutable and set in the constructor.
 */
package com.prirovio.o147.module.game;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.user.bean.UserBean;

import org.jetbrains.annotations.NotNull;

@Keep
public final class TurnOpenResultWrap {

    @SerializedName("item")
    public final TurnOpenResult item;

    /**
     * Uses UserBean's nested ItemBean type, so member_info is parsed with that class's fields.
     */
    @SerializedName(value = "member_info")
    public final UserBean.ItemBean memberInfo;

    public TurnOpenResultWrap(@NotNull TurnOpenResult turnOpenResult, @NotNull UserBean.ItemBean itemBean) {
        this.item = turnOpenResult;
        this.memberInfo = itemBean;
    }

    @NotNull
    public TurnOpenResult getItem() {
        return this.item;
    }

    @NotNull
    public UserBean.ItemBean getMemberInfo() {
        return this.memberInfo;
    }

}
