/*
 * Holds the filter screen's state: the filter groups, the option chosen in each group, and the
 * paged list of filtered videos with ads mixed in. loadFilterItems fetches the groups and fills in
 * a default label for each one, and selectItem records a choice and then calls loadData. fetchPage
 * restarts from page 1 and fetchTotalPages appends the next page. Both send selectedCodes and pass
 * the video pairs through mergeWithAds. fetchPage resets the ad placement state (adIndex,
 * videoOffset, ads), and later pages carry it on.
 */
package app.filter.item

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.AppContextHolder
import app.api.ResultLiveData
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.module.ad.AdBean
import com.prirovio.o147.module.filter.bean.FilterBean
import com.prirovio.o147.module.filter.bean.FilterBean.ItemBean
import com.prirovio.o147.module.filter.bean.FilterBean.ItemsBean
import com.prirovio.o147.module.play.common.bean.VideoBean
import kotlinx.coroutines.launch

class FilterViewModel : PagedViewModel<Any>() {

    /**
     * Selected item codes by filter key, sent with the movie requests.
     */
    private var selectedCodes: MutableMap<String, String> = mutableMapOf()
    /**
     * Maps each filter key to its display label in insertion order, which is sort, video_code,
     * area, then tag, so filterNames lists the labels in that order.
     */
    private val filterValues: LinkedHashMap<String, String> = LinkedHashMap(4)
    private val filterValuesLiveData: MutableLiveData<Map<String, String>> = MutableLiveData()
    val filterNames: LiveData<List<String>> = Transformations.map(filterValuesLiveData, ValuesToListMapper)
    private var selectedItems: MutableList<ItemsBean> = mutableListOf()
    val loadingState: ResultLiveData<List<ItemsBean>> = ResultLiveData()
    /**
     * 广告在列表位置下标，广告列表中有多个广告，广告插入的位置需要间隔，否则广告都能集中在一起.
     */
    private var adIndex = 0
    /**
     * Counts the pairs merged on earlier pages, so the ad spacing continues across page
     * boundaries.
     */
    private var videoOffset = 0
    private var ads: List<AdBean>? = null


    override suspend fun fetchPage() {
        // 重置广告下标
        adIndex = 0
        videoOffset = 0
        val result = Api.loadFilterMovies(selectedCodes, 1, 20)
        pageItem = result?.page
        pageIndex = pageItem?.currentPage ?: 1
        val videos = result?.videos ?: listOf()
        val records = videos.toPair()
        // Only fetchPage assigns the ads, so every later page reuses the ads from the first page's
        // result.
        ads = result?.ads
        items.clear()
        val mergeWithAds = records.mergeWithAds()
        items.addAll(mergeWithAds)

    }

    override suspend fun fetchTotalPages(): Int {
        val result = Api.loadFilterMovies(selectedCodes, pageIndex + 1, 20)
        pageItem = result?.page
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val videos = result?.videos ?: listOf()
        val records = videos.toPair()
        items.addAll(records.mergeWithAds())
        // Returns the number of videos on this page, or zero when the result or its videos are
        // null.
        return result?.videos?.size ?: 0
    }

    /**
     * 合并两个列表，其中一个列表为广告
     */
    private fun List<Pair<VideoBean, VideoBean>>.mergeWithAds(): List<Any> {
        val mergedList = mutableListOf<Any>()
        val ads = ads ?: listOf()

        if (ads.isEmpty()) {
            mergedList.addAll(this)
        } else {
            val configObj = AppContextHolder.viewModel.getConfigObj()
            // With the default interval of 3 and an offset of 0, ads follow the pairs at indices
            // 2, 5 and 8.
            val adInterval = configObj?.config?.regionMiddleAdLineCount ?: 3
            this.forEachIndexed { index, pair ->
                mergedList.add(pair)
                if ((videoOffset + index) % adInterval == adInterval - 1) {
                    // Wrapping the index before each use cycles through the ads: with two ads the
                    // order is ad 0, ad 1, ad 0.
                    adIndex %= ads.size
                    mergedList.add(ads[adIndex])
                    adIndex++
                }
            }

            // The next page counts on from all pairs so far: 20 pairs gives offset 20, so its first
            // ad follows its pair 0.
            videoOffset += this.size
        }

        return mergedList
    }

    fun loadFilterItems() {
        viewModelScope.launch {
            try {
                loadingState.postLoading(true)
                // When the API returns null, neither data nor an error is posted; only the loading
                // flag changes.
                Api.loadFilterItems()?.let {
                    addFilterGroups(it)
                    loadingState.post(selectedItems, null)

                }
            } catch (e: Exception) {
                loadingState.post(null, e)
            } finally {
                loadingState.postLoading(false)
            }
        }
    }

    private fun addFilterGroups(bean: FilterBean) {
        val sort = bean.sort
        val videoCode = bean.videoCode
        val area = bean.area
        val tag = bean.tag
        // Each non-empty group gets its key and takes its first option as the default label.
        // selectedCodes stays empty until selectItem runs, so requests carry no codes until the
        // user makes a choice.
        if (sort != null && sort.items.isNotEmpty()) {
            sort.key = "sort"
            selectedItems.add(sort)
            filterValues["sort"] = sort.items[0].itemValue
        }
        if (videoCode != null && videoCode.items.isNotEmpty()) {
            videoCode.key = "video_code"
            selectedItems.add(videoCode)
            filterValues["video_code"] = videoCode.items[0].itemValue
        }

        if (area != null && area.items.isNotEmpty()) {
            area.key = "area"
            selectedItems.add(area)
            filterValues["area"] = area.items[0].itemValue
        }

        if (tag != null && tag.items.isNotEmpty()) {
            tag.key = "tag"
            selectedItems.add(tag)
            filterValues["tag"] = tag.items[0].itemValue
        }

        filterValuesLiveData.value = filterValues
    }

    fun getSelectedCount(): Int {
        // Counts the filter groups that were added, not the choices the user has made.
        return selectedItems.size
    }


    fun reset() {
        pageIndex = 1
        pageItem = null
        noMoreData = false
        loadData()
    }

    fun selectItem(key: String, item: ItemBean) {
        // The id goes into the requests and the value into the label. The same map instance is set
        // on the LiveData again so that observers refresh the label list.
        selectedCodes[key] = item.itemId
        filterValues[key] = item.itemValue
        filterValuesLiveData.value = filterValues
        loadData()
    }

    private object ValuesToListMapper : Function<Map<String, String>, List<String>> {

        override fun apply(map: Map<String, String>): List<String> {
            return map.values.toList()
        }
    }
}
