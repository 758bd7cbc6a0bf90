/*
 * Tracks one movie on a play screen. setMovie stores the bean, refreshes it from the API into
 * movieData and loads ads. Observers registered in init react to results. A loaded movie updates
 * the VIP flag, the displayed bean, the title and the related-video rows. A collect result flips
 * the like state locally. A coin purchase result refreshes the movie and posts "userBuyVideo" on
 * the EventBus. currentMovie prefers the refreshed server copy over the bean passed in, and the
 * loading flags on collectData and coinData drop repeated taps.
 */
package app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.toPair
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.base.bean.BaseBean
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.play.common.bean.CoinBean
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.movie.bean.MovieBean
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PlayMovieViewModel : BaseKViewModel() {

    val movieData = ResultLiveData<MovieBean>()
    val adData = ResultLiveData<AdBeans>()
    val coinData = ResultLiveData<CoinBean>()
    val needVip = MutableLiveData<Boolean>()
    val movieLiveData = MutableLiveData<MovieBean>()
    val titleData = MutableLiveData<String>()
    val relatedList = MutableLiveData<List<Pair<VideoBean, VideoBean?>>>()

    /**
     * Falls back to the bean from setMovie until the refresh has delivered data.
     */
    val currentMovie get() = movieData.data.value ?: movie

    val collectData = ResultLiveData<BaseBean>()

    val shareLink: String
        get() {
            val movie = currentMovie
            // Returns an empty string when no movie is available.
            return if (movie != null) NetUtils.signUrlForType(movie.coverUri, movie.source) else ""
        }

    val movieId: String?
        get() = currentMovie?.videoId?.toString()

    var movie: MovieBean? = null
        private set

    fun setMovie(movieBean: MovieBean) {
        movie = movieBean
        refreshBean()
        requestAd()
    }


    init {
        movieData.data.observeForever {
            onMovieLoaded()
        }


        collectData.data.observeForever {
            it?.let { toggleLike() }
        }

        coinData.data.observeForever {
            it?.let {
                refreshBean()
                EventBus.getDefault().post("userBuyVideo")
            }
        }
    }


    fun onMovieLoaded() {
        // Set on every load; true means the user is not a VIP.
        needVip.value = !UserInfo.instance.isVip
        currentMovie?.let {
            movieLiveData.value = it
        }
        titleData.value = AppContextHolder.appContext.getString(R.string.related_videos)
        val videoList = currentMovie?.videoList
        // An empty or null list leaves the previous related rows unchanged.
        if (!videoList.isNullOrEmpty()) {
            relatedList.value = videoList.toPair()
        }
    }


    fun refreshBean() {
        // Uses movie rather than currentMovie, so nothing is requested before setMovie has run.
        movie?.let {
            launchApi(movieData) {
                Api.refreshMovieBean(it.videoId.toString())
            }
        }
    }

    fun report(movieBean: MovieBean) {
        // isDownloaded marks a report in flight and isFinished marks a report as done, so each
        // bean is reported at most once at a time and never again after success.
        if (movieBean.isDownloaded || movieBean.isFinished) return

        viewModelScope.launch {
            movieBean.isDownloaded = true
            try {
                Api.reportPlayed(movieBean.videoId, movieBean.duration, movieBean.resolution)
                // inviteCount and isFinished change only if reportPlayed returned; exceptions are
                // swallowed, and finally clears the in-flight mark so a later call can retry.
                UserInfo.instance.inviteCount++
                movieBean.isFinished = true
            } catch (ignore: Exception) {
            } finally {
                movieBean.isDownloaded = false
            }
        }
    }


    fun requestAd() {
        launchApi(adData) {
            Api.requestPlayAds()
        }
    }

    fun requestCollectVideo() {
        val movie = currentMovie ?: return
        val videoId = movieId ?: return
        if (collectData.loading.value == true) return
        launchApi(collectData) {
            // Passes true when isFav is 0 or negative and false when it is positive.
            Api.requestCollectVideo(videoId, movie.isFav <= 0, false)
        }
    }

    fun requestPlayPay() {
        val videoId = movieId ?: return
        if (coinData.loading.value == true) return
        launchApi(coinData) {
            Api.requestPayVideo(videoId)
        }
    }

    /**
     * Example: isFav 1 with favorites 10 becomes isFav -1 with favorites 9; any other isFav
     * becomes 1 and the count goes up by one. Reassigning movieLiveData pushes the changed bean to
     * observers.
     */
    private fun toggleLike() {
        val bean = currentMovie ?: return
        if (bean.isFav == 1) {
            bean.isFav = -1
            bean.favorites--
        } else {
            bean.isFav = 1
            bean.favorites++
        }
        movieLiveData.value = bean
    }

}
