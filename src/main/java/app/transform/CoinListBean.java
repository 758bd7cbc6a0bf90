/*
 * Gson model for a response whose list key holds CoinBean entries; the field stays null when the
 * key is absent.
 */
package app.transform;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CoinListBean {
    @SerializedName("list")
    public List<CoinBean> list;

    public final List<CoinBean> getList() {
        return this.list;
    }
}
