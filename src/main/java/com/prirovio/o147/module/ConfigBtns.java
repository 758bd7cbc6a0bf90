/*
 * Groups the three button lists that arrive under the JSON keys btn_vertical, btn_big and
 * btn_small and carries them across a Parcel. writeToParcel emits each list as a count followed by
 * that many ConfigBtn records, and ConfigBtnsCreator reads the three lists back in the same
 * vertical, big, small order. Equality and hashing compare the lists themselves, so element order
 * matters.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConfigBtns implements Parcelable {
	@SerializedName("btn_vertical")
	public final List<ConfigBtn> verticalBtns;
	@SerializedName("btn_big")
	public final List<ConfigBtn> bigBtns;
	@SerializedName("btn_small")
	public final List<ConfigBtn> smallBtns;
	/**
	 * The creator builds a fresh ArrayList for each list, so a parceled copy never shares the
	 * lists that were written.
	 */
	public static final Parcelable.Creator<ConfigBtns> CREATOR = new ConfigBtns.ConfigBtnsCreator();

	//=============================== 提取按钮列表 =====
	/**
	 * 提取 verticalBtns
	 * @return
	 */
	public final List<ConfigBtn> getVerticalBtns() {
		return this.verticalBtns;
	}
	/**
	 * 提取 smallBtns
	 * @return
	 */
	public final List<ConfigBtn> getSmallBtns() {
		return this.smallBtns;
	}

	public final List<ConfigBtn> getBigBtns() {
		return this.bigBtns;
	}


	@Override
	public int describeContents() {
		// 实现Parcelable接口 = 需重写的方法
		return 0;
	}

	/**
	 * The lists are stored as given, not copied, so later changes to a caller's list show through
	 * the getters.
	 */
	public ConfigBtns(List<ConfigBtn> verticalBtns, List<ConfigBtn> bigBtns, List<ConfigBtn> smallBtns) {
		Intrinsics.checkNotNullParameter(verticalBtns, "btns");
		Intrinsics.checkNotNullParameter(bigBtns, "topBtns");
		Intrinsics.checkNotNullParameter(smallBtns, "middleBtns");
		this.verticalBtns = verticalBtns;
		this.bigBtns = bigBtns;
		this.smallBtns = smallBtns;
	}

	/**
	 * hashCode()的使用 =  组合3个按钮列表的哈希值，null 视为 0
	 * @return
	 */
	@Override
	public int hashCode() {
		// Same multiply-by-31 fold as the button classes, over vertical, big and small;
		// List.hashCode in turn combines each button's hashCode in element order.
		int result = this.verticalBtns != null ? this.verticalBtns.hashCode() : 0;
		result *= 31;
		result += this.bigBtns != null ? this.bigBtns.hashCode() : 0;
		result *= 31;
		return result + (this.smallBtns != null ? this.smallBtns.hashCode() : 0);
	}
	/**
	 * toString() = verticalBtns+bigBtns+smallBtns
	 * @return
	 */
	@Override
	public String toString() {
		// The labels btns, topBtns and middleBtns stand for verticalBtns, bigBtns and smallBtns
		// respectively.
		return "ConfigBtns(btns=" + this.verticalBtns
				+ ", topBtns=" + this.bigBtns
				+ ", middleBtns=" + this.smallBtns
				+ ')';
	}
	/**
	 * 比较两者的3个按钮列表
	 * @param o
	 * @return
	 */
	@Override
	public boolean equals(Object o) {
		if (this != o) {
			// 先验证类型
			if (o instanceof ConfigBtns) {
				ConfigBtns btns = (ConfigBtns)o;
				// 再逐个比较3个列表是否相等

				if (Intrinsics.areEqual(this.verticalBtns, btns.verticalBtns) && Intrinsics.areEqual(this.bigBtns, btns.bigBtns) && Intrinsics.areEqual(this.smallBtns, btns.smallBtns)) {
					return true;
				}
			}

			return false;
		} else {
			// 同一引用 true
			return true;
		}
	}

	/**
	 * 把3个按钮列表依次写入Parcel对象（先写数量，再写每个按钮）
	 * @param parcel
	 * @param flags
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		Collection<ConfigBtn> verticalBtns = this.verticalBtns;
		// Writing the size first tells the reader how many records follow, since ConfigBtn records
		// carry no terminator; an empty list writes just 0.
		parcel.writeInt(verticalBtns.size());

		Iterator<ConfigBtn> verticalIterator = verticalBtns.iterator();

		while(verticalIterator.hasNext()) {
			ConfigBtn btn = verticalIterator.next();
			// Each button writes its int and eleven strings inline without a class name, so the
			// reader must call ConfigBtn.CREATOR directly.
			btn.writeToParcel(parcel, 0);
		}

		Collection<ConfigBtn> bigBtns = this.bigBtns;
		parcel.writeInt(bigBtns.size());

		Iterator<ConfigBtn> bigIterator = bigBtns.iterator();
		while(bigIterator.hasNext()) {
			ConfigBtn btn = bigIterator.next();
			btn.writeToParcel(parcel, 0);
		}

		Collection<ConfigBtn> smallBtns = this.smallBtns;
		parcel.writeInt(smallBtns.size());

		Iterator<ConfigBtn> smallIterator = smallBtns.iterator();

		while(smallIterator.hasNext()) {
			ConfigBtn btn = smallIterator.next();
			btn.writeToParcel(parcel, 0);
		}

	}


	public static final class ConfigBtnsCreator implements Parcelable.Creator<ConfigBtns> {
		/**
		 * 从Parcel中取数据值
		 * @param in
		 * @return
		 */
		@Override
		public final ConfigBtns createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Reads the count written for verticalBtns and loops that many times, e.g. a count of
			// 2 reads two ConfigBtn records before the next count; the order of the three blocks
			// must mirror writeToParcel.
			int length1 = in.readInt();
			ArrayList<ConfigBtn> array1 = new ArrayList<>(length1);

			while(length1 != 0) {
				array1.add(ConfigBtn.CREATOR.createFromParcel(in));
				--length1;
			}

			int length2 = in.readInt();
			ArrayList<ConfigBtn> array2 = new ArrayList<>(length2);

			while(length2 != 0) {
				array2.add(ConfigBtn.CREATOR.createFromParcel(in));
				--length2;
			}

			int length3 = in.readInt();
			ArrayList<ConfigBtn> array3 = new ArrayList<>(length3);

			while(length3 != 0) {
				array3.add(ConfigBtn.CREATOR.createFromParcel(in));
				--length3;
			}

			// Arguments follow the constructor's vertical, big, small order, matching the order in
			// which the blocks were read.
			return new ConfigBtns(array1, array2, array3);
		}

		/**
		 * 创建该类型的对象数组
		 * @param size
		 * @return
		 */
		@Override
		public final ConfigBtns[] newArray(int size) {   return new ConfigBtns[size];
		}

	}
}
