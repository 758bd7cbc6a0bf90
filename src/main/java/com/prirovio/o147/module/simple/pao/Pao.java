/*
 * Models one listing entry: descriptive strings such as title, city, age and price, plus fav, buy
 * and vip flags that are "1" when set, a coin cost and a contact type. Most fields are final. fav,
 * buy and favorite can change in place through setFav, markBought and setFavorite after the entry
 * is loaded. Gson fills it from JSON, and it moves between components as a Parcelable whose field
 * order is fixed by writeToParcel and CREATOR.
 */
package com.prirovio.o147.module.simple.pao;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class Pao implements Parcelable {

  @SerializedName("girls_id")
  public final String girlsId;

  @SerializedName("img")
  public final String img;

  @SerializedName("province")
  public final String province;

  @SerializedName("city")
  public final String city;

  @SerializedName("tag")
  public final String tag;

  @SerializedName("tag_name")
  public final String tagName;

  @SerializedName("status")
  public final String status;

  @SerializedName("ctime")
  public final String ctime;

  @SerializedName("title")
  public final String title;

  @SerializedName("body_type")
  public final String bodyType;

  @SerializedName("age")
  public final String age;

  @SerializedName("price")
  public final String price;

  /**
   * A non-final string flag: isFav counts only the exact value "1" as set, and setFav may store
   * any value.
   */
  @SerializedName("fav")
  public String fav;

  /**
   * Non-final: isBought checks it for "1" and markBought sets it.
   */
  @SerializedName("buy")
  public String buy;

  /**
   * An int kept apart from the fav string; the two are stored and updated independently.
   */
  @SerializedName("favorite")
  public int favorite;

  @SerializedName("service_items")
  public final String serviceItems;

  /**
   * Gson reads it from "signature", while the constructor names the matching parameter desc.
   */
  @SerializedName("signature")
  public final String signature;
  @SerializedName("addr")
  public final String addr;
  @SerializedName("tel")
  public final String tel;
  @SerializedName("girls")
  public final String girls;
  @SerializedName("order")
  public final String order;
  @SerializedName("vip")
  public final String vip;
  @SerializedName("coin")
  public final String coin;
  @SerializedName("environment")
  public final String environment;
  @SerializedName("buy_nums")
  public final String buyNums;
  @SerializedName("contact_type")
  public final int contactType;

  /**
   * The parameters follow the parcel order that CREATOR relies on: fourteen strings, favorite as
   * an int, ten more strings, then contactType as an int.
   */
  public Pao(String id, String img, String province, String city, String tag, String tagName, String status, String ctime, String title, String bodyType, String age, String price, String fav, String buy, int favorite, String serviceItems, String desc, String addr, String tel, String girls, String order, String vip, String coin, String environment, String buyNums, int contactType) {
    this.girlsId = id;
    this.img = img;
    this.province = province;
    this.city = city;
    this.tag = tag;
    this.tagName = tagName;
    this.status = status;
    this.ctime = ctime;
    this.title = title;
    this.bodyType = bodyType;
    this.age = age;
    this.price = price;
    this.fav = fav;
    this.buy = buy;
    this.favorite = favorite;
    this.serviceItems = serviceItems;
    this.signature = desc;
    this.addr = addr;
    this.tel = tel;
    this.girls = girls;
    this.order = order;
    this.vip = vip;
    this.coin = coin;
    this.environment = environment;
    this.buyNums = buyNums;
    this.contactType = contactType;
  }

  public String getAge() {
    return this.age;
  }

  public String getBodyType() {
    return this.bodyType;
  }

  public String getCity() {
    return this.city;
  }

  public String getCoin() {
    return this.coin;
  }

  public int getContactType() {
    return this.contactType;
  }

  public String getSignature() {
    return this.signature;
  }

  public String getEnvironment() {
    return this.environment;
  }

  public int getFavorite() {
    return this.favorite;
  }

  public String getGirls() {
    return this.girls;
  }

  public String getGirlsId() {
    return this.girlsId;
  }

  public String getImg() {
    return this.img;
  }

  public String getPrice() {
    return this.price;
  }

  public float getCoinValue() {
    // Non-numeric text such as "abc" gives 0, while "2.5" gives 2.5F.
    Float value = StringsKt.toFloatOrNull(this.coin);
    return value != null ? value : 0.0F;
  }

  public String getServiceItems() {
    return this.serviceItems;
  }

  public String getTagName() {
    return this.tagName;
  }

  public String getTel() {
    return this.tel;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isFav() {
    // TextUtils.equals accepts null, so a missing fav reads as false; only the exact string "1"
    // counts.
    return TextUtils.equals(this.fav, "1");
  }

  public boolean isBought() {
    return TextUtils.equals(this.buy, "1");
  }

  /**
   * Like fav and buy, any value other than "1" means not VIP.
   */
  public boolean isVip() {
    return TextUtils.equals(this.vip, "1");
  }

  public boolean isFree() {
    // Free means the parsed coin is exactly zero, so "0", "0.0" and unparseable coin text all
    // count as free.
    return this.getCoinValue() == 0;
  }

  public void markBought() {
    // Sets buy to "1" on this object, so isBought turns true and the new value is parceled with
    // the rest.
    this.buy = "1";
  }

  public void setFav(String fav) {
    this.fav = fav;
  }

  public static final Creator<Pao> CREATOR = new Creator<Pao>() {
    @Override
    public Pao createFromParcel(android.os.Parcel in) {
      // Reads must match writeToParcel field for field; the two readInt calls sit at positions 15
      // and 26, matching favorite and contactType.
      return new Pao(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt());
    }

    @Override
    public Pao[] newArray(int size) {
      return new Pao[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // This sequence is the parcel layout, so adding or moving a field needs the same change in
    // CREATOR and in the constructor's parameter order.
    parcel.writeString(this.girlsId);
    parcel.writeString(this.img);
    parcel.writeString(this.province);
    parcel.writeString(this.city);
    parcel.writeString(this.tag);
    parcel.writeString(this.tagName);
    parcel.writeString(this.status);
    parcel.writeString(this.ctime);
    parcel.writeString(this.title);
    parcel.writeString(this.bodyType);
    parcel.writeString(this.age);
    parcel.writeString(this.price);
    parcel.writeString(this.fav);
    parcel.writeString(this.buy);
    parcel.writeInt(this.favorite);
    parcel.writeString(this.serviceItems);
    parcel.writeString(this.signature);
    parcel.writeString(this.addr);
    parcel.writeString(this.tel);
    parcel.writeString(this.girls);
    parcel.writeString(this.order);
    parcel.writeString(this.vip);
    parcel.writeString(this.coin);
    parcel.writeString(this.environment);
    parcel.writeString(this.buyNums);
    parcel.writeInt(this.contactType);
  }

  public void setFavorite(int favorite) {
    this.favorite = favorite;
  }
}
