/*
 * Holds one Pao's detail, taken from "photos" and "girls_info": its photo list and the Pao record
 * itself. As a Parcelable it writes the photo count, each Photo, then the Pao, and CREATOR reads
 * them in the same order.
 */
package com.prirovio.o147.module.simple.pao;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApiPaoInfo implements Parcelable {

  @SerializedName("photos")
  public final List<Photo> photos;
  @SerializedName("girls_info")
  public final Pao info;

  public ApiPaoInfo(List<Photo> photos, Pao info) {
    this.photos = photos;
    this.info = info;
  }

  public Pao getInfo() {
    return this.info;
  }

  public List<Photo> getPhotos() {
    return this.photos;
  }

  public static final Creator<ApiPaoInfo> CREATOR = new Creator<ApiPaoInfo>() {
    @Override
    public ApiPaoInfo createFromParcel(android.os.Parcel in) {
      int count = in.readInt();
      List<Photo> photos = new ArrayList<>(count);

      while (count != 0) {
        photos.add(Photo.CREATOR.createFromParcel(in));
        --count;
      }

      // The Pao is read last because writeToParcel appends it after the photos; the photo count
      // tells how many records to read first.
      return new ApiPaoInfo(photos, Pao.CREATOR.createFromParcel(in));
    }

    @Override
    public ApiPaoInfo[] newArray(int size) {
      return new ApiPaoInfo[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    List<Photo> photos = this.photos;
    parcel.writeInt(photos.size());
    Iterator<Photo> iterator = photos.iterator();

    while (iterator.hasNext()) {
      Photo photo = iterator.next();
      photo.writeToParcel(parcel, 0);
    }

    // info and photos must both be non-null, since each is used directly here.
    this.info.writeToParcel(parcel, 0);
  }
}
