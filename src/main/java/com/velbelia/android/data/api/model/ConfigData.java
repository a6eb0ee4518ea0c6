/*
 * Holds one config entry decoded by Moshi from keys such as floatinglayer_image_info,
 * popups_image_info and redirect_url, and lets it travel between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor. That constructor must
 * read fields in exactly the order writeToParcel writes them: floating-layer image, popup image,
 * priority, redirect URL, id, type. Both image infos and type may be null, while the redirect URL
 * is checked non-null on every construction path.
 */
package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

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
	/**
	 * Android looks up this static field by name to unparcel ConfigData; the null argument only
	 * selects the marker constructor.
	 */
	public static final ConfigDataCreator CREATOR = new ConfigDataCreator(null);
	@Json(name = "floatinglayer_image_info") private final FloatingLayerImageInfo floatingLayerImageInfo;
	private final long id;
	@Json(name = "popups_image_info") private final PopupsImageInfo popupsImageInfo;
	private final int priority;
	@Json(name = "redirect_url") private final String redirectUrl;
	private final String type;

	public static final class ConfigDataCreator implements Creator<ConfigData> {

		private ConfigDataCreator() {
		}

		/**
		 * The marker argument is ignored and construction falls through to the private
		 * constructor.
		 */
		public ConfigDataCreator(DefaultConstructorMarker gVar) {
			this();
		}

		public ConfigData createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			return new ConfigData(parcel);
		}

		/**
		 * Returns an array of nulls of the requested length for typed array unmarshalling.
		 */
		public ConfigData[] newArray(int i) {
			return new ConfigData[i];
		}
	}

	public ConfigData(Parcel parcel) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Nested parcelables are read with their own class's loader so the concrete type can be
		// resolved; a null written by writeParcelable comes back as null.
		this.floatingLayerImageInfo = (FloatingLayerImageInfo) parcel.readParcelable(FloatingLayerImageInfo.class.getClassLoader());
		this.popupsImageInfo = (PopupsImageInfo) parcel.readParcelable(PopupsImageInfo.class.getClassLoader());
		this.priority = parcel.readInt();
		String readString = parcel.readString();
		// A null redirect URL in the parcel throws here rather than producing an instance that
		// breaks the non-null rule.
		Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
		this.redirectUrl = readString;
		this.id = parcel.readLong();
		this.type = parcel.readString();
	}

	/**
	 * Only str, the redirect URL, is checked for null; the two image infos and str2 may be null.
	 */
	public ConfigData(@Json(name = "floatinglayer_image_info") FloatingLayerImageInfo floatingLayerImageInfo2, @Json(name = "popups_image_info") PopupsImageInfo popupsImageInfo2, @Json(name = "priority") int i, @Json(name = "redirect_url") String str, long j, String str2) {
		Intrinsics.checkParameterIsNotNull(str, "redirectUrl");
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

	public final ConfigData copy(@Json(name = "floatinglayer_image_info") FloatingLayerImageInfo floatingLayerImageInfo2, @Json(name = "popups_image_info") PopupsImageInfo popupsImageInfo2, @Json(name = "priority") int i, @Json(name = "redirect_url") String str, long j, String str2) {
		Intrinsics.checkParameterIsNotNull(str, "redirectUrl");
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
		// Compares all six fields; the nullable ones go through Intrinsics.areEqual, which treats
		// two nulls as equal.
		return this == obj || ((obj instanceof ConfigData) && Intrinsics.areEqual(this.floatingLayerImageInfo, ((ConfigData) obj).floatingLayerImageInfo) && Intrinsics.areEqual(this.popupsImageInfo, ((ConfigData) obj).popupsImageInfo) && this.priority == ((ConfigData) obj).priority && Intrinsics.areEqual(this.redirectUrl, ((ConfigData) obj).redirectUrl) && this.id == ((ConfigData) obj).id && Intrinsics.areEqual(this.type, ((ConfigData) obj).type));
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
		// The long id is folded into an int by XOR-ing its high and low halves. For example, id =
		// 1L<<32 becomes 4294967297 after the XOR and contributes 1 after the cast.
		int i = (hashCode2 + ((int) (j ^ (j >>> 32)))) * 31;
		String str2 = this.type;
		return i + (str2 != null ? str2.hashCode() : 0);
	}

	public String toString() {
		return "ConfigData(floatingLayerImageInfo=" + this.floatingLayerImageInfo + ", popupsImageInfo=" + this.popupsImageInfo + ", priority=" + this.priority + ", redirectUrl=" + this.redirectUrl + ", id=" + this.id + ", type=" + this.type + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// This order is the parcel layout: reordering or adding a write without the same change in
		// the Parcel constructor misreads every later field.
		parcel.writeParcelable(this.floatingLayerImageInfo, i);
		parcel.writeParcelable(this.popupsImageInfo, i);
		parcel.writeInt(this.priority);
		parcel.writeString(this.redirectUrl);
		parcel.writeLong(this.id);
		parcel.writeString(this.type);
	}
}
