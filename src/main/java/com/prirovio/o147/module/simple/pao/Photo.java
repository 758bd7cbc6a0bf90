/*
 * Wraps a single image URL that Gson reads from "url" and that is parceled as one string;
 * ApiPaoInfo carries a list of these for one Pao.
 */
package com.prirovio.o147.module.simple.pao;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Photo implements Parcelable {

  @SerializedName("url")
  public final String url;

  public String getUrl() {
    return this.url;
  }

  public Photo(String url) {
    this.url = url;
  }

  public static final Creator<Photo> CREATOR = new Creator<Photo>() {
    @Override
    public Photo createFromParcel(android.os.Parcel in) {
      // Reads back the one string that writeToParcel writes.
      return new Photo(in.readString());
    }

    @Override
    public Photo[] newArray(int size) {
      return new Photo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    parcel.writeString(this.url);
  }
}
