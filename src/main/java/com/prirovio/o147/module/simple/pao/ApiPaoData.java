/*
 * Holds a list of Pao entries and a list of PaoTag entries from one response. Gson parses it, and
 * it moves between components as a Parcelable. The parcel holds a count and that many Pao records,
 * then a second count and that many tags. CREATOR reads them back in that order.
 */
package com.prirovio.o147.module.simple.pao;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApiPaoData implements Parcelable {

  /**
   * Gson fills girls from either the "girls" key or the "items" key, so both response shapes map
   * to this one field.
   */
  @SerializedName(value = "girls", alternate = {"items"})

  public final List<Pao> girls;
  @SerializedName("tags")
  public final List<PaoTag> tags;

  public ApiPaoData(List<Pao> girls, List<PaoTag> tags) {
    this.girls = girls;
    this.tags = tags;
  }

  public List<Pao> getGirls() {
    return this.girls;
  }

  public List<PaoTag> getTags() {
    return this.tags;
  }

  public static final Creator<ApiPaoData> CREATOR = new Creator<ApiPaoData>() {
    @Override
    public ApiPaoData createFromParcel(android.os.Parcel in) {
      int count = in.readInt();
      List<Pao> girls = new ArrayList<>(count);

      while (count != 0) {
        girls.add(Pao.CREATOR.createFromParcel(in));
        --count;
      }

      // The tag count is read only after every Pao record, matching writeToParcel; reading it
      // earlier would misalign the rest of the stream.
      count = in.readInt();
      List<PaoTag> tags = new ArrayList<>(count);

      while (count != 0) {
        tags.add(PaoTag.CREATOR.createFromParcel(in));
        --count;
      }

      return new ApiPaoData(girls, tags);
    }

    @Override
    public ApiPaoData[] newArray(int size) {
      return new ApiPaoData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    List<Pao> girls = this.girls;
    parcel.writeInt(girls.size());
    Iterator<Pao> girlIterator = girls.iterator();

    while (girlIterator.hasNext()) {
      Pao pao = girlIterator.next();
      pao.writeToParcel(parcel, 0);
    }

    List<PaoTag> tags = this.tags;
    parcel.writeInt(tags.size());
    Iterator<PaoTag> tagIterator = tags.iterator();

    while (tagIterator.hasNext()) {
      PaoTag tag = tagIterator.next();
      tag.writeToParcel(parcel, 0);
    }

  }
}
