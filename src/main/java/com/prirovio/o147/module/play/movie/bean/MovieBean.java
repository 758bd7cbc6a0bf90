/*
 * Holds a movie's video data plus a list of related VideoBean entries serialized under the key
 * video_list. The copy constructor lifts the listed fields of an existing VideoBean into a new
 * MovieBean and always starts videoList empty, so converting a plain video never carries a list
 * over.
 */
package com.prirovio.o147.module.play.movie.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.play.common.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class MovieBean extends VideoBean {

	@SerializedName("video_list")
	public List<VideoBean> videoList = new ArrayList<>();

	public MovieBean() {

	}

	/**
	 * Only the fields assigned here are copied; every other inherited field keeps whatever plain
	 * construction gave it.
	 */
	public MovieBean(VideoBean videoBean) {
		this.videoId = videoBean.videoId;
		this.videoType = videoBean.videoType;
		this.title = videoBean.title;
		this.coverUri = videoBean.coverUri;
		this.videoUri1 = videoBean.videoUri1;
		this.videoUri2 = videoBean.videoUri2;
		this.videoUri3 = videoBean.videoUri3;
		this.vip = videoBean.vip;
		this.likes = videoBean.likes;
		this.favorites = videoBean.favorites;
		this.isFav = videoBean.isFav;
		this.isLiked = videoBean.isLiked;
		this.price = videoBean.price;
		this.serialNumber = videoBean.serialNumber;
		this.playUri = videoBean.playUri;
		this.videoList = new ArrayList<>();
		this.source = videoBean.source;
	}

}
