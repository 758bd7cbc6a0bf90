/*
 * Exposes the home-page loaders as LiveData. Each getter makes a new MutableLiveData, lets
 * HomeRepository fill it asynchronously, and returns it at once; it stays empty until the reply
 * arrives.
 */
package app.home.data;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.home.bean.RegionBean;

import androidx.lifecycle.MutableLiveData;

import app.net.ApiResponse;
import app.video.model.VideoListFetcher;

public class HomeViewModel extends VideoListFetcher {

    public HomeRepository repository = new HomeRepository();

    /**
     * Each call sends a new request and returns a separate LiveData, so observers of an earlier
     * call never see later results.
     */
    public LiveData<ApiResponse<BannerBean>> getBanners(int pageId) {
        MutableLiveData<ApiResponse<BannerBean>> liveData = new MutableLiveData<>();
        repository.loadBanners(liveData, pageId);
        return liveData;
    }

    public LiveData<ApiResponse<ChannelBean>> getChannels(int pageId) {
        MutableLiveData<ApiResponse<ChannelBean>> liveData = new MutableLiveData<>();
        repository.loadChannels(liveData, pageId);
        return liveData;
    }

    public LiveData<ApiResponse<RegionBean>> getRegions(int regionId) {
        MutableLiveData<ApiResponse<RegionBean>> liveData = new MutableLiveData<>();
        repository.loadRegions(regionId, liveData);
        return liveData;
    }

}
