/*
 * Turns each play-screen request built by PlayRequest into a LiveData that later receives the
 * server reply. Each public method creates a fresh MutableLiveData and enqueues the Retrofit call
 * asynchronously. It returns the holder at once, while it is still empty. The callbacks route a
 * reply or a network failure through private deliver helpers to the inherited postResponse or
 * postError.
 */
package app.video.play.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.play.common.bean.CoinBean;

import app.net.ApiResponse;
import app.net.result.BaseResultHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlayRepository extends BaseResultHandler {
    /**
     * Shared by all three public methods; each call builds its own Call, so overlapping requests
     * never share one.
     */
    public PlayRequest api = new PlayRequest();

    private void deliverRecordResponse(MutableLiveData<ApiResponse<BaseBean>> result, Response<ApiResponse<BaseBean>> response) {
        postResponse(result, response);
    }

    private void deliverRecordError(MutableLiveData<ApiResponse<BaseBean>> result, Throwable t) {
        postError(result, t);
    }

    /**
     * 播放上报
     */
    public LiveData<ApiResponse<BaseBean>> reportPlayRecord(String videoId, boolean isMovie, int duration, String resolution) {
        MutableLiveData<ApiResponse<BaseBean>> result = new MutableLiveData<>();
        // enqueue returns immediately, so the holder is returned before either callback can fill
        // it. The int duration widens to the double parameter of requestPlayRecord; for example,
        // 120 becomes 120.0.
        api.requestPlayRecord(videoId, isMovie, duration, resolution).enqueue(new Callback<ApiResponse<BaseBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<BaseBean>> call, Response<ApiResponse<BaseBean>> response) {
                // Retrofit delivers every HTTP reply here, including non-2xx statuses, so
                // postResponse must handle error codes too.
                deliverRecordResponse(result, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<BaseBean>> call, Throwable t) {
                // Reached for transport problems such as no connection or an unconvertible body,
                // not for HTTP error codes.
                deliverRecordError(result, t);
            }
        });
        return result;
    }

    private void deliverActionResponse(MutableLiveData<ApiResponse<BaseBean>> result, Response<ApiResponse<BaseBean>> response) {
        postResponse(result, response);
    }

    private void deliverActionError(MutableLiveData<ApiResponse<BaseBean>> result, Throwable t) {
        postError(result, t);
    }

    /**
     * 点赞、收藏
     */
    public LiveData<ApiResponse<BaseBean>> setVideoAction(String videoId, boolean isMovie, boolean isLiked) {
        MutableLiveData<ApiResponse<BaseBean>> result = new MutableLiveData<>();
        // isLiked true asks the server to add the like or favourite, and false asks it to remove
        // it, via the do_act mapping in PlayRequest.
        api.requestVideoAction(videoId, isMovie, isLiked).enqueue(new Callback<ApiResponse<BaseBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<BaseBean>> call, Response<ApiResponse<BaseBean>> response) {
                deliverActionResponse(result, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<BaseBean>> call, Throwable t) {
                deliverActionError(result, t);
            }
        });
        return result;
    }


    private void deliverCoinResponse(MutableLiveData<ApiResponse<CoinBean>> result, Response<ApiResponse<CoinBean>> response) {
        postResponse(result, response);
    }

    private void deliverCoinError(MutableLiveData<ApiResponse<CoinBean>> result, Throwable t) {
        postError(result, t);
    }

    /**
     * 影片播放金币
     */
    public LiveData<ApiResponse<CoinBean>> fetchCoin(String videoId) {
        MutableLiveData<ApiResponse<CoinBean>> result = new MutableLiveData<>();
        // The reply type here is CoinBean, which is why this path has its own typed deliver
        // helpers.
        api.requestCoin(videoId).enqueue(new Callback<ApiResponse<CoinBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<CoinBean>> call, Response<ApiResponse<CoinBean>> response) {
                deliverCoinResponse(result, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<CoinBean>> call, Throwable t) {
                deliverCoinError(result, t);
            }
        });
        return result;
    }

}
