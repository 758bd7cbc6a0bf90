/*
 * Holds one configurable navigation button as delivered in JSON: an integer id, four required
 * strings for icons, link and name, and seven optional strings for subtitle and colors. getNavId
 * and getIconResId parse the icon link with toAppUrl and map its scheme and host to navigation ids
 * or a drawable. The remaining members give value semantics and Parcelable support, and each walks
 * the twelve fields in declaration order, which the parcel writer and creator depend on to agree.
 */
package com.prirovio.o147.module;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.shu3743.way374317ac.lubei.R;

import app.link.DeepLink;
import app.graphics.UrlParserKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigBtn implements Parcelable {

	/**
	 * Numeric button id; as a primitive it takes no null check and is written as an int ahead of
	 * the strings.
	 */
	@SerializedName("id")
	public final int btnId;

	/**
	 * The four fields from here to iconName are final and null-checked in the constructor; the
	 * seven after them are mutable and may be null.
	 */
	@SerializedName("icon_pic")
	public final String iconPic;
	// 图标图片
	@SerializedName("icon_pic_press")
	public final String iconPressPic;
	// 按下状态的图标图片
	@SerializedName("icon_url")
	public final String iconUrl;
	// 图标链接
	@SerializedName("icon_name")
	public final String iconName;
	// 图标名称

	@SerializedName("icon_sub_name")
	public String subName;
	// 子文字（若有）
	@SerializedName("back_color")
	public String backColor;
	// 背景颜色（若有）
	@SerializedName("word_color")
	public String wordColor;
	// 文字颜色（若有）
	@SerializedName("show_color")
	public String showColor;
	// 菜单栏颜色（若有）
	@SerializedName("tab_banner_style")
	public String tabBannerStyle;
	// 标签页中，横幅样式（若有）
	@SerializedName("tab_area_color")
	public String tabAreaColor;
	// 标签页中，标题展示区颜色（若有）
	@SerializedName("tab_name_color")
	public String tabNameColor;
	// 标签页中，标题字体颜色（若有）

	public static final Parcelable.Creator<ConfigBtn> CREATOR = new ConfigBtnCreator();

	//=============================== 提取 成员变量 =====
	//1. 提取成员变量 = iconPic
	public final String getIconPic() {
		return this.iconPic;
	}

	//2. 提取成员变量 = iconPressPic
	public final String getIconPressPic() {
		return this.iconPressPic;
	}

	//3. 提取成员变量 = iconUrl
	public final String getIconUrl() {
		return this.iconUrl;
	}

	//4. 提取成员变量 = name
	public final String getIconName() {
		return this.iconName;
	}


	//5. 提取成员变量 = subName（若有）
	public final String getSubName() {
		return this.subName;
	}

	//6. 提取成员变量 = 页面颜色backColor（若有）
	public final String getBackColor() {
		return backColor;
	}

	//7. 提取成员变量 = wordColor（若有）
	public final String getWordColor(){
		return wordColor;
	}


	//8. 提取成员变量 = showColor（若有）
	public final String getShowColor(){
		return showColor;
	}

	//9. 提取成员变量 = tabBannerStyle（若有）
	public final String getTabBannerStyle(){
		return tabBannerStyle;
	}

	//10. 提取成员变量 = tabAreaColor（若有）
	public final String getTabAreaColor(){
		return tabAreaColor;
	}

	//11. 提取成员变量 = tabNameColor（若有）
	public final String getTabNameColor(){
		return tabNameColor;
	}





	//=============================== getIconResId =====
	public final int getIconResId() {
		// 非tab链接返回首页id，tab链接返回图标资源
		DeepLink url = UrlParserKt.toAppUrl(this.iconUrl);
		// Only the scheme is inspected: any non-tab link yields R.id.nav_home, and a tab link,
		// whatever its host, yields the drawable R.drawable.nav_icon_mine.
		return !Intrinsics.areEqual(url.getScheme(), "tab") ? R.id.nav_home : R.drawable.nav_icon_mine;
	}

	//=============================== getNavId =====
	public final int getNavId() {
		// 根据tab链接的host找到对应的导航id
		DeepLink url = UrlParserKt.toAppUrl(this.iconUrl);
		// Non-tab links go to the home id; for tab links the host picks the destination, e.g. host
		// live gives R.id.nav_live, while a null or unlisted host falls back to R.id.nav_web.
		if (!Intrinsics.areEqual(url.getScheme(), "tab")) {   return R.id.nav_home;   } else {
				String host = url.getHost();
				if (host != null) {

					// The switch works on the host string's hash and each case still compares with
					// equals, so hosts sharing a hash cannot be confused; a hash match with a
					// different string breaks out to the fallback.
					switch(host.hashCode()) {
						case -873713414:
							if (host.equals("tiktok")) {   return R.id.nav_tiktok; }
							break;
						// hashCode() = tiktok

						case -195614206:
							// hashCode() = gameWeb
							if (host.equals("gameWeb")) {   return R.id.nav_games_web; }
							break;

						case 103501:
							if (host.equals("hot")) {   return R.id.nav_hot; }
							break;
						// hashCode() = hot

						case 117588:
							if (host.equals("web")) {   return R.id.nav_web; }
							break;
						// hashCode() = web

						case 3143097:
							if (host.equals("find")) {   return R.id.nav_search; }
							break;
						// hashCode() = find

						case 3165170:
							if (host.equals("game")) {   return R.id.nav_games; }
							break;
						// hashCode() = game

						case 3322092:
							if (host.equals("live")) {   return R.id.nav_live; }
							break;
						// hashCode() = live

						case 3327612:
							// The host long maps to the same home id that non-tab links get.
							if (host.equals("long")) { return R.id.nav_home; }
							break;

						case 3351635:
							if (host.equals("mine")) {   return R.id.nav_mine; }
							break;
						// hashCode() = mine

						case 3433378:
							// Host names and ids do not line up by name here: papa gives nav_find,
							// whereas find above gives nav_search.
							if (host.equals("papa")) {   return R.id.nav_find; }
							break;
						// hashCode() = papa

						case 3645277:
							// web1 to web4 have consecutive hash cases because the strings differ
							// only in their last character.
							if (host.equals("web1")) {   return R.id.nav_web1; }
							break;
						// hashCode() = web1

						case 3645278:
							if (host.equals("web2")) {   return R.id.nav_web2; }
							break;
						// hashCode() = web2

						case 3645279:
							if (host.equals("web3")) {   return R.id.nav_web3; }
							break;
						// hashCode() = web3

						case 3645280:
							if (host.equals("web4")) {   return R.id.nav_web4; }
							break;
						// hashCode() = web4

						case 109413500:
							if (host.equals("short")) {   return R.id.nav_short; }
							break;
						// hashCode() = short

						case 110546223:
							if (host.equals("topic")) {   return R.id.nav_topic; }
							break;
						// hashCode() = topic

					}

					// Reached when no case returned, so any unknown host lands on the generic web
					// id.
					return R.id.nav_web;
				} else {   return R.id.nav_web;
				}
		}
	}


	@Override
	public int describeContents() {   return 0;  }

	/**
	 * Only icon, iconPress, iconUrl and name are checked; the seven trailing strings may be null,
	 * which is why hashCode and equals treat null for every string field.
	 */
	public ConfigBtn(int btnId, String icon, String iconPress, String iconUrl, String name, String subName, String backColor, String wordColor, String showColor, String tabBannerStyle, String tabAreaColor, String tabNameColor) {
		// 参数非空检查
		Intrinsics.checkNotNullParameter(icon, "icon");
		Intrinsics.checkNotNullParameter(iconPress, "iconPress");
		Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
		Intrinsics.checkNotNullParameter(name, "name");

		this.btnId = btnId;
		this.iconPic = icon;
		this.iconPressPic = iconPress;
		this.iconUrl = iconUrl;
		this.iconName = name;

		this.subName = subName;
		this.backColor = backColor;
		this.wordColor = wordColor;
		this.showColor = showColor;
		this.tabBannerStyle = tabBannerStyle;
		this.tabAreaColor = tabAreaColor;
		this.tabNameColor = tabNameColor;
	}

	/**
	 * hashCode()的使用 =  组合全部12个成员变量的哈希值
	 *
	 * @return
	 */
	@Override
	public int hashCode() {
		// Seeds with btnId and folds in the eleven strings in declaration order with the 31
		// multiplier, null counting as 0; these are the same fields equals compares, so equal
		// buttons hash alike.
		int result = this.btnId;
		result *= 31;
		result += this.iconPic != null ? this.iconPic.hashCode() : 0;
		result *= 31;
		result += this.iconPressPic != null ? this.iconPressPic.hashCode() : 0;
		result *= 31;
		result += this.iconUrl != null ? this.iconUrl.hashCode() : 0;
		result *= 31;
		result += this.iconName != null ? this.iconName.hashCode() : 0;
		result *= 31;
		result += this.subName != null ? this.subName.hashCode() : 0;
		result *= 31;
		result += this.backColor != null ? this.backColor.hashCode() : 0;
		result *= 31;
		result += this.wordColor != null ? this.wordColor.hashCode() : 0;
		result *= 31;
		result += this.showColor != null ? this.showColor.hashCode() : 0;
		result *= 31;
		result += this.tabBannerStyle != null ? this.tabBannerStyle.hashCode() : 0;
		result *= 31;
		result += this.tabAreaColor != null ? this.tabAreaColor.hashCode() : 0;
		result *= 31;
		result += this.tabNameColor != null ? this.tabNameColor.hashCode() : 0;
		return result;
	}

	@Override
	public String toString() {
		// Some labels differ from field names: backColor prints as pageColor, wordColor as
		// textColor, showColor as barColor and tabNameColor as titleNameColor.
		return "ConfigBtn(id=" + this.btnId + ", icon=" + this.iconPic + ", iconPress=" + this.iconPressPic + ", iconUrl=" + this.iconUrl + ", name=" + this.iconName + ", subName=" + this.subName + ", pageColor=" + this.backColor
				+ ", textColor=" + this.wordColor + ", barColor=" + this.showColor + ", tabBannerStyle=" + this.tabBannerStyle+ ", tabAreaColor=" + this.tabAreaColor +  ", titleNameColor=" + this.tabNameColor + ')';
	}


	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof ConfigBtn) {
				ConfigBtn btn = (ConfigBtn)o;
				// 所有12个成员变量的值都相等时，两者相等
				if (this.btnId == btn.btnId && Intrinsics.areEqual(this.iconPic, btn.iconPic)
						&& Intrinsics.areEqual(this.iconPressPic, btn.iconPressPic)&& Intrinsics.areEqual(this.iconUrl, btn.iconUrl)
						&& Intrinsics.areEqual(this.iconName, btn.iconName)
						&& Intrinsics.areEqual(this.subName, btn.subName)
						&& Intrinsics.areEqual(this.backColor, btn.backColor)
						&& Intrinsics.areEqual(this.wordColor, btn.wordColor)
						&& Intrinsics.areEqual(this.showColor, btn.showColor)
						&& Intrinsics.areEqual(this.tabBannerStyle, btn.tabBannerStyle)
						&& Intrinsics.areEqual(this.tabAreaColor, btn.tabAreaColor)
						&& Intrinsics.areEqual(this.tabNameColor, btn.tabNameColor)
					)
				{
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}


	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// btnId goes first as an int, then the eleven strings in declaration order;
		// ConfigBtnCreator reads in exactly this order, and ConfigBtns writes each button inline
		// with this layout.
		parcel.writeInt(this.btnId);
		parcel.writeString(this.iconPic);
		parcel.writeString(this.iconPressPic);
		parcel.writeString(this.iconUrl);
		parcel.writeString(this.iconName);
		parcel.writeString(this.subName);
		parcel.writeString(this.backColor);
		parcel.writeString(this.wordColor);
		parcel.writeString(this.showColor);
		parcel.writeString(this.tabBannerStyle);
		parcel.writeString(this.tabAreaColor);
		parcel.writeString(this.tabNameColor);
	}

	public static final class ConfigBtnCreator implements Parcelable.Creator<ConfigBtn> {
		@Override
		public final ConfigBtn createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			// Arguments are evaluated left to right, so readInt and the eleven readString calls
			// fill btnId through tabNameColor in write order; a null among the first four strings
			// makes the constructor throw.
			return new ConfigBtn(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
		}

		@Override
		public final ConfigBtn[] newArray(int size) {
			return new ConfigBtn[size];
		}

	}
}
