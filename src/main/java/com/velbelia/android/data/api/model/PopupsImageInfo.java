/*
 * Describes the image shown in a popup as a height, a width and a non-null URL, read by Moshi from
 * image_height, image_width and image_url and passed between Android components as a Parcelable.
 * Its Parcel layout is height, width, URL. writeToParcel writes that layout, and the Parcel
 * constructor that CREATOR calls reads it back in the same order.
 */
package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 弹窗Image Info
 *
 * @param imageHeight 图片高度
 * @param imageWidth  图片宽度
 * @param imageUrl    图片路径
 */
public final class PopupsImageInfo implements Parcelable {
	/**
	 * Android finds this field by name when it needs to rebuild a PopupsImageInfo from a Parcel.
	 */
	public static final PopupsImageInfoCreator CREATOR = new PopupsImageInfoCreator(null);
	@Json(name = "image_height") private final int imageHeight;
	@Json(name = "image_url") private final String imageUrl;
	@Json(name = "image_width") private final int imageWidth;

	public static final class PopupsImageInfoCreator implements Creator<PopupsImageInfo> {

		private PopupsImageInfoCreator() {
		}

		public PopupsImageInfoCreator(DefaultConstructorMarker gVar) {
			this();
		}

		public PopupsImageInfo createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			return new PopupsImageInfo(parcel);
		}

		/**
		 * Returns a null-filled array of the given size for typed array unmarshalling.
		 */
		public PopupsImageInfo[] newArray(int i) {
			return new PopupsImageInfo[i];
		}
	}

	/**
	 * Parameters come as height, width, URL; only the URL is checked for null.
	 */
	public PopupsImageInfo(@Json(name = "image_height") int i, @Json(name = "image_width") int i2, @Json(name = "image_url") String str) {
		Intrinsics.checkParameterIsNotNull(str, "imageUrl");
		this.imageHeight = i;
		this.imageWidth = i2;
		this.imageUrl = str;
	}

	public PopupsImageInfo(Parcel parcel) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		this.imageHeight = parcel.readInt();
		this.imageWidth = parcel.readInt();
		String readString = parcel.readString();
		// A null URL read from the parcel fails here instead of being stored.
		Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()");
		this.imageUrl = readString;
	}

	public final int getImageHeight() {
		return this.imageHeight;
	}

	public final int getImageWidth() {
		return this.imageWidth;
	}

	public final String getImageUrl() {
		return this.imageUrl;
	}

	public final PopupsImageInfo copy(@Json(name = "image_height") int i, @Json(name = "image_width") int i2, @Json(name = "image_url") String str) {
		Intrinsics.checkParameterIsNotNull(str, "imageUrl");
		return new PopupsImageInfo(i, i2, str);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof PopupsImageInfo) && this.imageHeight == ((PopupsImageInfo) obj).imageHeight && this.imageWidth == ((PopupsImageInfo) obj).imageWidth && Intrinsics.areEqual(this.imageUrl, ((PopupsImageInfo) obj).imageUrl));
	}

	public int hashCode() {
		// For height 100 and width 50 the prefix is ((100*31)+50)*31 = 97650, to which the URL
		// hash is added.
		int i = ((this.imageHeight * 31) + this.imageWidth) * 31;
		String str = this.imageUrl;
		return i + (str != null ? str.hashCode() : 0);
	}

	public String toString() {
		return "PopupsImageInfo(imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", imageUrl=" + this.imageUrl + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// The reads in the Parcel constructor depend on this exact sequence.
		parcel.writeInt(this.imageHeight);
		parcel.writeInt(this.imageWidth);
		parcel.writeString(this.imageUrl);
	}
}
