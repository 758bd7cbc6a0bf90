/*
 * Model for the result of one spin: a qp reward coin amount and URL, the prize entries under
 * wheel_prize_id, and a rewards list made of lists of strings.
 */
package com.prirovio.o147.module.game;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import java.util.List;

@Keep
public final class TurnOpenResult {
    public TurnOpenResult(@NotNull String qpRewardsCoin, String qpUrl, @NotNull List<TurnOpenId> ids,
                          @NotNull List<? extends List<String>> rewards) {
        this.qpRewardsCoin = qpRewardsCoin;
        this.qpUrl = qpUrl;
        this.ids = ids;
        // Stores the caller's list by reference through an unchecked cast; the wildcard parameter
        // only widens what callers may pass.
        this.rewards = (List<List<String>>) rewards;
    }

    @SerializedName("qp_rewards_coin")
    public final String qpRewardsCoin;

    @SerializedName("qp_url")
    public final String qpUrl;

    @SerializedName("wheel_prize_id")
    public final List<TurnOpenId> ids;

    /**
     * Read from rewards_list, a JSON array of string arrays.
     */
    @SerializedName("rewards_list")
    public final List<List<String>> rewards;

    @NotNull
    public final List<TurnOpenId> getIds() {
        return this.ids;
    }

    @NotNull
    public final String getQpRewardsCoin() {
        return this.qpRewardsCoin;
    }

    public final String getQpUrl() {
        return this.qpUrl;
    }

    @NotNull
    public final List<List<String>> getRewards() {
        return this.rewards;
    }
}
