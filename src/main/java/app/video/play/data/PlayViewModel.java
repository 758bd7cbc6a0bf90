/*
 * Exposes the repository's play-report, like/favourite and coin requests to the UI as LiveData
 * fields. Each action method replaces the matching field with a new LiveData, so observers must
 * re-attach through the getter after every call.
 */
package app.video.play.data;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.play.common.bean.CoinBean;

import app.net.ApiResponse;
import app.net.result.MapListViewModel;

public class PlayViewModel extends MapListViewModel {
    public PlayRepository repository;
    /**
     * Shared by reportPlayRecord and setVideoAction, so whichever ran last owns it; it is null
     * until one of them is called.
     */
    public LiveData<ApiResponse<BaseBean>> playResult;
    public LiveData<ApiResponse<CoinBean>> coinResult;

    public LiveData<ApiResponse<CoinBean>> getCoinResult() {
        return coinResult;
    }

    public LiveData<ApiResponse<BaseBean>> getPlayResult() {
        return playResult;
    }

    public PlayViewModel() {
        repository = new PlayRepository();
    }

    public void reportPlayRecord(String videoId, boolean isMovie, int duration, String resolution) {
        playResult = repository.reportPlayRecord(videoId, isMovie, duration, resolution);
    }

    public void setVideoAction(String videoId, boolean isMovie, boolean isLiked) {
        playResult = repository.setVideoAction(videoId, isMovie, isLiked);
    }

    public void resetAction(String videoId, boolean isMovie) {

    }

    public void fetchCoin(String videoId) {
        // Each call creates a new LiveData, so observers still on the previous coinResult never
        // receive this reply.
        coinResult = repository.fetchCoin(videoId);
    }

}
