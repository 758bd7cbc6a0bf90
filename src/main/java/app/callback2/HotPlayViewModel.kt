/*
 * Feeds the hot-play list: it adds a button grid after regions load, enables the banner from the
 * constructor flag, and loads further pages for the last region. onRefresh reads lastRegionPage
 * and the inherited loaded flag, skips when a load is flagged or the last page is reached, and
 * hands results to onRegionRefreshed.
 */
package app.callback2

import androidx.lifecycle.viewModelScope
import app.api.Api
import app.graphics.ToastUtils2
import app.link.ButtonList
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel
import com.prirovio.o147.base.fragment.RegionRefreshData
import com.prirovio.o147.module.ConfigBtn
import kotlinx.coroutines.launch

class HotPlayViewModel(private val enabled: Boolean = true, private val middleBtns : List<ConfigBtn> = emptyList() ) : BaseHomeAndHotViewModel() {



    override fun onRegionsLoaded() {
        // With no middle buttons, no grid item is added.
        if (middleBtns.isEmpty()) return
        addItem(ViewItemType.HomeGrid.ordinal, ButtonList(middleBtns))
    }

    override fun hasBanner(): Boolean {
        return enabled
    }
    override fun onRefresh() {
        val pair = lastRegionPage
        if (pair == null) return
        // A page load is already running
        if (loaded) return
        val cid = pair.first

        val rp = pair.second

        val info = rp.pageInfo
        // Last page already reached
        if (info.currentPage >= info.totalPage) return
        viewModelScope.launch {
            try {
                loaded = true
                val list = Api.loadMovieList(cid, "1", rp.page, rp.pageSize)
                onRegionRefreshed(RegionRefreshData(cid, list!!.page, list.videoList))
            } catch (e: Exception) {
                ToastUtils2.logDebug("error: ${e.message}")
            }finally {
                // Reset even after an error, so later refreshes are not blocked.
                loaded = false
            }

        }
    }

    override fun getConfigButtons(channel : Int): List<ConfigBtn> {

        // Returns the configs of the first channel whose channelId matches, and no match yields an
        // empty list.
        channels.forEach { if(it.channelId == channel)return it.getKingDistrictConfigs()}
        return emptyList()

    }

    override fun getPageSize(): Int = 1
}
