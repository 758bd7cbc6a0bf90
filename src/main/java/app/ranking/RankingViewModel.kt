/*
 * Backs a ranked video list. The selected order picks the rank type passed to Api.loadRankList.
 * Pages of 30 videos are paired by toPair into the inherited items. Each emission of the inherited
 * liveData.data is rebuilt with ad entries mixed in and exposed as itemsLiveData.
 */
package app.ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.ResultLiveData
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.video.bean.VideoListBean
import kotlinx.coroutines.launch

class RankingViewModel : PagedViewModel<Pair<VideoBean, VideoBean>>() {
    /**
     * Starts with no value, so the observer in init only fires once setOrder stores an order other
     * than 0.
     */
    private val order = MutableLiveData<Int>()
    val adData = ResultLiveData<AdBeans>()
    private val mixedItems = mutableListOf<Any>()
    /**
     * Reset on each rebuild and wrapped by the ad count, so ads repeat when there are more slots
     * than ads.
     */
    private var adCrossIndex = 0
    private val mutableItems = MutableLiveData<MutableList<Any>>()
    @get:JvmName("getMergedItemsLiveData")
    val itemsLiveData: LiveData<MutableList<Any>> = mutableItems

    init {
        order.observeForever { loadData() }
        setupDefaults()
        // Only the ads adData holds at the moment a new item list arrives are merged in.
        liveData.data.observeForever { newItems ->
            viewModelScope.launch { insertAds(newItems) }
        }
    }

    // Puts an ad before every adX-th item, cycling through the loaded ads.
    private suspend fun insertAds(newItems: List<Pair<VideoBean, VideoBean>>) {
        adCrossIndex = 0
        val list = adData.data.value?.list
        mixedItems.clear()
        if (list.isNullOrEmpty()) {
            mixedItems.addAll(newItems)
            mutableItems.value = mixedItems
            return
        }
        var adX = AppInfo.getInstance().adInterval
        if (adX <= 0) {
            adX = 3
        }
        var originalIndex = 0
        // Example: with adX 3, seven items and two ads, the result is ad0, i0, i1, i2, ad1, i3,
        // i4, i5, ad0, i6, because ad slots fall on indexes 0, 3 and 6.
        newItems.forEach {
            if (originalIndex % adX == 0) {
                adCrossIndex %= list.size
                mixedItems.add(list[adCrossIndex])
                adCrossIndex++
            }
            mixedItems.add(it)
            originalIndex++
        }
        mutableItems.value = mixedItems
    }

    fun getOrder() = order.value ?: 0

    suspend fun loadVideos(page: Int, pageSize: Int): VideoListBean? {
        // Orders 2 and 3 map to rank types 1 and 2; any other order, including the default 0,
        // requests rank type 3.
        val rankType = when (getOrder()) {
            2 -> 1
            3 -> 2
            else -> 3
        }
        return Api.loadRankList(rankType, page, pageSize)
    }

    private fun setupDefaults() {
    }

    fun setOrder(newOrder: Int) {
        val currentOrder = order.value ?: 0
        // An unchanged order is not stored again, so the observer does not reload.
        if (currentOrder != newOrder) {
            order.value = newOrder
        }
    }


    override suspend fun fetchPage() {
        val vl = loadVideos(1, 30)
        pageItem = vl?.page
        pageIndex = pageItem?.currentPage ?: 1
        val list = (vl?.videoList ?: listOf()).toPair()
        items.clear()
        items.addAll(list)
    }

    override suspend fun fetchTotalPages(): Int {
        val vl = loadVideos(pageIndex + 1, 30)
        pageItem = vl?.page
        // Postfix increment: without a page number pageIndex ends up unchanged.
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val list = (vl?.videoList ?: listOf()).toPair()
        items.addAll(list)
        // Counts the raw videos in the response, not the pairs, and gives 0 when the response is
        // null.
        return vl?.videoList?.size ?: 0
    }
}
