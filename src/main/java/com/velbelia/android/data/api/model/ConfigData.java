package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ConfigData Info
 *
 * @param floatingLayerImageInfo 浮层图片信息
 * @param popupsImageInfo        插屏图片信息
 * @param priority               优先级
 * @param redirectUrl            跳转的页面链接
 * @param id                     该config配置的id
 * @param type                   config类型
 */
public final class ConfigData implements Parcelable {
	public static final ConfigDataCreator CREATOR = new ConfigDataCreator(null);
	private final FloatingLayerImageInfo floatingLayerImageInfo;
	private final long id;
	private final PopupsImageInfo popupsImageInfo;
	private final int priority;
	private final String redirectUrl;
	private final String type;

	public static final class ConfigDataCreator implements Creator<ConfigData> {

		private ConfigDataCreator() {
		}

		public ConfigDataCreator(d.e.b.g_2 gVar) {
			this();
		}

		public ConfigData createFromParcel(Parcel parcel) {
			d.e.b.j.b(parcel, "parcel");
			return new ConfigData(parcel);
		}

		public ConfigData[] newArray(int i) {
			return new ConfigData[i];
		}
	}

	public ConfigData(Parcel parcel) {
		d.e.b.j.b(parcel, "parcel");
		this.floatingLayerImageInfo = (FloatingLayerImageInfo) parcel.readParcelable(FloatingLayerImageInfo.class.getClassLoader());
		this.popupsImageInfo = (PopupsImageInfo) parcel.readParcelable(PopupsImageInfo.class.getClassLoader());
		this.priority = parcel.readInt();
		String readString = parcel.readString();
		d.e.b.j.a((Object) readString, "parcel.readString()");
		this.redirectUrl = readString;
		this.id = parcel.readLong();
		this.type = parcel.readString();
	}

	public ConfigData(@com.d.a.e_2(a = "floatinglayer_image_info") FloatingLayerImageInfo floatingLayerImageInfo2, @com.d.a.e_2(a = "popups_image_info") PopupsImageInfo popupsImageInfo2, @com.d.a.e_2(a = "priority") int i, @com.d.a.e_2(a = "redirect_url") String str, long j, String str2) {
		d.e.b.j.b(str, "redirectUrl");
		this.floatingLayerImageInfo = floatingLayerImageInfo2;
		this.popupsImageInfo = popupsImageInfo2;
		this.priority = i;
		this.redirectUrl = str;
		this.id = j;
		this.type = str2;
	}

	public final FloatingLayerImageInfo getFloatingLayerImageInfo() {
		return this.floatingLayerImageInfo;
	}

	public final PopupsImageInfo getPopupsImageInfo() {
		return this.popupsImageInfo;
	}

	public final int getPriority() {
		return this.priority;
	}

	public final ConfigData copy(@com.d.a.e_2(a = "floatinglayer_image_info") FloatingLayerImageInfo floatingLayerImageInfo2, @com.d.a.e_2(a = "popups_image_info") PopupsImageInfo popupsImageInfo2, @com.d.a.e_2(a = "priority") int i, @com.d.a.e_2(a = "redirect_url") String str, long j, String str2) {
		d.e.b.j.b(str, "redirectUrl");
		return new ConfigData(floatingLayerImageInfo2, popupsImageInfo2, i, str, j, str2);
	}

	public final String getRedirectUrl() {
		return this.redirectUrl;
	}

	public int describeContents() {
		return 0;
	}

	public final long getId() {
		return this.id;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof ConfigData) && d.e.b.j.a(this.floatingLayerImageInfo, ((ConfigData) obj).floatingLayerImageInfo) && d.e.b.j.a(this.popupsImageInfo, ((ConfigData) obj).popupsImageInfo) && this.priority == ((ConfigData) obj).priority && d.e.b.j.a((Object) this.redirectUrl, (Object) ((ConfigData) obj).redirectUrl) && this.id == ((ConfigData) obj).id && d.e.b.j.a((Object) this.type, (Object) ((ConfigData) obj).type));
	}

	public final String getType() {
		return this.type;
	}

	public int hashCode() {
		FloatingLayerImageInfo floatingLayerImageInfo2 = this.floatingLayerImageInfo;
		int hashCode = (((((floatingLayerImageInfo2 != null ? floatingLayerImageInfo2.hashCode() : 0) * 31) + (this.popupsImageInfo != null ? this.popupsImageInfo.hashCode() : 0)) * 31) + this.priority) * 31;
		String str = this.redirectUrl;
		int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
		long j = this.id;
		int i = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
		String str2 = this.type;
		return i + (str2 != null ? str2.hashCode() : 0);
	}

	public String toString() {
		return "ConfigData(floatingLayerImageInfo=" + this.floatingLayerImageInfo + ", popupsImageInfo=" + this.popupsImageInfo + ", priority=" + this.priority + ", redirectUrl=" + this.redirectUrl + ", id=" + this.id + ", type=" + this.type + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		d.e.b.j.b(parcel, "parcel");
		parcel.writeParcelable(this.floatingLayerImageInfo, i);
		parcel.writeParcelable(this.popupsImageInfo, i);
		parcel.writeInt(this.priority);
		parcel.writeString(this.redirectUrl);
		parcel.writeLong(this.id);
		parcel.writeString(this.type);
	}
}
