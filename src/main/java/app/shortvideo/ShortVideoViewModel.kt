/*
 * Loads a short-video feed for cid through Api.loadShortVideos, mixes banner items into the videos
 * and posts one list of Any on videoLiveData. A reload resets paging and banner placement, then
 * replaces both the banners and the list. Load-more appends the next server page. insertBanners
 * carries loadAdLeftOver and loadAdIndex from page to page, so banner spacing and rotation
 * continue across page boundaries. refreshCount works as a generation number, so a load-more that
 * finishes after a reload is dropped.
 */
package app.shortvideo

import androidx.lifecycle.viewModelScope
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.bean.PageBean
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.svideo.ShortVideo
import kotlinx.coroutines.launch

class ShortVideoViewModel(
    val cid: String,
    defaultPageSize: Int
) : BaseKViewModel() {
    private var page: Int = 1
    private var isLoading: Boolean = false
    private var refreshCount = 0
    private var loadAdLeftOver =0
    private var loadAdIndex = 0
    /**
     * This is the banner spacing, not the request size, and insertBanners replaces a zero with 6.
     */
    private var pageSize = AppInfo.get().retryCount * defaultPageSize
    val videoLiveData = ResultLiveData<List<Any>>()
    /**
     * This same mutable list is what gets posted, so observers hold a reference that later loads
     * clear or append to.
     */
    private val _videoList: MutableList<Any> = ArrayList()

    private val loadAdList: MutableList<BannerBean.ItemBean> = ArrayList()
    private var loadAdPageItem: PageBean.PageItemBean? = null

    // isLoadMore appends the next page, otherwise the first page is reloaded
    fun loadData(isLoadMore: Boolean = false) {
        viewModelScope.launch {
            if (isLoadMore) {
                // Only load-more checks isLoading, and a reload ignores it.
                if (isLoading) return@launch
                try {
                    isLoading = true
                    loadDataMore()
                } catch (e: Exception) {
                    // Load-more errors go to mutableMessage, leaving videoLiveData unchanged.
                    mutableMessage.setValue(e.message?:"未知错误")
                } finally {
                    isLoading = false
                }
            } else {
                try {
                    // Raising refreshCount makes any loadDataMore still in flight discard its
                    // result.
                    refreshCount++
                    page = 1
                    loadAdLeftOver = 0
                    loadAdIndex= 0
                    loadAdPageItem = null
                    videoLiveData.postLoading(true)
                    val pageBean = Api.loadShortVideos(cid, 1)
                    loadAdPageItem = pageBean?.page
                    updateBanners(pageBean?.banners)
                    val originalList = pageBean?.list ?: emptyList()
                    val videoList = insertBanners(originalList)
                    _videoList.clear()
                    _videoList.addAll(videoList)
                    videoLiveData.post(_videoList, null)
                } catch (e: Exception) {
                    videoLiveData.post(null, e)
                } finally {
                    videoLiveData.postLoading(false)
                }
            }
        }
    }

    /**
     * The banners are replaced wholesale, and null clears them. Only reloads call this, so
     * load-more pages reuse the first page's banners.
     */
    suspend fun updateBanners(list: List<BannerBean.ItemBean>?) {
        loadAdList.clear()
        loadAdList.addAll(list ?: emptyList())
    }

    // inserts a banner after every pageSize videos
    private fun insertBanners(originalList:List<ShortVideo>):List<Any>{
        var videoList:List<Any>
        if (pageSize == 0)pageSize = 6
        if (loadAdList.isNotEmpty()){
            val bannerSize = loadAdList.size
            val nativeList = mutableListOf<Any>()
            originalList.forEachIndexed { index, it ->
                nativeList.add(it)
                // With pageSize 6, loadAdLeftOver 4 and 5 videos, index 1 gives 1+1+4=6, so a
                // banner follows the second video, and loadAdLeftOver becomes (5+4)%6=3.
                if ((index + 1 + loadAdLeftOver) % pageSize ==0){
                    // The index wraps, so with 2 banners they alternate 0, 1, 0, 1.
                    nativeList.add(loadAdList[(loadAdIndex++)%bannerSize])
                }
            }
            ///计算出尾数中剩余的部分 以便在下次数据刷新时有插入的列表还能均匀插入
            loadAdLeftOver = (originalList.size+loadAdLeftOver)%pageSize
            videoList = nativeList
        }else{
            videoList = originalList
        }
        return videoList
    }

    suspend fun loadDataMore() {
        // The next page number comes from the server's currentPage, not from page; with no page
        // info it requests page 2.
        val startCount = refreshCount
        val pageBean = Api.loadShortVideos(cid, (loadAdPageItem?.currentPage ?: 1) + 1)
        // Without this check, a page fetched before a reload would be appended to the new list.
        if (startCount != refreshCount) return
        loadAdPageItem = pageBean?.page
        val originalList = pageBean?.list ?: emptyList()
        val videoList = insertBanners(originalList)
        _videoList.addAll(videoList)
        videoLiveData.post(_videoList, null)
        ++page
    }


}
