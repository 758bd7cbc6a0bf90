/*
 * Gson model for one page of the home feed, with videos under "list", banner items under
 * "banner_lists" and paging data under "page". A key missing from the JSON leaves its field null,
 * and the getters return the fields unchanged.
 */
package app.shortvideo;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.svideo.ShortVideo;

import java.util.List;

public final class HomeFeedResponse {
    @SerializedName("list")
    public List<ShortVideo> list;

    @SerializedName("banner_lists")
    public List<BannerBean.ItemBean> banners;

    @SerializedName("page")
    public PageBean.PageItemBean page;

    public final List<BannerBean.ItemBean> getBanners() {
        return banners;
    }

    public final List<ShortVideo> getList() {
        return list;
    }

    public final PageBean.PageItemBean getPage() {
        return page;
    }
}
