/*
 * Loads play-page ads from the remote API into a caller-supplied LiveData. The request is queued
 * with Retrofit's enqueue, so fetchAds returns at once and the LiveData is filled later, when the
 * callback hands either the failure or the response to the inherited ResponseHandler posting
 * methods.
 */
package app.ad.repository;

import androidx.lifecycle.MutableLiveData;

import app.core.route.ApiService;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import com.prirovio.o147.module.ad.AdBeans;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdRemoteSource extends ResponseHandler {
    public void fetchAds(final MutableLiveData<ApiResponse<AdBeans>> liveData) {
        RetrofitClient.getInstance().createService(ApiService.class)
                .getPlayPageAds()
                .enqueue(new Callback<ApiResponse<AdBeans>>() {
                    @Override
                    public void onFailure(Call<ApiResponse<AdBeans>> call, Throwable t) {
                        postError(liveData, t);
                    }

                    @Override
                    public void onResponse(Call<ApiResponse<AdBeans>> call, Response<ApiResponse<AdBeans>> response) {
                        postResponse(liveData, response);
                    }
                });
    }
}
