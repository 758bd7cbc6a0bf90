/*
 * Sends the two filter requests, the list of filter groups and a page of filtered videos, through
 * the shared Retrofit service. Both run asynchronously. The reply or failure is posted into the
 * LiveData the caller passed in, using the inherited postResponse and postError.
 */
package app.filter.item.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import app.core.route.ApiService;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 定义一个远程数据源，和服务器进行交互
 */
public class FilterRemote extends ResponseHandler {

    public FilterRemote() {
        super();
    }

    /**
     * Returns at once; the result reaches the caller only through liveData.
     */
    public void fetchFilters(MutableLiveData<ApiResponse<FilterBean>> liveData) {
        RetrofitClient client = RetrofitClient.getInstance();
        ApiService service = client.createService(ApiService.class);
        Call<ApiResponse<FilterBean>> call = service.getVideoFilter();
        call.enqueue(new Callback<ApiResponse<FilterBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<FilterBean>> call, Response<ApiResponse<FilterBean>> response) {
                postResponse(liveData, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<FilterBean>> call, Throwable t) {
                postError(liveData, t);
            }
        });
    }

    public void fetchVideos(Map<String, Object> params, Integer page, Integer page_size, MutableLiveData<ApiResponse<VideoListBean>> liveData) {
        // A new map leaves the caller's params, which the view model keeps, free of the paging
        // keys.
        Map<String, Object> realParams = new HashMap<>();
        realParams.putAll(params);
        // Put after putAll, so page and page_size replace any keys of the same name in params; for
        // example, page 2 with size 40 adds page=2 and page_size=40.
        realParams.put("page", page);
        realParams.put("page_size", page_size);
        // The whole merged map is sent as the request body.
        RequestBody body = mapToRequestBody(realParams);
        RetrofitClient client = RetrofitClient.getInstance();
        ApiService service = client.createService(ApiService.class);
        Call<ApiResponse<VideoListBean>> call = service.getVideoFilterList(body);
        call.enqueue(new Callback<ApiResponse<VideoListBean>>() {
            @Override
            public void onResponse(Call<ApiResponse<VideoListBean>> call, Response<ApiResponse<VideoListBean>> response) {
                postResponse(liveData, response);
            }

            @Override
            public void onFailure(Call<ApiResponse<VideoListBean>> call, Throwable t) {
                postError(liveData, t);
            }
        });
    }

}
