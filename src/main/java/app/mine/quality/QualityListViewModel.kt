/*
 * Pages quality videos from Api, 30 per request, and republishes them with ads interleaved. Each
 * change to the inherited liveData data launches mixInAds in viewModelScope. mixInAds rebuilds
 * mergedItems from the ads currently held in adsLiveData and posts the result through
 * itemsLiveData. adsLiveData is only read here, so a new ad list shows up only on the next video
 * change.
 */
package app.mine.quality

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.ResultLiveData
import app.paging.PagedViewModel
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.video.bean.VideoListBean
import kotlinx.coroutines.launch

class QualityListViewModel : PagedViewModel<VideoBean>() {

    val adsLiveData = ResultLiveData<AdBeans>()

    private var adCrossIndex = 0

    private val mergedItems = ArrayList<Any>()
    private val mergedItemsLiveData = MutableLiveData<List<Any>>()
    @get:JvmName("getMergedItemsLiveData")
    val itemsLiveData: LiveData<List<Any>> = mergedItemsLiveData

    init {
        initialize()

        liveData.data.observeForever { items ->
            viewModelScope.launch {
                mixInAds(items)
            }
        }
    }

    // Inserts an ad before every N-th video, cycling through the available ads
    private suspend fun mixInAds(items: List<VideoBean>) {
        // The reset makes every rebuild start again from the first ad.
        adCrossIndex = 0

        val ads = adsLiveData.data.value?.list
        mergedItems.clear()
        if (ads.isNullOrEmpty()) {
            mergedItems.addAll(items)
        } else {
            // The interval falls back to 3 when adInterval is zero or negative.
            val adIndex = AppInfo.getInstance().adInterval.takeIf { it > 0 } ?: 3
            items.forEachIndexed { index, item ->
                if (index % adIndex == 0) {
                    adCrossIndex %= ads.size
                    val ad = ads[adCrossIndex]
                    mergedItems.add(ad)
                    ++adCrossIndex
                }
                mergedItems.add(item)
            }
        }
        // The same list instance is posted every time and is cleared on the next rebuild.
        mergedItemsLiveData.value = mergedItems
    }

    fun initialize() {

    }

    suspend fun fetchVideoPage(page: Int, pageSize: Int): VideoListBean? {
        return Api.loadQualityMovies(page, pageSize)
    }

    override suspend fun fetchPage() {
        val data = fetchVideoPage(1, 30)

        pageItem = data?.page
        // Without page info the index falls back to 1.
        pageIndex = pageItem?.currentPage ?: 1

        val newItems = data?.videoList ?: emptyList()
        items.clear()
        items.addAll(newItems)
    }

    override suspend fun fetchTotalPages(): Int {
        val data = fetchVideoPage(pageIndex + 1, 30)

        pageItem = data?.page
        // Without page info the index ends up unchanged
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)

        items.addAll(data?.videoList ?: emptyList())

        return data?.videoList?.size ?: 0
    }

}
