/*
 * Holds one short video as Gson fills it from the SerializedName keys, passes between screens as a
 * Parcelable, and converts to the player's VideoBean. writeToParcel and createFromParcel must list
 * the eleven fields in the same order and with the same types, or every later field reads shifted
 * data. A new field therefore needs adding in both, and in toVideoBean. The text getters format
 * the view count and the duration through FormatUtils for display.
 */
package com.prirovio.o147.module.svideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.play.common.bean.VideoBean;

import app.graphics.FormatUtils;

/**
 * One short video of a feed page (HomeFeedResponse.list). It carries the same JSON keys as
 * VideoBean, and is handed to ShortVideoPlayFragment as a Parcelable.
 */
public final class ShortVideo implements Parcelable {
	@SerializedName("vid")
	public int videoId;
	/**
	 * The empty default stays when the JSON has no title key.
	 */
	@SerializedName("title")
	public String title = "";
	@SerializedName("cover_uri")
	public String coverUri = "";
	@SerializedName("duration")
	public int duration;
	@SerializedName("source")
	public int source;
	@SerializedName("pv")
	public int viewCount;
	@SerializedName("vip")
	public int vip;
	/**
	 * The key video_icon lands in coinType and price in coinCount; toVideoBean maps them back to
	 * videoIcon and price.
	 */
	@SerializedName("video_icon")
	public int coinType;
	@SerializedName("price")
	public int coinCount;
	@SerializedName("favorites")
	public int favorites;
	@SerializedName("is_fav")
	public int isFav;

	public static final Parcelable.Creator<ShortVideo> CREATOR = new Parcelable.Creator<ShortVideo>() {
		@Override
		public ShortVideo createFromParcel(Parcel in) {
			ShortVideo video = new ShortVideo();
			// Read in the order writeToParcel writes.
			video.videoId = in.readInt();
			// A title that was null when written comes back null, not as the empty default.
			video.title = in.readString();
			video.coverUri = in.readString();
			video.duration = in.readInt();
			video.source = in.readInt();
			video.viewCount = in.readInt();
			video.vip = in.readInt();
			video.coinType = in.readInt();
			video.coinCount = in.readInt();
			video.favorites = in.readInt();
			video.isFav = in.readInt();
			return video;
		}

		@Override
		public ShortVideo[] newArray(int size) {
			return new ShortVideo[size];
		}
	};

	public final int getVideoId() {
		return videoId;
	}

	public final String getCoverUri() {
		return coverUri;
	}

	public final int getSource() {
		return source;
	}

	public final int getCoinType() {
		return coinType;
	}

	public final int getCoinCount() {
		return coinCount;
	}

	public final String getCountText() {
		return FormatUtils.formatCount(viewCount);
	}

	public final String getDurationText() {
		// Duration arrives in milliseconds, as in VideoBean.
		return FormatUtils.formatDuration(duration / 1000);
	}

	/**
	 * The player works on VideoBean; its play address is filled in when the video is refreshed.
	 */
	public final VideoBean toVideoBean() {
		VideoBean bean = new VideoBean();
		bean.videoId = videoId;
		bean.videoType = VideoBean.VideoType.Short.getValue();
		bean.title = title;
		bean.coverUri = coverUri;
		// Copied unchanged, because both sides hold milliseconds.
		bean.duration = duration;
		bean.source = source;
		bean.viewCount = viewCount;
		bean.vip = vip;
		bean.videoIcon = coinType;
		bean.price = coinCount;
		bean.favorites = favorites;
		bean.isFav = isFav;
		return bean;
	}

	@Override
	public int describeContents() {
		// 0, because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(videoId);
		parcel.writeString(title);
		parcel.writeString(coverUri);
		parcel.writeInt(duration);
		parcel.writeInt(source);
		parcel.writeInt(viewCount);
		parcel.writeInt(vip);
		parcel.writeInt(coinType);
		parcel.writeInt(coinCount);
		parcel.writeInt(favorites);
		parcel.writeInt(isFav);
	}
}
