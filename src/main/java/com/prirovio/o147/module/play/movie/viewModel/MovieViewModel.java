/*
 * Builds the ordered item list for a movie page from a MovieBean, tagging each entry with an
 * ItemType ordinal. setMovie stores the movie and rebuilds the list, while loadMovie and
 * getAdLiveData start fetches and keep the LiveData in fields. The ad row uses only the value
 * adLiveData already holds when onInit runs.
 */
package com.prirovio.o147.module.play.movie.viewModel;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.shu3743.way374317ac.lubei.R;

import app.net.ApiResponse;
import app.ad.repository.AdRepository;
import app.api.AppContextHolder;
import app.video.play.data.PlayViewModel;
import app.video.core.module.play.movie.data.MovieRepository;

import java.util.ArrayList;
import java.util.List;

public class MovieViewModel extends PlayViewModel {
    public LiveData<ApiResponse<MovieBean>> movieLiveData;
    public MovieRepository movieRepository;
    /**
     * Replaces movieLiveData with a new fetch for vid, so movieRepository must be assigned first;
     * getMovieLiveData returns null until this has run.
     */
    public void loadMovie(String vid) {
        this.movieLiveData = movieRepository.fetchMovie(vid);
    }
    public MovieBean movie;

    @Override
    public void onInit() {
        // Clearing first lets each setMovie call rebuild the whole list instead of appending; a
        // null movie leaves it empty.
        clearItems();
        if (movie != null) {
            if (!UserInfo.getInstance().vip){
                addItem(ItemType.MovieVip.ordinal(),movie);
            }
            addItem(ItemType.MovieInfo.ordinal(), movie);
            if (adLiveData != null) {
                ApiResponse<AdBeans> adResult = adLiveData.getValue();
                // The ad row needs code 0, data present and a non-empty list; any other response,
                // or one not yet delivered, leaves it out.
                if (adResult != null && adResult.code == 0 && adResult.data != null) {
                    if (adResult.data.list != null && adResult.data.list.size() > 0){
                        addItem(ItemType.MovieAd.ordinal(),adResult.data);
                    }
                }
            }
            addItem(ItemType.MovieHeader.ordinal(), AppContextHolder.appContext.getString(R.string.related_videos));
            if (movie.videoList != null && movie.videoList.size() > 0) {
                // related videos are shown two per row
                Integer size = (movie.videoList.size() + 1) / 2;
                // Example: 5 related videos give size 3 and rows [0,1], [2,3], [4]; the bounds
                // checks let the last row hold one video when the count is odd.
                for (int i = 0; i < size; i++) {
                    List<VideoBean> rels = new ArrayList<>();
                    if (i * 2 < movie.videoList.size()) {
                        VideoBean video = movie.videoList.get(i * 2);
                        rels.add(video);
                    }
                    if (i * 2 + 1 < movie.videoList.size()) {
                        VideoBean video = movie.videoList.get(i * 2 + 1);
                        rels.add(video);
                    }
                    addItem(ItemType.MovieItem.ordinal(), rels);
                }
            }
        }
    }

    public LiveData<ApiResponse<MovieBean>> getMovieLiveData() {
        return movieLiveData;
    }

    /**
     * Rows are keyed by ordinal(), so reordering or inserting constants changes the int type
     * codes.
     */
    public enum ItemType {
        MoviePlayer,
        MovieInfo,
        MovieVip,
        MovieHeader,
        MovieActress,
        MovieItem,
        MovieAd,
    }

    public void setMovie(MovieBean bean) {
        this.movie = bean;
        onInit();
    }

    public AdRepository adRepository = new AdRepository();

    public LiveData<ApiResponse<AdBeans>> getAdLiveData() {
        // Each call starts a new ad fetch and overwrites adLiveData, which onInit reads.
        adLiveData = adRepository.getAds();
        return adLiveData;
    }


    
    public LiveData<ApiResponse<AdBeans>> adLiveData;

}
