/*
 * Builds the Retrofit calls for the play screen without running them. Each method gets an
 * ApiService from the RetrofitClient singleton and fills a map of request fields. It converts the
 * map with ResponseHandler.mapToRequestBody and returns the unexecuted Call, leaving enqueue or
 * execute to the caller.
 */
package app.video.play.data;

import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.play.common.bean.CoinBean;
import com.prirovio.o147.module.play.movie.bean.MovieBean;

import app.core.route.ApiService;
import app.feature.base.ShortVideoBaseAdapter;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import java.util.HashMap;

import retrofit2.Call;

public class PlayRequest extends ShortVideoBaseAdapter {
    public Call<ApiResponse<BaseBean>> requestPlayRecord(String vid, boolean isMovie, double duration, String resolution) {
        ApiService request = RetrofitClient.getInstance().createService(ApiService.class);
        return request.reportLessWatch(ResponseHandler.mapToRequestBody(new HashMap() {{
            put("vid", vid);
            // A movie is sent as type 2 and anything else as 1; requestVideoAction uses the same
            // mapping.
            put("type", isMovie ? 2 : 1);
            // Boxed as a Double because the parameter is double, so 90 passed from PlayRepository
            // is stored as 90.0.
            put("duration", duration);
            put("resolution", resolution);
        }}));
    }

    public Call<ApiResponse<BaseBean>> requestVideoAction(String videoId, boolean isMovie, boolean isLiked) {
        return RetrofitClient.getInstance().createService(ApiService.class).favoriteVideo(
                ResponseHandler.mapToRequestBody(new HashMap() {{
                    put("vid", videoId);
                    put("type", isMovie ? 2 : 1);
                    // For example, isMovie true and isLiked false gives type 2 and do_act del,
                    // which is a removal request.
                    put("do_act", isLiked ? "open" : "del");
                }}));
    }


    /**
     * 影片详情
     */
    public Call<ApiResponse<MovieBean>> requestMovie(String videoId) {
        ApiService request = RetrofitClient.getInstance().createService(ApiService.class);
        return request.getVideoPlay(ResponseHandler.mapToRequestBody(new HashMap() {{
            put("vid", videoId);
        }}));
    }

    /**
     * 影片播放金币
     */
    public Call<ApiResponse<CoinBean>> requestCoin(String videoId) {
        ApiService request = RetrofitClient.getInstance().createService(ApiService.class);
        return request.payVideo(ResponseHandler.mapToRequestBody(new HashMap() {{
            put("vid", videoId);
        }}));
    }
}
