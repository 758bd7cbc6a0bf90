/*
 * Loads an actress's videos page by page, groups them into pairs for the paged list, and
 * republishes that list with ads spliced in. fetchPage restarts at page 1 and fetchTotalPages
 * appends the next page. Each change to the paged data triggers mixAds, which rebuilds displayList
 * and posts a copy through liveList.
 */
package app.actress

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

class ActressListViewModel(private val actressId: String) : PagedViewModel<Pair<VideoBean, VideoBean>>() {
  private val listLiveData = MutableLiveData<List<Any>>()
  val liveList: LiveData<List<Any>> = listLiveData
  private val displayList = ArrayList<Any>()
  private var adCrossIndex = 0
  private val adData = ResultLiveData<AdBeans>()
  init {
    setup()
    // Every update of the paged pairs rebuilds the ad-mixed list in a coroutine.
    liveData.data.observeForever {
      viewModelScope.launch {
        mixAds(it)
      }
    }
  }
  fun setup(){}
  override suspend fun fetchPage() {
    val pb = requestVideos(1, 30)
    pageItem = pb?.page
    pageIndex = pageItem?.currentPage ?: 1
    val ds = (pb?.videoList ?: emptyList()).toPair()
    items.also { oldItems ->
      oldItems.clear()
      oldItems.addAll(ds)
    }
  }
  /**
   * Loads the page after pageIndex and appends its pairs to items. Returns that page's raw video
   * count, or 0 when the response is null.
   */
  override suspend fun fetchTotalPages(): Int {
    val pb = requestVideos(pageIndex + 1, 30)
    pageItem = pb?.page
    // pageIndex still advances when the response has no page info.
    val currPage = pageItem?.currentPage ?: (pageIndex + 1)
    pageIndex = currPage
    val dc = (pb?.videoList ?: emptyList()).toPair()
    items.addAll(dc)
    return pb?.videoList?.size ?: 0
  }

  suspend fun requestVideos(page: Int, pageSize: Int): VideoListBean?
  = Api.loadActressList(actressId, page, pageSize)

  private suspend fun mixAds(data: List<Pair<VideoBean, VideoBean>>) {
    adCrossIndex = 0
    val adPool = adData.getData().value?.list
    displayList.clear()
    if (adPool.isNullOrEmpty()) {
      displayList.addAll(data)
    } else {
      // An ad goes before pair 0 and before every interval-th pair after it, cycling through the
      // pool; interval 3, seven pairs and two ads give ad0, p0-p2, ad1, p3-p5, ad0, p6.
      val interval = AppInfo.getInstance().adInterval.run { if (this <= 0) 3 else this }
      for (j in data.indices) {
        if (j % interval == 0) {
          adCrossIndex %= adPool.size
          displayList.add(adPool[adCrossIndex])
          adCrossIndex++
        }
        displayList.add(data[j])
      }
    }
    // Posts a copy so observers don't see the next rebuild clear displayList.
    this.listLiveData.postValue(ArrayList(displayList))
  }
}
