/*
 * Each load method wraps its single parameter in a map, converts it with
 * ResponseHandler.mapToRequestBody, and enqueues the call on a newly created ApiService from
 * app.core.route, whose methods return Retrofit Calls. The outcome goes to the LiveData the caller
 * supplied. Nothing is returned or cached here; the caller holds the LiveData and sees the value
 * once the callback fires.
 */
package app.home.data;

import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.home.bean.RegionBean;

import androidx.lifecycle.MutableLiveData;

import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;
import app.core.route.ApiService;
import app.video.model.VideoListRemote;

import okhttp3.RequestBody;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts home-page requests and hands each reply to the caller's LiveData through postResponse
 * or postError.
 */
public class HomeRepository extends VideoListRemote {

    public void loadBanners(MutableLiveData<ApiResponse<BannerBean>> liveData, int pageId) {
        // The double-brace HashMap is an anonymous subclass whose initializer captures pageId. The
        // map holds one entry under page_id.
        RequestBody body = ResponseHandler.mapToRequestBody(new HashMap<String, Object>() {
            {
                this.put("page_id", pageId);
            }
        });
        // enqueue runs the request off the calling thread. On Android, Retrofit's default executor
        // delivers onResponse and onFailure on the main thread.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getBanners(body)
                .enqueue(new Callback<ApiResponse<BannerBean>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<BannerBean>> call, Response<ApiResponse<BannerBean>> response) {
                        // Retrofit calls onResponse for any HTTP reply, including non-2xx codes,
                        // so postResponse also receives error statuses and a possibly null body.
                        HomeRepository.this.postResponse(liveData, response);
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<BannerBean>> call, Throwable t) {
                        // Reached on network failure or when the reply cannot be converted. No
                        // response object exists here, only the Throwable.
                        HomeRepository.this.postError(liveData, t);
                    }
                });
    }

    public void loadChannels(MutableLiveData<ApiResponse<ChannelBean>> liveData, final int pageId) {
        RequestBody body = ResponseHandler.mapToRequestBody(new HashMap<String, Object>() {
            {
                this.put("page_id", pageId);
            }
        });
        RetrofitClient.getInstance().createService(ApiService.class)
                .getChannels(body)
                .enqueue(new Callback<ApiResponse<ChannelBean>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<ChannelBean>> call, Response<ApiResponse<ChannelBean>> response) {
                        HomeRepository.this.postResponse(liveData, response);
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<ChannelBean>> call, Throwable t) {
                        HomeRepository.this.postError(liveData, t);
                    }
                });
    }

    /**
     * Takes the id first and the LiveData second, the reverse of the other two loaders. The id is
     * posted under cid, not page_id.
     */
    public void loadRegions(int regionId, MutableLiveData<ApiResponse<RegionBean>> liveData) {
        RequestBody body = ResponseHandler.mapToRequestBody(new HashMap<String, Object>() {
            {
                this.put("cid", regionId);
            }
        });
        // Region data comes from getCategoryVideos on the core ApiService and is parsed as
        // RegionBean.
        RetrofitClient.getInstance().createService(ApiService.class)
                .getCategoryVideos(body)
                .enqueue(new Callback<ApiResponse<RegionBean>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<RegionBean>> call, Response<ApiResponse<RegionBean>> response) {
                        HomeRepository.this.postResponse(liveData, response);
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<RegionBean>> call, Throwable t) {
                        HomeRepository.this.postError(liveData, t);
                    }
                });
    }

}
