/*
 * Home-screen view model built on the shared home/hot base. After regions load, it appends a grid
 * of middle buttons. On refresh, it fetches the next page of videos for the last region page and
 * passes it back through onRegionRefreshed. Separately, it loads a top ad banner into LiveData.
 */
package app.home.data

import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel
import com.prirovio.o147.base.fragment.RegionRefreshData
import com.prirovio.o147.module.AdBanner
import com.prirovio.o147.module.AdBanners
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.video.bean.VideoListBean
import app.api.Api
import app.graphics.AppLogger
import app.graphics.ToastUtils2
import app.link.ButtonList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class HomeViewModel2(
    val middleEnabled: Boolean = true,
    val middleBtns: List<ConfigBtn> = emptyList()
) : BaseHomeAndHotViewModel() {

    val topAds = MutableLiveData<AdBanner>()

    override fun onRegionsLoaded() {
        // With no buttons configured, no grid item is added; otherwise the whole list goes in as
        // one ButtonList under the HomeGrid view type.
        if (middleBtns.isEmpty()) return
        val item = ButtonList(middleBtns)
        addItem(BaseHomeAndHotViewModel.ViewItemType.HomeGrid.ordinal, item)
    }

    override fun hasBanner() = middleEnabled

    override fun onRefresh() {
        val pair = this.lastRegionPage ?: return
        // loaded works as an in-flight guard: it is set when a request starts and cleared in
        // finally, so a refresh called while one is pending returns here.
        if (loaded) {
            return
        }
        val cid = pair.first
        val page = pair.second

        val data = page.pageInfo
        // Stops once the last page is reached; for example, currentPage 3 with totalPage 3 sends
        // no request.
        if (data.currentPage >= data.totalPage) {
            return
        }
        viewModelScope.launch {
            loaded = true
            try {
                val list =
                    Api.loadMovieList(cid, "1", page.page, page.pageSize) as VideoListBean?
                val nextPageInfo = list!!.page
                val items = list.videoList
                onRegionRefreshed(RegionRefreshData(cid, nextPageInfo, items))
            } catch (e: Exception) {
                ToastUtils2.instance.logError("error: " + e.message)
            } finally {
                loaded = false
            }
        }
    }

    override fun getConfigButtons(kingDistrict: Int): List<ConfigBtn> {
        for (item in channels) {
            if (item.channelId == kingDistrict) {
                return item.getKingDistrictConfigs()
            }
        }
        return emptyList()
    }

    fun loadTopAd() {
        viewModelScope.launch {
            try {
                // On failure the error is only logged and topAds keeps its previous value; a null
                // response or missing info posts null.
                val result: AdBanners? = Api.requestAd("212") as AdBanners?
                topAds.value = result?.info
            } catch (e: Exception) {
                AppLogger.logDebug("loadTopAd ex: " + e.message)
            }
        }
    }

    override fun getPageSize(): Int {
        return 0
    }
}
