/*
 * Describes one listed app by its name, detail text, image and link. Gson fills it, and it passes
 * between Android components as a Parcelable.
 */
package com.prirovio.o147.module.simple.apps;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class App implements Parcelable {

  @SerializedName("name")
  public final String name;
  @SerializedName("detail")
  public final String detail;
  @SerializedName("img")
  public final String img;
  @SerializedName("url")
  public final String url;

  public App(String name, String detail, String img, String url) {
    this.name = name;
    this.detail = detail;
    this.img = img;
    this.url = url;
  }

  public String getDetail() {
    return detail;
  }

  public String getImg() {
    return img;
  }

  public String getName() {
    return name;
  }

  public String getUrl() {
    return url;
  }

  public static final Creator<App> CREATOR = new Creator<App>() {
    @Override
    public App createFromParcel(android.os.Parcel in) {
      // Reads the strings in the order writeToParcel writes them (name, detail, img, url);
      // reordering either side silently swaps fields.
      return new App(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public App[] newArray(int size) {
      return new App[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // This order is the parcel layout read back by CREATOR, so the two must change together.
    parcel.writeString(this.name);
    parcel.writeString(this.detail);
    parcel.writeString(this.img);
    parcel.writeString(this.url);
  }
}
