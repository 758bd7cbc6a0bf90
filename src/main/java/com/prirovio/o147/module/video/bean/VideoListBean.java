/*
 * Paged response payload whose JSON "list" array is read into videoList, a list that starts empty
 * when the object is built.
 */
package com.prirovio.o147.module.video.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class VideoListBean extends PageBean {
    @SerializedName("list")
    public List<VideoBean> videoList = new ArrayList<>();
}
