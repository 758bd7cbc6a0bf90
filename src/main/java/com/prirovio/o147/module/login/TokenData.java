/*
 * Parcelable pair of uid and token, filled from the JSON keys "uid" and "token". The constructor
 * checks both for null, and equals and hashCode compare the two strings by value.
 */
package com.prirovio.o147.module.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenData implements Parcelable {
    /**
     * Android finds this creator through the static field named CREATOR when it rebuilds a
     * TokenData from a Parcel.
     */
    public static final Parcelable.Creator<TokenData> CREATOR = new CreatorImpl();
    @SerializedName(value = "token")
    public final String token;
    @SerializedName(value = "uid")
    public final String uid;

    public TokenData(String uid, String token) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(token, "token");
        this.uid = uid;
        this.token = token;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        // An identical reference returns true at once; otherwise areEqual compares both fields by
        // content and handles nulls.
        if (this != other) {
            if (other instanceof TokenData) {
                TokenData data = (TokenData) other;
                if (Intrinsics.areEqual(this.uid, data.uid) && Intrinsics.areEqual(this.token, data.token)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUid() {
        return this.uid;
    }

    public int hashCode() {
        String value = this.uid;
        int defaultHash = 0;
        int uidHash;
        if (value != null) {
            uidHash = value.hashCode();
        } else {
            uidHash = 0;
        }

        value = this.token;
        int tokenHash = defaultHash;
        if (value != null) {
            tokenHash = value.hashCode();
        }

        // Null fields hash as 0; for uid "a" (97) and token "b" (98) the result is 97 * 31 + 98 =
        // 3105.
        return uidHash * 31 + tokenHash;
    }

    public String toString() {
        return "TokenData(uid=" + this.uid + ", token=" + this.token + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // uid is written before token, and createFromParcel reads in that same order; if either
        // side changed the order, the two fields would swap.
        parcel.writeString(this.uid);
        parcel.writeString(this.token);
    }

    public static final class CreatorImpl implements Parcelable.Creator<TokenData> {
        public final TokenData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A null string read from the parcel fails the constructor's non-null check.
            return new TokenData(in.readString(), in.readString());
        }

        public final TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    }
}
