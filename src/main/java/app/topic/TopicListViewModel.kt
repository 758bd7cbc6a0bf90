/*
 * Pages the videos of one topic in groups of 30, converts each page with toPair and publishes the
 * list with ads inserted between the items. fetchPage loads page 1 and replaces the items, while
 * fetchTotalPages loads the page after pageIndex and appends it. Whenever the base class's
 * liveData.data changes, mergeWithAds rebuilds mergedItems and posts it to the LiveData returned
 * by getItems. Ads are taken from adsState only when it holds a non-empty list.
 */
package app.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.paging.PagedViewModel
import app.api.Api
import app.api.ResultLiveData
import app.graphics.toPair
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.video.bean.VideoListBean
import kotlinx.coroutines.launch

class TopicListViewModel(private val topicId: String) : PagedViewModel<Pair<VideoBean, VideoBean>>() {
    suspend fun fetchTopics(
        pageIndex: Int,
        pageSize: Int
    ): VideoListBean? {
        return Api.loadTopicMovies(topicId, pageIndex, pageSize)
    }
    fun initialize() {
    }
    override suspend fun fetchTotalPages(): Int {
        // Advances pageIndex to the server's currentPage, or by one when no page info comes back.
        val videoListBean=fetchTopics(pageIndex+1,30)
        pageItem=videoListBean?.page
        pageIndex=pageItem?.currentPage ?: (pageIndex + 1)
        val items1= videoListBean?.videoList ?: emptyList()
        val items2=items1.toPair()
        this.items.addAll(items2)
        // Returns the number of videos on this page, or 0 for a null response.
        return videoListBean?.videoList?.size ?: 0
    }
    override suspend fun fetchPage() {
        //  初始化第一页数据
        val videoListBean=fetchTopics(1,30)
        pageItem=videoListBean?.page
        pageIndex=pageItem?.currentPage ?: 1
        val items1= videoListBean?.videoList ?: emptyList()
        val items2=items1.toPair()
        // Clearing before adding makes this a reload from page 1.
        this.items.clear()
        this.items.addAll(items2)
    }
    private val mergedItems=ArrayList<Any>()
    fun getItems(): LiveData<List<Any>> {
        return mutableItems
    }

    private val mutableItems= MutableLiveData<List<Any>>()
    private val adsState=ResultLiveData<AdBeans>()
    private var adCrossIndex=0
    init {
        initialize()
        // The observer has no lifecycle owner, so every change to the paged data is merged again.
        liveData.data.observeForever { videoBeans ->
            viewModelScope.launch {
                mergeWithAds(videoBeans)
            }
        }

    }
    suspend fun mergeWithAds(videos:List<Pair<VideoBean,VideoBean>>){
        // Resets the rotation so that every rebuild starts from the first ad.
        adCrossIndex=0
        val adList=adsState.data.value?.list
        mergedItems.clear()
        if(null==adList || adList.isEmpty()){
            mergedItems.addAll(videos)
        } else{
            var adInterval=AppInfo.getInstance().adInterval
            // An interval of 0 or below falls back to 3.
            if(adInterval<=0){
                adInterval=3
            }
            videos.forEachIndexed { index, video ->
                if(0== index % adInterval){
                    // Wraps the index so that ads repeat in order when there are fewer ads than
                    // slots.
                    adCrossIndex %= adList.size
                    val rand=adCrossIndex
                    val adBean=adList[rand]
                    mergedItems.add(adBean)
                    adCrossIndex++
                }
                mergedItems.add(video)
            }
        }
        // Uses value, which LiveData accepts only on the main thread; viewModelScope runs on the
        // main dispatcher.
        mutableItems.value=mergedItems
    }
}
