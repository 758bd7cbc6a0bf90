/*
 * Wraps a single non-null text read from the JSON key "info" so it can be compared, printed and
 * passed through a Parcel. The constructor refuses null. The parcel holds only that one string,
 * written by writeToParcel and read back by MarqueeCreator.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Marquee implements Parcelable {

	public static final Creator<Marquee> CREATOR = new MarqueeCreator();

    @SerializedName("info")
    public final String info;

    public Marquee(String info) {

        Intrinsics.checkNotNullParameter(info, "info");

        this.info = info;
    }

    /**
     * 跑马灯文案
     */
    public final String getInfo() {
        return this.info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal only to itself or to another Marquee with the same info. hashCode returns the hash of
     * info, so the two agree.
     */
    @Override
    public boolean equals(Object obj) {

        boolean flag = true;

        if (this != obj) {

            if (obj instanceof Marquee) {

                Marquee item = (Marquee) obj;

                if (Intrinsics.areEqual(info, item.info)) {
                    return flag;
                }
            }
            flag = false;
        }

        return flag;
    }

    @Override
    public int hashCode() {

        return info != null ? info.hashCode() : 0;
    }

    @Override
    public String toString() {
        StringBuilder dh = new StringBuilder("Marquee(info=");
        dh.append(this.info);
        dh.append(")");
        return dh.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "parcel");

        parcel.writeString(this.info);
    }

    public static final class MarqueeCreator implements Parcelable.Creator<Marquee> {

        @Override
        public final Marquee createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "in");

            // If the parcel stored a null string, the constructor's null check throws here.
            return new Marquee(parcel.readString());
        }

        @Override
        public final Marquee[] newArray(int size) {
            return new Marquee[size];
        }
    }
}
