/*
 * Pairs a Gift with the CommodityBean parsed from the same JSON object under "item" and "goods",
 * and adds a mutable selected flag. equals, hashCode and toString use only gift and goods, so two
 * beans that differ just in selection are equal. Parceling writes the Gift inline and then goods
 * as a Serializable, and the creator reads them back in that order.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.pay.bean.CommodityBean;

import kotlin.jvm.internal.Intrinsics;

public final class GiftBean implements Parcelable {

	public static final Creator<GiftBean> CREATOR = new GiftBeanCreator();
	
    @SerializedName("item")
    public final Gift gift;

    @SerializedName("goods")
    public final CommodityBean goods;

    /**
     * The only non-final field. It is not written to the parcel, so a bean rebuilt by
     * GiftBeanCreator always starts with selected false.
     */
    public boolean selected;

    public GiftBean(Gift gift, CommodityBean goods) {

        Intrinsics.checkNotNullParameter(gift, "gift");
        Intrinsics.checkNotNullParameter(goods, "goods");

        this.gift = gift;
        this.goods = goods;
    }

    /**
     * 是否选中
     */
    public final boolean isSelected() {
        return this.selected;
    }

    public final Gift getGift() {
        return this.gift;
    }

    public final CommodityBean getGoods() {
        return this.goods;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {

        boolean flag = true;

        if (this != obj) {
            if (obj instanceof GiftBean) {

                GiftBean item = (GiftBean) obj;

                if (Intrinsics.areEqual(this.gift, item.gift) && Intrinsics.areEqual(this.goods, item.goods)) {
                    return flag;
                }

            }
            flag = false;
        }

        return flag;
    }

    /**
     * Computes gift.hashCode()*31 + goods.hashCode(), using 0 for a null part.
     */
    @Override
    public int hashCode() {

        Gift gift = this.gift;
        int goodsHash = 0;
        int hashCode = (gift != null ? gift.hashCode() : 0) * 31;
        CommodityBean goods = this.goods;
        if (goods != null) {
            goodsHash = goods.hashCode();
        }

        return hashCode + goodsHash;
    }

    @Override
    public String toString() {
        StringBuilder dh = new StringBuilder("GiftBean(gift=");
        dh.append(this.gift);
        dh.append(", goods=");
        dh.append(this.goods);
        dh.append(")");
        return dh.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // The Gift is written field by field with no type marker, so the creator reads it with
        // Gift.CREATOR directly. goods must follow it.
        this.gift.writeToParcel(parcel, 0);
        parcel.writeSerializable(this.goods);
    }

    public static final class GiftBeanCreator implements Parcelable.Creator<GiftBean> {

        @Override
        public final GiftBean createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "in");

            return new GiftBean(Gift.CREATOR.createFromParcel(parcel), (CommodityBean) parcel.readSerializable());
        }

        @Override
        public final GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    }
}
