/*
 * Data of the start-page ad response; its "info" object holds the ad.
 */
package com.prirovio.o147.module.ad;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class SplashAd extends BaseBean {
    @SerializedName("info") public AdBean ad;
}
