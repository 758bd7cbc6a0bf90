/*
 * Holds a reward of VIP hours and coins, both kept as JSON strings, and getTip turns them into a
 * Chinese phrase naming only the non-zero parts.
 */
package com.prirovio.o147.module.setting;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PrizeMode {

  @SerializedName("vip_hour")
  public final String vipHour;
  @SerializedName("coin")
  public final String coin;

  public PrizeMode(String vipHour, String coin) {
    this.vipHour = vipHour;
    this.coin = coin;
  }

  public String getCoin() {
    return coin;
  }

  public String getVipHour() {
    return vipHour;
  }

  /**
   * A value that fails to parse counts as 0 and is left out. For example, vipHour "2" and coin "5"
   * give "获得VIP2小时,金币5", vipHour "0" and coin "5" give "获得金币5", and both zero give "".
   */
  public String getTip() {
    StringBuilder res = new StringBuilder();
    int vip = 0;
    try {
      vip = Integer.parseInt(vipHour);
    } catch (Exception e) {
    }

    if (vip > 0) {
      res.append("获得VIP").append(vip).append("小时");
    }

    float coin = 0.0F;
    try {
      coin = Float.parseFloat(this.coin);
    } catch (Exception e) {
    }

    if (coin > 0.0F) {
      res.append(vip > 0 ? ",金币" : "获得金币").append(this.coin);
    }

    String resource = res.toString();
    return resource;
  }
}
