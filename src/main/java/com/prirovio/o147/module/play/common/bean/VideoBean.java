/*
 * Model for a video entry. Gson fills the server fields, which default to 0 or an empty string
 * when absent. The fields without @SerializedName carry local state such as position, flags and
 * progress. The getters turn the raw numbers into display values: duration text, a view or
 * purchase count with a label, and a tag string resource chosen from vip and price.
 */
package com.prirovio.o147.module.play.common.bean;

import android.content.Context;

import app.api.AppContextHolder;
import app.graphics.FormatUtils;
import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.ad.AdBean;
import com.shu3743.way374317ac.lubei.R;

public class VideoBean extends BaseBean {
    /**
     * getValue returns 0, 1 or 2. Nothing in this class converts the int videoType field into this
     * enum.
     */
    public static enum VideoType {
        None(0), Long(1), Short(2);

        private int value;

        VideoType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    public int lastPosition = 0;

    public boolean isLocked = false;
    public boolean isDownloaded = false;
    public boolean isFinished = false;
    public boolean isSelected = false;

    public long lastUpdateTime = 0;

    @SerializedName("vid")
    public int videoId = 0;

    @SerializedName("video_type")
    public int videoType = 0;

    @SerializedName("title")
    public String title = "";

    /**
     * Treated as milliseconds. getDurationText divides by 1000 with integer division, so 90500
     * becomes 90 before formatting.
     */
    @SerializedName("duration")
    public int duration = 0;

    @SerializedName("resolution")
    public String resolution = "";

    @SerializedName("cover_uri")
    public String coverUri = "";

    @SerializedName("video_uri1")
    public String videoUri1 = "";

    @SerializedName("video_uri2")
    public String videoUri2 = "";

    @SerializedName("video_uri3")
    public String videoUri3 = "";

    @SerializedName("play_uri")
    public String playUri = "";

    /**
     * A value of 1 selects the VIP tag, and -1 switches getViewText to the purchased label and the
     * count from buyTimes. Any other value falls through to the price check.
     */
    @SerializedName("vip")
    public int vip = 0;

    @SerializedName("likes")
    public int likes = 0;

    @SerializedName("favorites")
    public int favorites = 0;

    @SerializedName("is_fav")
    public int isFav = 0;

    @SerializedName("is_like")
    public int isLiked = 0;

    @SerializedName("price")
    public int price = 0;

    @SerializedName("sn")
    public int serialNumber = 0;

    @SerializedName("source")
    public int source = 0;

    @SerializedName("pv")
    public int viewCount = 0;

    @SerializedName("video_icon")
    public int videoIcon = 0;

    /**
     * Used only when vip is -1 and viewCount is non-zero, where the shown count becomes (buyTimes
     * + 5) * 10.
     */
    @SerializedName("buy_times")
    public int buyTimes = 0;

    @SerializedName("banner")
    public AdBean banner;

    public int progress;

    public String getDurationText() {
        // formatDuration receives whole seconds.
        return FormatUtils.formatDuration(duration / 1000);
    }

    public String getViewText() {
        // A view count of 0 is shown as 10000.
        int datas = viewCount != 0 ? viewCount :
                10000;
        // Purchased videos with a view count show a count derived from the purchases
        if (viewCount != 0 && vip == -1) {
            // Example: buyTimes 3 gives (3 + 5) * 10 = 80. With viewCount 0, the 10000 default
            // stays even when vip is -1.
            datas = (buyTimes + 5) * 10;
        }

        // A bean has no Context of its own, so the application Context from AppContextHolder is
        // used. It must be set before this getter runs.
        Context context = AppContextHolder.INSTANCE.getAppContext();
        String text = vip == -1 ?
                context.getString(R.string.purchased) :
                context.getString(R.string.streamming);

        // The formatted count and the label are joined with no separator.
        return FormatUtils.formatCount(datas) + text;
    }

    public int getTagResId() {
        // Checks run in order: vip 1 gives the vip tag, else a price above 0 gives the coin tag,
        // else free. So a priced video with vip 1 still shows the vip tag.
        return this.vip == 1 ? R.string.vip : this.price > 0 ? R.string.coin : R.string.free;
    }
}
