/*
 * Holds one page of results: a list of VideoBean, the PageBean.PageItemBean that comes with it,
 * and a list of AdBean from the "banner_list" key. The constructor rejects null for any part and
 * keeps the caller's list objects. To parcel, each list is written as a count followed by its
 * Serializable elements, with the page object between the two lists. VideosPagesAndAdsCreator
 * reads that same layout back into new ArrayLists.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class VideosPagesAndAds implements Parcelable {

	public static final Creator<VideosPagesAndAds> CREATOR = new VideosPagesAndAdsCreator();
	
    @SerializedName("list")
    public final List<VideoBean> videos;

    @SerializedName("page")
    public final PageBean.PageItemBean page;

    @SerializedName("banner_list")
    public final List<AdBean> ads;

    /**
     * The wildcard lists are cast to the field types and stored without copying, so later changes
     * the caller makes to those lists show through the getters.
     */
    public VideosPagesAndAds(List<? extends VideoBean> videos, PageBean.PageItemBean page, List<? extends AdBean> ads) {

        Intrinsics.checkNotNullParameter(videos, "list");
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(ads, "ads");

        this.videos = (List<VideoBean>) videos;
        this.page = page;
        this.ads = (List<AdBean>) ads;
    }

    public final List<AdBean> getAds() {
        return this.ads;
    }

    public final List<VideoBean> getVideos() {
        return this.videos;
    }

    public final PageBean.PageItemBean getPage() {
        return this.page;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        boolean flag = true;

        if (this != obj) {

            if (obj instanceof VideosPagesAndAds) {

                VideosPagesAndAds item = (VideosPagesAndAds) obj;

                if (Intrinsics.areEqual(this.videos, item.videos) && Intrinsics.areEqual(this.page, item.page) && Intrinsics.areEqual(ads, item.ads)) {
                    return flag;
                }
            }
            flag = false;
        }

        return flag;
    }

    /**
     * Computes (videos*31 + page)*31 + ads, using 0 for a null part. List.hashCode depends on
     * element order, so the same items in a different order usually hash differently.
     */
    @Override
    public int hashCode() {

        List<VideoBean> videoList = this.videos;
        int adsHash = 0;
        int videosHash = (videoList != null ? videoList.hashCode() : 0) * 31;
        PageBean.PageItemBean pageItemBean = this.page;
        int pageHash = (videosHash + (pageItemBean != null ? pageItemBean.hashCode() : 0)) * 31;

        List<AdBean> adList = ads;
        if (adList != null) {
            adsHash = adList.hashCode();
        }

        return pageHash + adsHash;
    }

    @Override
    public String toString() {

        StringBuilder dh = new StringBuilder("VideosPagesAndAds(list=");
        dh.append(this.videos);
        dh.append(", page=");
        dh.append(this.page);
        dh.append(", ads=");
        dh.append(this.ads);
        dh.append(")");

        return dh.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        List<VideoBean> videoList = this.videos;

        // The count prefix tells the reader how many Serializable elements follow. Two videos
        // produce 2, video, video, and an empty list writes just 0.
        parcel.writeInt(videoList.size());

        for (VideoBean videoBean : videoList) {
            parcel.writeSerializable(videoBean);
        }

        parcel.writeSerializable(this.page);

        List<AdBean> adList = this.ads;
        parcel.writeInt(adList.size());

        for (AdBean adBean : adList) {
            parcel.writeSerializable(adBean);
        }
    }

    public static final class VideosPagesAndAdsCreator implements Parcelable.Creator<VideosPagesAndAds> {

        @Override
        public final VideosPagesAndAds createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "in");

            // Counts down from the written size and reads one element per pass. A size of 3 runs
            // the loop at 3, 2 and 1, then stops at 0. A negative count makes the ArrayList
            // constructor throw first.
            int videoCount = parcel.readInt();
            ArrayList videos = new ArrayList(videoCount);

            while (videoCount != 0) {
                videos.add((VideoBean) parcel.readSerializable());
                videoCount--;
            }

            // The page sits between the two lists, so it must be read here, before the ad count.
            PageBean.PageItemBean page = (PageBean.PageItemBean) parcel.readSerializable();
            int adCount = parcel.readInt();
            ArrayList ads = new ArrayList(adCount);

            while (adCount != 0) {
                ads.add((AdBean) parcel.readSerializable());
                adCount--;
            }

            return new VideosPagesAndAds(videos, page, ads);
        }

        @Override
        public final VideosPagesAndAds[] newArray(int size) {
            return new VideosPagesAndAds[size];
        }
    }
}
