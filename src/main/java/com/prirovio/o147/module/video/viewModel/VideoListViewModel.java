/*
 * Abstract play view model that turns the current video-list API response into adapter items.
 * onInit reads the value held by videoListResult and, when it carries a video list, clears the
 * items on page 0. It then adds the videos in the layout chosen by viewItemType. VideoItem adds
 * one item per video, VideoItem3 also adds one item per video, and VideoItem2 adds one item per
 * pair of videos. Each item is tagged with the enum constant's ordinal through the inherited
 * addItem.
 */
package com.prirovio.o147.module.video.viewModel;

import androidx.lifecycle.LiveData;

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import app.video.play.data.PlayViewModel;
import app.net.ApiResponse;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoListViewModel extends PlayViewModel {

    /**
     * Item types reach addItem as ordinals, so reordering these constants changes the type ids.
     */
    public enum ViewItemType {
        VideoNone, VideoItem, VideoItem2, VideoItem3, VideoAd
    }

    /**
     * Default layout groups videos in pairs; onInit adds nothing for VideoNone or VideoAd.
     */
    public ViewItemType viewItemType = ViewItemType.VideoItem2;

    public boolean isLoading = false;
    /**
     * Zero marks the first page; only then does checkFirstPage clear the existing items.
     */
    public int page = 0;

    public void checkFirstPage() {
        if (page == 0) {
            clearItems();
        }
    }

    public void addVideoItems(List<VideoBean> videoBeans) {
        for (VideoBean item : videoBeans) {
            addItem(ViewItemType.VideoItem.ordinal(), item);
        }
    }

    public void addVideoItemsByIndex(List<VideoBean> videoBeans) {
        for (int i = 0; i < videoBeans.size(); i++) {
            // Each video is added with the VideoItem3 type ordinal, in list order.
            addItem(ViewItemType.VideoItem3.ordinal(), videoBeans.get(i));
        }
    }

    // 每两个视频合为一组添加
    public void addPairedVideoItems(List<VideoBean> videoBeans) {
        int size = videoBeans.size();
        // (size + 1) / 2 rounds up, so 5 videos give 3 groups: [0,1], [2,3] and [4].
        for (Integer idx = 0; idx < (size + 1) / 2; idx++) {
            ArrayList<VideoBean> view2Items = new ArrayList<>();
            if (idx * 2 < videoBeans.size()) {
                view2Items.add(videoBeans.get(idx * 2));
            }
            if (idx * 2 + 1 < videoBeans.size()) {
                view2Items.add(videoBeans.get(idx * 2 + 1));
            }

            // The list itself is the item payload, so each VideoItem2 item holds one or two
            // videos.
            addItem(ViewItemType.VideoItem2.ordinal(), view2Items);
        }
    }

    @Override
    public void onInit() {
        super.onInit();

        // Only the value present now is used; later updates to this LiveData are not handled here.
        if (videoListResult != null) {
            ApiResponse<VideoListBean> response = videoListResult.getValue();
            if (response != null && response.data != null && response.data.videoList != null) {
                // Items are cleared only once a usable list is present, so a null response keeps
                // the old ones.
                checkFirstPage();

                if (viewItemType == ViewItemType.VideoItem) {
                    addVideoItems(response.data.videoList);
                } else if (viewItemType == ViewItemType.VideoItem2) {
                    addPairedVideoItems(response.data.videoList);
                } else if (viewItemType == ViewItemType.VideoItem3) {
                    addVideoItemsByIndex(response.data.videoList);
                }
            }

        }
    }

    public LiveData<ApiResponse<VideoListBean>> videoListResult;

    public LiveData<ApiResponse<VideoListBean>> getVideoListResult() {
        return videoListResult;
    }
}
