package app.home.data;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.home.bean.RegionBean;

import d.q.z;

import app.net.ApiResponse;
import app.video.model.VideoListFetcher;

/**
 * Each getter starts a new request and returns a new LiveData. Calling a getter twice sends two
 * requests, and the caller must observe the object it was returned.
 */
public class HomeViewModel extends VideoListFetcher {

    public HomeRepository repository = new HomeRepository();

    public LiveData<ApiResponse<BannerBean>> getBanners(int pageId) {
        z<ApiResponse<BannerBean>> liveData = new z<>();
        repository.loadBanners(liveData, pageId);
        return liveData;
    }

    public LiveData<ApiResponse<ChannelBean>> getChannels(int pageId) {
        z<ApiResponse<ChannelBean>> liveData = new z<>();
        repository.loadChannels(liveData, pageId);
        return liveData;
    }

    /**
     * The region id goes out as the "cid" field of the category request.
     */
    public LiveData<ApiResponse<RegionBean>> getRegions(int regionId) {
        z<ApiResponse<RegionBean>> liveData = new z<>();
        repository.loadRegions(regionId, liveData);
        return liveData;
    }

}
