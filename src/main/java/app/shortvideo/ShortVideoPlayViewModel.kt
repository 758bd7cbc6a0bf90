/*
 * Keeps the paged short-video list for one category id and the video now playing, and exposes both
 * through ResultLiveData. loadNextPage appends server pages to videoList. refreshVideo fetches one
 * video into selectedVideoLiveData, and the init observer copies its serialNumber and playUri back
 * into videoList at currentIndex. playVideoAt, playShortVideo and a successful purchase all go
 * through refreshVideo, so currentIndex must be set before each fetch. Favourite and purchase
 * requests mark the entry's isDownloaded while they run.
 */
package app.shortvideo

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.ToastUtils2
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.app.bean.PageBean
import com.prirovio.o147.module.play.common.bean.CoinBean
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.svideo.ShortVideo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ShortVideoPlayViewModel(
    val cid: String
) : BaseKViewModel() {

    // 分页数据
    val videoListLiveData = ResultLiveData<List<VideoBean>> ()
    private var currentPageItem: PageBean.PageItemBean? = null
    private val videoList = mutableListOf<VideoBean>()

    fun getVideoAt(position: Int): VideoBean? {
        // Reads the last posted list rather than videoList, and returns null when position is at
        // or past its size.
        val list = videoListLiveData.data.value ?: emptyList()
        return if (position < list.size) list[position] else null
    }

    // 当前播放
    val selectedVideoLiveData = ResultLiveData<VideoBean>()

    init {
        selectedVideoLiveData.data.observeForever(object : Observer<VideoBean?> {
            override fun onChanged(loadedVideo: VideoBean?) {
                loadedVideo?.let { video ->
                    // 将地址和集数更新至数据本
                    if (currentIndex == 0) {
                        if (videoList.isEmpty()) {
                            videoList.add(video)
                        } else {
                            videoList.first().apply {
                                serialNumber = video.serialNumber
                                playUri = video.playUri
                            }
                        }
                        videoListLiveData.post(videoList, null)
                    } else {
                        videoList[currentIndex].apply {
                            serialNumber = video.serialNumber
                            playUri = video.playUri
                        }
                    }
                }
            }
        })
    }

    fun loadNextPage() {
        viewModelScope.launch {
            try {
                videoListLiveData.postLoading(true)
                // 数据加载前的页码
                val currentPage = currentPageItem?.currentPage ?: 0
                val nextPage = Api.loadShortVideos(cid, currentPage + 1)
                currentPageItem = nextPage?.page
                videoList.addAll(nextPage?.list?.map { it.toVideoBean() } ?: emptyList())
                videoListLiveData.post(videoList, null)
            } catch (e: Exception) {
                videoListLiveData.post(null, e)
            } finally {
                videoListLiveData.postLoading(false)
            }
        }
    }

    private var loadJob: Job? = null
    var currentIndex = -1
        private set
    /**
     * 刷新单条数据
     */
    fun refreshVideo(videoId: Int, index: Int) {
        // 如果上一个刷新任务进度存在，则取消
        if (selectedVideoLiveData.loading.value == true)
            // An earlier fetch is cancelled only while selectedVideoLiveData still reports
            // loading.
            loadJob?.cancel()
        // Set before launching, so the observer writes the result into this index.
        currentIndex = index
        loadJob = launchApi(selectedVideoLiveData) { Api.refreshMovieShort(videoId.toString()) }
    }

    /**
     * 播放
     */
    fun playVideoAt(position: Int) {
        if (position >= videoList.size) return
        val video = videoList[position]
        refreshVideo(video.videoId, position)
    }

    /**
     * 收藏/取消视频
     */
    fun requestFavVideo(position: Int, open: Boolean) {
        getVideoAt(position)?.let { video ->
            viewModelScope.launch {
                // The flag is set for the request and cleared in finally, whether the request
                // succeeds or fails. Errors go to mutableMessage.
                video.isDownloaded = true
                try {
                    Api.requestFavShortVideo(video.videoId, "2", if (open) "open" else "del")
                } catch (e: Exception) {
                    mutableMessage.value = e.message ?: "系统异常"
                } finally {
                    video.isDownloaded = false
                }
            }
        }
    }


    /**
     * 视频购买
     */
    val buyVideoLiveData = ResultLiveData<Int>()

    /**
     * 购买视频
     * @param position 数据源对应的索引
     */
    fun requestPayVideo(position: Int) {
        fun doRequestPay(video: VideoBean, position: Int) {
            // The list index is stored in progress before the request starts.
            video.progress = position
            viewModelScope.launch {
                try {
                    video.isDownloaded = true
                    val coin: CoinBean? = Api.requestPayVideo(video.videoId.toString())
                    ToastUtils2.show("视频购买成功")
                    // Fetching again after payment pushes the new serialNumber and playUri into
                    // the list through the observer. The returned coin value then replaces
                    // loginType, and a string event is broadcast.
                    refreshVideo(video.videoId, position)
                    coin?.let {
                        UserInfo.getInstance().loginType = it.item.coin
                    }
                    EventBus.getDefault().post("userBuyVideo")
                    buyVideoLiveData.post(position, null)
                } catch (e: Exception) {
                    buyVideoLiveData.post(null, e)
                } finally {
                    video.isDownloaded = false
                }
            }
        }
        getVideoAt(position)?.let {
            // Payment is skipped while a request holds isDownloaded, or when serialNumber is
            // already above zero.
            if (!it.isDownloaded && it.serialNumber <= 0) {
                doRequestPay(it, position)
            }
        }
    }


    /**
     * 从指定短视频开始播放
     */
    fun playShortVideo(video: ShortVideo) {
        refreshVideo(videoId = video.videoId, index = 0)
    }
}
