/*
 * Gives out ads as LiveData: each getAds call creates a fresh holder, starts one remote fetch into
 * it, and returns the holder before the fetch has finished.
 */
package app.ad.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.ApiResponse;
import app.net.result.BaseResultHandler;

import com.prirovio.o147.module.ad.AdBeans;

public class AdRepository extends BaseResultHandler {
    public AdRemoteSource api = new AdRemoteSource();

    public LiveData<ApiResponse<AdBeans>> getAds() {
        MutableLiveData<ApiResponse<AdBeans>> liveData = new MutableLiveData<>();
        api.fetchAds(liveData);
        return liveData;
    }
}
