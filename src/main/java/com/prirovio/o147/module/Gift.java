/*
 * Holds one gift entry that Gson fills from the JSON keys named in the SerializedName annotations,
 * and carries it between Android components as a Parcelable. The fields are final and the
 * constructor sets them once, refusing a null for any string. equals, hashCode and toString cover
 * all 16 fields. writeToParcel writes the fields in declaration order and GiftCreator reads them
 * back in that same order, so the two sequences must change together.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Gift implements Parcelable {

	/**
	 * Android looks up this public static field named CREATOR when it unmarshals a Gift from a
	 * Parcel, and the work is delegated to GiftCreator below.
	 */
	public static final Creator<Gift> CREATOR = new GiftCreator();
	
    /**
     * The SerializedName key, not the Java field name, decides which JSON property fills each
     * field, so editing a key string changes what gets parsed.
     */
    @SerializedName("id")
    public final String giftId; //礼物的id

    @SerializedName("element_pay")
    public final int elementPay; //标识礼物付费还是免费
    @SerializedName("element_vip")
    public final int elementVip; //标识礼物vip还是非vip

    @SerializedName("sku")
    public final String sku; //礼物sku

    @SerializedName("act_discount")
    public final String actDiscount; //活动折扣

    @SerializedName("act_time")
    public final String actTime; //活动时间

    @SerializedName("cover_uri")
    public final String cover; //封面

    @SerializedName("act_icon")
    public final String actIcon; //活动icon

    @SerializedName("prize_coin")
    public final String coinText; //可获得金币提示文案

    @SerializedName("prize_vip")
    public final String vipText; //vip提示文案

    @SerializedName("end_unix")
    public final int endTime; //礼物下线时间

    @SerializedName("act_vid")
    public final int actVid; //视频id

    @SerializedName("vip")
    public final String vip; //vip

    @SerializedName("price")
    public final int price; //价格

    @SerializedName("order_pay")
    public final int orderPayStatus; //是否付费

    @SerializedName("order_time")
    public final long orderPayTime; //付费时间

    /**
     * The parameters come in the same order the parcel holds the values, and GiftCreator relies on
     * this when it passes its reads straight into this call.
     */
    public Gift(String giftId, int elementPay, int elementVip, String sku, String actDiscount, String actTime, String cover, String actIcon, String coinText, String vipText, int endTime, int actVid, String vip, int price, int orderPayStatus, long orderPayTime) {

        // All nine string parameters are checked. A null, for example from readString on a parcel
        // that stored a null string, makes the call throw before any field is assigned. The int
        // and long parameters need no check.
        Intrinsics.checkNotNullParameter(giftId, "id");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(actDiscount, "actDiscount");
        Intrinsics.checkNotNullParameter(actTime, "actTime");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(actIcon, "actIcon");
        Intrinsics.checkNotNullParameter(coinText, "coinText");
        Intrinsics.checkNotNullParameter(vipText, "vipText");
        Intrinsics.checkNotNullParameter(vip, "vip");

        this.giftId = giftId;
        this.elementPay = elementPay;
        this.elementVip = elementVip;
        this.sku = sku;
        this.actDiscount = actDiscount;
        this.actTime = actTime;
        this.cover = cover;
        this.actIcon = actIcon;
        this.coinText = coinText;
        this.vipText = vipText;
        this.endTime = endTime;
        this.actVid = actVid;
        this.vip = vip;
        this.price = price;
        this.orderPayStatus = orderPayStatus;
        this.orderPayTime = orderPayTime;
    }

    /**
     * 下线时间戳
     */
    public final int getEndTime() {
        return endTime;
    }

    /**
     * 活动折扣
     */
    public final String getActDiscount() {
        return actDiscount;
    }

    /**
     * 视频id
     */
    public final int getActVid() {
        return actVid;
    }

    /**
     * 获得金币提示文案
     */
    public final String getCoinText() {
        return coinText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getCover() {
        return cover;
    }

    /**
     * Returns true for the same reference, and otherwise only for another Gift whose 16 fields all
     * match. Strings are compared with Intrinsics.areEqual, which accepts nulls, and numbers with
     * ==. flag starts true and is set to false for any other type or any mismatch.
     */
    @Override
    public boolean equals(Object obj) {

        boolean flag = true;

        if (this != obj) {

            if (obj instanceof Gift) {

                Gift item = (Gift) obj;

                if (Intrinsics.areEqual(giftId, item.giftId) && elementPay == item.elementPay && elementVip == item.elementVip && Intrinsics.areEqual(sku, item.sku) && Intrinsics.areEqual(actDiscount, item.actDiscount) && Intrinsics.areEqual(actTime, item.actTime) && Intrinsics.areEqual(cover, item.cover) && Intrinsics.areEqual(actIcon, item.actIcon) && Intrinsics.areEqual(coinText, item.coinText) && Intrinsics.areEqual(vipText, item.vipText) && endTime == item.endTime && actVid == item.actVid && Intrinsics.areEqual(vip, item.vip) && price == item.price && orderPayStatus == item.orderPayStatus && orderPayTime == item.orderPayTime) {

                    return flag;
                }
            }
            flag = false;
        }

        return flag;
    }

    public final String getGiftId() {
        return this.giftId;
    }


    public final int getOrderPayStatus() {
        return this.orderPayStatus;
    }

    public final String getVip() {
        return this.vip;
    }

    /**
     * Folds the same 16 fields as equals, in declaration order, with the multiply-by-31 scheme, so
     * equal gifts get equal hashes. A null string adds 0, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {

        String value = this.giftId;
        // Worked example: if giftId hashes to h, elementPay is 1 and elementVip is 2, this line
        // gives ((h*31+1)*31+2)*31 = 29791h+1023, and the sku step adds to that.
        int hash = (((value != null ? value.hashCode() : 0) * 31 + this.elementPay) * 31 + this.elementVip) * 31;
        value = this.sku;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.actDiscount;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.actTime;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.cover;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.actIcon;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.coinText;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.vipText;
        // The two int fields endTime and actVid are folded in after vipText. The trailing *31
        // makes room for vip.
        hash = (((hash + (value != null ? value.hashCode() : 0)) * 31 + this.endTime) * 31 + this.actVid) * 31;
        value = this.vip;
        // Long.hashCode XORs the upper and lower 32 bits of orderPayTime, so a time of 5
        // contributes 5, and only values beyond 32 bits mix in their upper half.
        return (((hash + (value != null ? value.hashCode() : 0)) * 31 + this.price) * 31 + this.orderPayStatus) * 31 + Long.hashCode(this.orderPayTime);
    }

    public final String getVipText() {
        return this.vipText;
    }

    @Override
    public String toString() {
        StringBuilder dh = new StringBuilder("Gift(id=");
        dh.append(this.giftId);
        dh.append(", elementPay=");
        dh.append(this.elementPay);
        dh.append(", elementVip=");
        dh.append(this.elementVip);
        dh.append(", sku=");
        dh.append(this.sku);
        dh.append(", actDiscount=");
        dh.append(this.actDiscount);
        dh.append(", actTime=");
        dh.append(this.actTime);
        dh.append(", cover=");
        dh.append(this.cover);
        dh.append(", actIcon=");
        dh.append(this.actIcon);
        dh.append(", coinText=");
        dh.append(this.coinText);
        dh.append(", vipText=");
        dh.append(this.vipText);
        dh.append(", endTime=");
        dh.append(this.endTime);
        dh.append(", actvid=");
        dh.append(this.actVid);
        dh.append(", vip=");
        dh.append(this.vip);
        dh.append(", price=");
        dh.append(this.price);
        dh.append(", orderPayStatus=");
        dh.append(this.orderPayStatus);
        dh.append(", orderPayTime=");
        dh.append(this.orderPayTime);
        dh.append(")");
        return dh.toString();
    }

    /**
     * Writes one typed value per field in declaration order and ignores flags. A Parcel carries no
     * field names, so any change here must be mirrored read for read in GiftCreator, or the fields
     * will load shifted values.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeString(giftId);
        parcel.writeInt(elementPay);
        parcel.writeInt(elementVip);
        parcel.writeString(sku);
        parcel.writeString(actDiscount);
        parcel.writeString(actTime);
        parcel.writeString(cover);
        parcel.writeString(actIcon);
        parcel.writeString(coinText);
        parcel.writeString(vipText);
        parcel.writeInt(endTime);
        parcel.writeInt(actVid);
        parcel.writeString(vip);
        parcel.writeInt(price);
        parcel.writeInt(orderPayStatus);
        parcel.writeLong(orderPayTime);
    }

    public static final class GiftCreator implements Parcelable.Creator<Gift> {

        @Override
        public final Gift createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "in");

            // Java evaluates arguments from left to right, so these reads consume the parcel in
            // the order writeToParcel wrote it: a string, two ints, seven strings, two ints, a
            // string, two ints and a long.
            return new Gift(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readLong());
        }

        @Override
        public final Gift[] newArray(int size) {
            return new Gift[size];
        }
    }
}
