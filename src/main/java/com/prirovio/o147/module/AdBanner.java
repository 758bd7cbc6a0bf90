/*
 * Immutable holder for one banner's four strings, filled from JSON through the SerializedName keys
 * and passed between Android components as a Parcelable. The constructor rejects null arguments,
 * equals and hashCode cover all four fields, and writeToParcel and the nested creator must keep
 * the same field order: link, img, gid, bid.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdBanner implements Parcelable {
	@SerializedName("link")
	public final String link;
	@SerializedName("img")
	public final String img;
	@SerializedName("gid")
	public final String gid;
	@SerializedName("bid")
	public final String bid;

	/**
	 * The Parcelable machinery looks up this creator by field name; it rebuilds instances through
	 * the checking constructor.
	 */
	public static final Parcelable.Creator<AdBanner> CREATOR = new AdBannerCreator();

	public final String getLink() {
		return this.link;
	}

	public final String getImg() {
		return this.img;
	}

	public final String getGid() {
		return this.gid;
	}

	public final String getBid() {
		return this.bid;
	}

	public AdBanner(String link, String img, String gid, String bid) {
		// 参数非空检查
		Intrinsics.checkNotNullParameter(link, "link");
		Intrinsics.checkNotNullParameter(img, "img");
		Intrinsics.checkNotNullParameter(gid, "gid");
		Intrinsics.checkNotNullParameter(bid, "bid");
		this.link = link;
		this.img = img;
		this.gid = gid;
		this.bid = bid;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "AdBanner(link=" + this.link + ", img=" + this.img + ", gid=" + this.gid + ", bid=" + this.bid + ')';
	}

	@Override
	public int hashCode() {
		// null 视为 0
		int result = this.link != null ? this.link.hashCode() : 0;
		// Standard multiply-by-31 fold over link, img, gid and bid in that order; int overflow
		// wraps around, as usual for hash codes.
		result *= 31;
		result += this.img != null ? this.img.hashCode() : 0;
		result *= 31;
		result += this.gid != null ? this.gid.hashCode() : 0;
		result *= 31;
		result += this.bid != null ? this.bid.hashCode() : 0;
		return result;
	}

	/**
	 * 比较两者的 所有属性
	 * @param o
	 * @return
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AdBanner) {
				AdBanner banner = (AdBanner)o;
				if (Intrinsics.areEqual(this.link, banner.link) && Intrinsics.areEqual(this.img, banner.img) && Intrinsics.areEqual(this.gid, banner.gid) && Intrinsics.areEqual(this.bid, banner.bid)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * 把AdBanner的值写到Parcel中（按一定的顺序）
	 * @param parcel
	 * @param flags
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// This order is the read order in AdBannerCreator; changing one side without the other
		// would swap fields on the receiving end.
		parcel.writeString(this.link);
		parcel.writeString(this.img);
		parcel.writeString(this.gid);
		parcel.writeString(this.bid);
	}

	public static final class AdBannerCreator implements Parcelable.Creator<AdBanner> {
		@Override
		public final AdBanner createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Java evaluates arguments left to right, so the four reads land in link, img, gid,
			// bid order; a null string read from the parcel makes the constructor throw.
			return new AdBanner(in.readString(), in.readString(), in.readString(), in.readString());
		}

		@Override
		public final AdBanner[] newArray(int size) {
			return new AdBanner[size];
		}
	}
}
