/*
 * Gson model for a list of orders, built on ListBean. Each entry holds price, status, payment and
 * creation timestamps and a name, and formats its own status and time text for display.
 */
package com.prirovio.o147.module.my.bean;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.ListBean;
import com.prirovio.o147.base.bean.BaseBean;
import com.shu3743.way374317ac.lubei.R;

public class OrderListBean extends ListBean<OrderListBean.OrderBean> {

    public static class OrderBean extends BaseBean {

        @SerializedName("price")
        public String price;

        /**
         * A value of 1 selects the has_pad text in getPadText; any other value selects has_no_pad.
         */
        @SerializedName("status")
        public int status;

        /**
         * Read as seconds: getTimeText multiplies by 1000, and zero or less counts as not set.
         */
        @SerializedName("pay_time")
        public long payTime;


        @SerializedName("ctime")
        public long createTime;

        @SerializedName("name")
        public String name;

        public String getPadText(Context context) {
            return context.getString(this.status == 1 ? R.string.has_pad : R.string.has_no_pad);
        }

        // Uses the payment time when present, otherwise the creation time
        public String getTimeText() {
            // Example: payTime 1700000000 gives 1700000000000 ms with a four-digit year. A payTime
            // of 0 falls back to createTime with a two-digit year. If both are 0, the epoch start
            // is formatted.
            long timestamp = payTime > 0 ? payTime * 1000 : createTime * 1000;
            String format = payTime > 0 ? "yyyy-MM-dd\nHH:mm:ss" : "yy-MM-dd\nHH:mm:ss";
            return TimeUtils.millis2String(timestamp, format);
        }
    }

}
