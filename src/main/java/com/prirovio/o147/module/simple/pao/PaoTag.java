/*
 * Models a tag with id, name, order and creation time, which Gson parses and which is parceled as
 * four strings. A shared ALL instance with id "-1" and name "全部" is reached through getAll or
 * companion.getAll, and both return the same object.
 */
package com.prirovio.o147.module.simple.pao;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class PaoTag implements Parcelable {

  @SerializedName("id")
  public final String id;
  @SerializedName("name")
  public final String name;
  @SerializedName("order")
  public final String order;
  @SerializedName("ctime")
  public final String createTime;

  public String getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public PaoTag(String id, String name, String order, String cTime) {
    this.id = id;
    this.name = name;
    this.order = order;
    this.createTime = cTime;
  }

  public static final PaoTag getAll() {
    return PaoTag.ALL;
  }

  public static final Companion companion = new Companion();
  /**
   * One shared instance: every getAll call returns it, so comparing with == tells it apart from
   * parsed tags, which are new objects.
   */
  public static final PaoTag ALL = new PaoTag("-1", "全部", "", "");
  public static final Creator<PaoTag> CREATOR = new Creator<PaoTag>() {
    @Override
    public PaoTag createFromParcel(android.os.Parcel in) {
      // Reads the strings in the order they are written: id, name, order, createTime.
      return new PaoTag(in.readString(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public PaoTag[] newArray(int size) {
      return new PaoTag[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    parcel.writeString(this.id);
    parcel.writeString(this.name);
    parcel.writeString(this.order);
    parcel.writeString(this.createTime);
  }

  public static final class Companion {

    public final PaoTag getAll() {
      return PaoTag.getAll();
    }

    public Companion() {
    }
  }
}
