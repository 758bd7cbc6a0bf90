/*
 * Request payload for fetching one page of a region's data: Gson writes cid, page and page_size,
 * while the transient pageInfo is kept only in memory. The constructor derives the page to request
 * from pageInfo. equals, hashCode and toString use regionId, pageInfo and pageSize, but never
 * page.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;

import kotlin.jvm.internal.Intrinsics;

/**
 * 区域分页请求数据
 */
public final class RegionPage {
    @SerializedName("cid")
    public final String regionId;
    /**
     * transient keeps this out of Gson serialization, so it never reaches the request body.
     */
    public final transient PageBean.PageItemBean pageInfo;
    @SerializedName("page")
    public int page;
    @SerializedName("page_size")
    public final int pageSize;

    public int getPage() {
        return this.page;
    }

    public PageBean.PageItemBean getPageInfo() {
        return this.pageInfo;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public RegionPage(String cid, PageBean.PageItemBean pageInfo, int pageSize) {
        Intrinsics.checkNotNullParameter(cid, "");
        Intrinsics.checkNotNullParameter(pageInfo, "pageInfo");
        this.regionId = cid;
        this.pageInfo = pageInfo;
        this.pageSize = pageSize;
        int p = pageInfo.currentPage;
        int totalPages = pageInfo.totalPage;
        // Requests the page after the current one and wraps to 1 once the last page is reached:
        // currentPage 2 of totalPage 5 gives 3, while 5 of 5, or 0 of 0, gives 1.
        this.page = p < totalPages ? p + 1 : 1;
    }


    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RegionPage) {
                RegionPage regionPage = (RegionPage) object;
                if (Intrinsics.areEqual(this.regionId, regionPage.regionId) && Intrinsics.areEqual(this.pageInfo, regionPage.pageInfo) && this.pageSize == regionPage.pageSize) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String regionId = this.regionId;
        PageBean.PageItemBean info = this.pageInfo;
        // Uses the standard 31-multiplier combination over the same three fields equals compares,
        // so equal objects hash alike; page is left out of both.
        return ((((regionId != null ? regionId.hashCode() : 0) * 31) + (info != null ? info.hashCode() : 0)) * 31) + this.pageSize;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegionPage(cid=");
        sb.append(this.regionId);
        sb.append(", pageInfo=");
        sb.append(this.pageInfo);
        sb.append(", pageSize=");
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }
}
