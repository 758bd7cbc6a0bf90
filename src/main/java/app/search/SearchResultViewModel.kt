/*
 * Runs a paged search for the hotWord given at construction, loading pages of 30 videos through
 * Api.loadSearchList. The videos are paired by toPair into the inherited items. Each change of the
 * inherited liveData.data is republished as itemsLiveData with ads mixed in. Nothing in init
 * starts the first load.
 */
package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.ResultLiveData
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.video.bean.VideoListBean
import com.prirovio.o147.app.AppInfo
import kotlinx.coroutines.launch

class SearchResultViewModel(private val hotWord: String) :
    PagedViewModel<Pair<VideoBean, VideoBean>>() {
    val adData = ResultLiveData<AdBeans>()
    private val mixedItems = mutableListOf<Any>()
    private var adCrossIndex = 0
    private val mutableItems = MutableLiveData<MutableList<Any>>()
    @get:JvmName("getMergedItemsLiveData")
    val itemsLiveData: LiveData<MutableList<Any>> = mutableItems

    init {
        setupDefaults()
        liveData.data.observeForever { newItems ->
            viewModelScope.launch { insertAds(newItems) }
        }
    }

    // Puts an ad before every adX-th item, cycling through the loaded ads.
    private suspend fun insertAds(newItems: List<Pair<VideoBean, VideoBean>>) {
        adCrossIndex = 0
        val list = adData.data.value?.list
        mixedItems.clear()
        // Without ads, the merged list is just the new items in their original order.
        if (list.isNullOrEmpty()) {
            mixedItems.addAll(newItems)
            mutableItems.value = mixedItems
            return
        }
        var adX = AppInfo.getInstance().adInterval
        // A non-positive interval becomes 3; with ten items, ads then go before items 0, 3, 6 and
        // 9.
        if (adX<=0) adX = 3
        var originalIndex = 0
        newItems.forEach {
            if (originalIndex % adX == 0) {
                // Wrapping before the read keeps the index inside the ad list, so two ads
                // alternate across four slots.
                adCrossIndex %= list.size
                mixedItems.add(list[adCrossIndex])
                adCrossIndex++
            }
            mixedItems.add(it)
            originalIndex++
        }
        mutableItems.value = mixedItems
    }

    suspend fun loadVideos(page: Int, pageSize: Int): VideoListBean? {
        return Api.loadSearchList(hotWord, page, pageSize)
    }

    private fun setupDefaults() { }

    override suspend fun fetchPage() {
        // A first load always asks for page 1 and replaces, rather than extends, the pairs held so
        // far.
        val vl = loadVideos(1, 30)
        pageItem = vl?.page
        pageIndex = pageItem?.currentPage ?: 1
        val list = (vl?.videoList ?: listOf()).toPair()
        items.clear()
        items.addAll(list)
    }

    override suspend fun fetchTotalPages(): Int {
        // Asks for the page after pageIndex and appends its pairs; pageIndex follows the page
        // number the server returns.
        val vl = loadVideos(pageIndex + 1, 30)
        pageItem = vl?.page
        // Postfix increment: without a page number pageIndex ends up unchanged.
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val list = (vl?.videoList ?: listOf()).toPair()
        items.addAll(list)
        // Counts raw videos, not pairs, and gives 0 when the response is null.
        return vl?.videoList?.size ?: 0
    }
}
