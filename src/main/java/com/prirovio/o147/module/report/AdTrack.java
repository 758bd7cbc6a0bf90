/*
 * Builds ad-report records that pair a placement id (bid) and a group id (gid) with an event type
 * of "adclick" or "adshow". The nested Companion's factories turn three source shapes (AdBanner,
 * AdBean and BannerBean.ItemBean) into these records. Show events can also be built for whole
 * lists at once. Gson serializes only bid and gid, so a caller must read the event type through
 * getTrackType to pick the report to send.
 */
package com.prirovio.o147.module.report;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.AdBanner;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.home.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class AdTrack {

  @SerializedName("bid")
  public final String bid;
  @SerializedName("gid")
  public final String gid;
  /**
   * Marked transient so Gson leaves it out of the JSON body; it exists only in memory alongside
   * the two ids.
   */
  public transient final String trackType;

  public AdTrack(String bid, String gid, String trackType) {
    this.bid = bid;
    this.gid = gid;
    this.trackType = trackType;
  }

  /**
   * 广播位id
   *
   * @return id
   */
  public String getBid() {
    return bid;
  }

  /**
   * 广播投放组id
   *
   * @return id
   */
  public String getGid() {
    return gid;
  }

  /**
   * 要记录的事件类型
   *
   * @return type
   */
  public String getTrackType() {
    return trackType;
  }

  /**
   * @return key
   */
  @Override
  public String toString() {
    // Starts from the default Object.toString, which carries the identity hash, so two records
    // with equal ids still give different strings.
    return super.toString() + "-" + bid + "-" + gid;
  }

  /**
   * The factory methods are static, so callers reach them through the nested class name or through
   * this instance alike.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {

    public Companion() {
    }

    /**
     * 通过点击事件构造请求
     * @param bean 广播
     * @return 点击上报请求
     */
    public static AdTrack fromBannerClick(AdBanner bean) {
      return new AdTrack(bean.getBid(), bean.getGid(), "adclick");
    }

    /**
     * 通过点击事件构造请求
     * @param bean 广播
     * @return 点击上报请求
     */
    public static AdTrack fromAdClick(AdBean bean) {
      return new AdTrack(bean.bidId, bean.groupId, "adclick");
    }

    /**
     * 通过点击事件构造请求
     * @param bean item
     * @return 点击上报请求
     */
    public static AdTrack fromItemClick(BannerBean.ItemBean bean) {
      // String.valueOf turns the ids into text, so an id of 12 becomes "12".
      return new AdTrack(String.valueOf(bean.bannerId), String.valueOf(bean.groupId), "adclick");
    }

    /**
     * @param bean item
     * @return 曝光上报
     */
    public static AdTrack fromBannerShow(AdBanner bean) {
      return new AdTrack(bean.getBid(), bean.getGid(), "adshow");
    }

    /**
     * @param bean 广播
     * @return 曝光上报
     */
    public static AdTrack fromAdShow(AdBean bean) {
      return new AdTrack(bean.bidId, bean.groupId, "adshow");
    }

    /**
     * 构造曝光上报
     * @param bean BannerBean.ItemBean
     * @return 曝光上报
     */
    public static AdTrack fromItemShow(BannerBean.ItemBean bean) {
      return new AdTrack(String.valueOf(bean.bannerId), String.valueOf(bean.groupId), "adshow");
    }

    /**
     * 把所有的广播构造成 track对象
     * @param beans 广播
     * @return track
     */
    public static List<AdTrack> fromAdBeans(AdBeans beans) {
      // beans.list must be non-null; the result is pre-sized to its length and keeps its order,
      // one show record per ad.
      final List<AdBean> list = beans.list;
      final List<AdTrack> trackList = new ArrayList<>(list.size());
      for (AdBean bean : list) {
        // Unlike fromAdShow, the ids go through toString, so a null bidId or groupId throws
        // NullPointerException here.
        trackList.add(new AdTrack(bean.bidId.toString(), bean.groupId.toString(), "adshow"));
      }
      return trackList;
    }

    /**
     * 构造曝光上报
     * @param list items
     * @return track
     */
    public static List<AdTrack> fromItemList(List<? extends BannerBean.ItemBean> list) {
      // Every item becomes an "adshow" record in the same order; an empty list gives an empty
      // result.
      final List<AdTrack> trackList = new ArrayList<>(list.size());
      for (BannerBean.ItemBean bean : list) {
        trackList.add(new AdTrack(String.valueOf(bean.bannerId), String.valueOf(bean.groupId), "adshow"));
      }
      return trackList;
    }
  }


}
