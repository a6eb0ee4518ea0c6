/*
 * Describes the image for a floating layer as a height, a width and a non-null URL, mapped by
 * Moshi from image_height, image_width and image_url and carried across Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order: height, then width,
 * then URL. CREATOR routes unparcelling through that constructor.
 */
package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 浮层Image Info
 *
 * @param imageHeight 图片高度
 * @param imageWidth  图片宽度
 * @param imageUrl    图片路径
 */
public final class FloatingLayerImageInfo implements Parcelable {
	/**
	 * Static field that Android resolves by name when unmarshalling this type.
	 */
	public static final FloatingLayerImageInfoCreator CREATOR = new FloatingLayerImageInfoCreator(null);
	@Json(name = "image_height") private final int imageHeight;
	@Json(name = "image_url") private final String imageUrl;
	@Json(name = "image_width") private final int imageWidth;

	public static final class FloatingLayerImageInfoCreator implements Creator<FloatingLayerImageInfo> {

		private FloatingLayerImageInfoCreator() {
		}

		public FloatingLayerImageInfoCreator(DefaultConstructorMarker gVar) {
			this();
		}

		public FloatingLayerImageInfo createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			return new FloatingLayerImageInfo(parcel);
		}

		public FloatingLayerImageInfo[] newArray(int i) {
			return new FloatingLayerImageInfo[i];
		}
	}

	/**
	 * The first int is the height and the second the width, matching the Parcel order; swapping
	 * them at a call site goes unnoticed by the compiler.
	 */
	public FloatingLayerImageInfo(@Json(name = "image_height") int i, @Json(name = "image_width") int i2, @Json(name = "image_url") String str) {
		Intrinsics.checkParameterIsNotNull(str, "imageUrl");
		this.imageHeight = i;
		this.imageWidth = i2;
		this.imageUrl = str;
	}

	public FloatingLayerImageInfo(Parcel parcel) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		this.imageHeight = parcel.readInt();
		this.imageWidth = parcel.readInt();
		String readString = parcel.readString();
		// Throws if the parcel holds a null URL, which keeps imageUrl non-null.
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

	public final FloatingLayerImageInfo copy(@Json(name = "image_height") int i, @Json(name = "image_width") int i2, @Json(name = "image_url") String str) {
		Intrinsics.checkParameterIsNotNull(str, "imageUrl");
		return new FloatingLayerImageInfo(i, i2, str);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		// Equal only when height, width and URL all match.
		return this == obj || ((obj instanceof FloatingLayerImageInfo) && this.imageHeight == ((FloatingLayerImageInfo) obj).imageHeight && this.imageWidth == ((FloatingLayerImageInfo) obj).imageWidth && Intrinsics.areEqual(this.imageUrl, ((FloatingLayerImageInfo) obj).imageUrl));
	}

	public int hashCode() {
		// Worked case: height 2 and width 3 give ((2*31)+3)*31 = 2015, to which the URL's hash is
		// added.
		int i = ((this.imageHeight * 31) + this.imageWidth) * 31;
		String str = this.imageUrl;
		return i + (str != null ? str.hashCode() : 0);
	}

	public String toString() {
		return "FloatingLayerImageInfo(imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", imageUrl=" + this.imageUrl + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Must stay in step with the Parcel constructor's read order: the two ints first, then the
		// URL.
		parcel.writeInt(this.imageHeight);
		parcel.writeInt(this.imageWidth);
		parcel.writeString(this.imageUrl);
	}
}
