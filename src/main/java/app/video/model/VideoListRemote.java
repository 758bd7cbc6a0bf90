/*
 * Sends a video list request built from cid, type, page and page size through a Retrofit
 * ApiService obtained from RetrofitClient's shared instance. The body is built by the inherited
 * mapToRequestBody. The call is enqueued, so it returns at once, and the outcome is posted later
 * into the caller's MutableLiveData through the inherited postError or postResponse.
 */
package app.video.model;

import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;
import app.core.route.ApiService;

import com.prirovio.o147.module.video.bean.VideoListBean;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public class VideoListRemote extends ResponseHandler {
    public void requestVideoList(final int cid, final int type, final int page, final int pageSize, final MutableLiveData<ApiResponse<VideoListBean>> mutableLiveData) {
        RetrofitClient.getInstance().createService(ApiService.class).getVideoList(mapToRequestBody(new HashMap<String, Object>() {
            {
                put("cid", Integer.valueOf(cid));
                put("type", Integer.valueOf(type));
                put("page", Integer.valueOf(page));
                // The page size goes out under the key page_size, unlike the camel-case parameter
                // name.
                put("page_size", Integer.valueOf(pageSize));
            }
        })).enqueue(new Callback<ApiResponse<VideoListBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<VideoListBean>> call, Throwable th) {
                // Retrofit reports transport and conversion errors here, so the LiveData receives
                // an error instead of data.
                VideoListRemote.this.postError(mutableLiveData, th);
            }

            @Override
            public void onResponse(Call<ApiResponse<VideoListBean>> call, Response<ApiResponse<VideoListBean>> response) {
                // Retrofit routes HTTP error statuses here as well as successes, so postResponse
                // receives both.
                VideoListRemote.this.postResponse(mutableLiveData, response);
            }
        });
    }
}
