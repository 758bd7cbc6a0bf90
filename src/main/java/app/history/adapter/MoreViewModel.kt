/*
 * Builds a paged feed of paired videos for one video ID and mixes ads into it. fetchPage loads the
 * first page of 30 and replaces the items, and fetchTotalPages appends the following page, both
 * keeping pageIndex and pageItem in step with the server. Two observers, one on the paged data and
 * one on the ad result, both call insertAds, so the feed is rebuilt whenever either side changes.
 * insertAds writes the merged list of ads and video pairs to feed.
 */
package app.history.adapter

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
import kotlinx.coroutines.launch
import kotlin.Pair

class MoreViewModel (val videoId:String):PagedViewModel<Pair<VideoBean, VideoBean>>(){

    override suspend fun fetchPage(){
        val movieList = Api.loadMovieList(videoId, categoryType, 1, 30)
        pageItem = movieList?.page
        // Falls back to page 1 when the response carries no page info, so the next load asks for
        // page 2.
        pageIndex = pageItem?.currentPage ?: 1
        val list = (movieList?.videoList ?: emptyList()).toPair()
        items.clear()
        items.addAll(list)
    }

    // Returns the number of videos received for the next page.
    override suspend fun fetchTotalPages(): Int {
        val movieList = Api.loadMovieList(videoId, categoryType, pageIndex + 1, 30)
        pageItem = movieList?.page
        // Without server page info the index still moves on by one, so a failed response does not
        // reload the same page.
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val list = (movieList?.videoList ?: emptyList()).toPair()
        items.addAll(list)
        return movieList?.videoList?.size ?: 0
    }


    private val adBeans = ResultLiveData<AdBeans>()
    private val feedItems = mutableListOf<Any>()
    var adIndex = 0
    private val mutableFeed = MutableLiveData<List<Any>>()
    val feed: LiveData<List<Any>> = mutableFeed
    private val categoryType ="2"
    init {
        loadAd()
        liveData.data.observeForever { items ->
            viewModelScope.launch {
                insertAds(items)
            }
        }
        adBeans.data.observeForever {
            // Ads arriving before any videos are skipped here; the video observer merges them
            // later.
            val items = liveData.data.value ?: return@observeForever
            viewModelScope.launch {
                insertAds(items)
            }
        }
    }

    // Puts an ad before every N-th item, cycling through the loaded ads.
    private suspend fun insertAds(items: List<Pair<VideoBean, VideoBean>>) {
        // Restarting at zero means every rebuild places the same ads in the same slots.
        adIndex = 0
        val adItems = adBeans.data.value?.list
        feedItems.clear()
        if (adItems?.isNotEmpty() != true) {
            feedItems.addAll(items)
        }else{
            var i = 0
            // A non-positive interval would break the modulo below, so it falls back to 3. With 7
            // pairs and 2 ads: ad0, p0, p1, p2, ad1, p3, p4, p5, ad0, p6.
            var everyPieces= AppInfo.getInstance().adInterval
            if (everyPieces<=0){
                everyPieces=3
            }
            for (item in items) {
                if (i %everyPieces ==0) {
                    adIndex %= adItems.size
                    feedItems.add(adItems[adIndex])
                    adIndex+=1
                }
                feedItems.add(item)
                i++
            }
        }
        // The same list instance is reposted each time; viewModelScope runs on the main thread,
        // where setting value is allowed.
        mutableFeed.value = feedItems
    }
    fun loadAd() {
        launchApi(adBeans) {
            Api.doRequestAds(videoId)
        }
    }


}
