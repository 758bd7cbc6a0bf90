/*
 * Wraps a single AdBanner under the JSON key info so that nesting can be mapped, and makes the
 * wrapper Parcelable. Equality, hashing and the parcel form all defer to the wrapped banner.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AdBanners implements Parcelable {
	@SerializedName("info")
	public final AdBanner info;

	public static final Parcelable.Creator<AdBanners> CREATOR = new AdBannersCreator();

	public final AdBanner getInfo() {
		return this.info;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public AdBanners(AdBanner info) {
		Intrinsics.checkNotNullParameter(info, "info");
		// 只有这一个成员变量info
		this.info = info;
	}

	@Override
	public int hashCode() {
		// null 视为 0
		return this.info != null ? this.info.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "AdBanners(info=" + this.info + ')';
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AdBanners) {
				AdBanners banners = (AdBanners)o;
				// 比较两者的info是否相等
				if (Intrinsics.areEqual(this.info, banners.info)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// 把成员变量info写入到Parcel中
		this.info.writeToParcel(parcel, 0);
	}

	public static final class AdBannersCreator implements Parcelable.Creator<AdBanners> {
		@Override
		public final AdBanners createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Reads with AdBanner.CREATOR directly, mirroring writeToParcel, which calls
			// info.writeToParcel without any type tag.
			return new AdBanners(AdBanner.CREATOR.createFromParcel(in));
		}

		@Override
		public final AdBanners[] newArray(int size) {
			return new AdBanners[size];
		}
	}

	}
