/*
 * Gson model that holds a single coin value, read from the JSON key coin as a string.
 */
package app.transform;

import com.google.gson.annotations.SerializedName;

public final class CoinBean {
    @SerializedName("coin")
    public String coin;

    public final String getCoin() {
        return this.coin;
    }
}
