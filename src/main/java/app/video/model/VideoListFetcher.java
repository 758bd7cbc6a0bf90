/*
 * Creates a new LiveData for each request and hands it to VideoListRemote, which fills it later.
 * Callers must observe the returned object, because the method returns before any response
 * arrives.
 */
package app.video.model;

import androidx.lifecycle.LiveData;

import app.net.ApiResponse;
import app.net.result.BaseResultHandler;

import com.prirovio.o147.module.video.bean.VideoListBean;

import androidx.lifecycle.MutableLiveData;

public class VideoListFetcher extends BaseResultHandler {
    /**
     * One remote is created per fetcher and shared by all of its calls.
     */
    public VideoListRemote remote = new VideoListRemote();

    public LiveData<ApiResponse<VideoListBean>> getVideoList(int cid, int type, int page, int pageSize) {
        MutableLiveData<ApiResponse<VideoListBean>> mutableLiveData = new MutableLiveData<>();
        this.remote.requestVideoList(cid, type, page, pageSize, mutableLiveData);
        return mutableLiveData;
    }
}
