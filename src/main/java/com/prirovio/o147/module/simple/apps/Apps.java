/*
 * Wraps the App list returned under "apps" and makes it Parcelable by writing a count followed by
 * each App in turn. equals and hashCode depend only on that list.
 */
package com.prirovio.o147.module.simple.apps;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Apps implements Parcelable {

  @SerializedName("apps")
  public final List<App> apps;

  public Apps(List<App> apps) {
    this.apps = apps;
  }

  public List<App> getApps() {
    return apps;
  }

  public static final Creator<Apps> CREATOR = new Creator<Apps>() {
    @Override
    public Apps createFromParcel(android.os.Parcel in) {
      // The leading int is the count written by writeToParcel, and exactly that many App records
      // follow; 3 means three calls to App.CREATOR.
      int _apps = in.readInt();
      List<App> apps = new ArrayList<>(_apps);

      while (_apps != 0) {
        apps.add(App.CREATOR.createFromParcel(in));
        --_apps;
      }

      return new Apps(apps);
    }

    @Override
    public Apps[] newArray(int size) {
      return new Apps[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof Apps) {
        Apps other = (Apps) obj;
        // areEqual treats two null lists as equal and otherwise uses List.equals. Because App does
        // not override equals, lists match only when they hold the same App objects in the same
        // order.
        if (Intrinsics.areEqual(this.apps, other.apps)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    List<App> apps = this.apps;
    return apps != null ? apps.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "Apps(apps=" + this.apps + ")";
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    List<App> apps = this.apps;
    // apps must be non-null here, even though equals and hashCode accept null.
    parcel.writeInt(apps.size());
    Iterator<App> iterator = apps.iterator();

    while (iterator.hasNext()) {
      App app = iterator.next();
      app.writeToParcel(parcel, 0);
    }
  }
}
