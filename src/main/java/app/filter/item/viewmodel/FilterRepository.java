/*
 * Returns filter and video results as LiveData. Each call makes a fresh MutableLiveData, starts
 * the remote request and returns it before any value arrives. Callers must observe the instance
 * they get back, as FilterListViewModel does on every load.
 */
package app.filter.item.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import app.net.ApiResponse;
import app.net.result.BaseResultHandler;

import java.util.Map;

public class FilterRepository extends BaseResultHandler {
    //定义一个远程数据源的对象
    private FilterRemote remote;

    public FilterRepository() {
        // One remote source serves every request from this repository.
        this.remote = new FilterRemote();
    }

    public LiveData<ApiResponse<FilterBean>> getFilter() {
        MutableLiveData<ApiResponse<FilterBean>> mutableLiveData = new MutableLiveData<>();
        this.remote.fetchFilters(mutableLiveData);
        return mutableLiveData;
    }

    /**
     * The page and page size go to the remote, which adds them to the request without changing
     * params.
     */
    public LiveData<ApiResponse<VideoListBean>> getVideoList(Map<String, Object> params, Integer page, Integer page_size) {
        MutableLiveData<ApiResponse<VideoListBean>> mutableLiveData = new MutableLiveData<>();
        this.remote.fetchVideos(params, page, page_size, mutableLiveData);
        return mutableLiveData;
    }

}
