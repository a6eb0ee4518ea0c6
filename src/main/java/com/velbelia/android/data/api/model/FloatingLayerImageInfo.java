package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 浮层Image Info
 *
 * @param imageHeight 图片高度
 * @param imageWidth  图片宽度
 * @param imageUrl    图片路径
 */
public final class FloatingLayerImageInfo implements Parcelable {
	public static final FloatingLayerImageInfoCreator CREATOR = new FloatingLayerImageInfoCreator(null);
	private final int imageHeight;
	private final String imageUrl;
	private final int imageWidth;

	public static final class FloatingLayerImageInfoCreator implements Creator<FloatingLayerImageInfo> {

		private FloatingLayerImageInfoCreator() {
		}

		public FloatingLayerImageInfoCreator(d.e.b.g_2 gVar) {
			this();
		}

		public FloatingLayerImageInfo createFromParcel(Parcel parcel) {
			d.e.b.j.b(parcel, "parcel");
			return new FloatingLayerImageInfo(parcel);
		}

		public FloatingLayerImageInfo[] newArray(int i) {
			return new FloatingLayerImageInfo[i];
		}
	}

	public FloatingLayerImageInfo(@com.d.a.e_2(a = "image_height") int i, @com.d.a.e_2(a = "image_width") int i2, @com.d.a.e_2(a = "image_url") String str) {
		d.e.b.j.b(str, "imageUrl");
		this.imageHeight = i;
		this.imageWidth = i2;
		this.imageUrl = str;
	}

	public FloatingLayerImageInfo(Parcel parcel) {
		d.e.b.j.b(parcel, "parcel");
		this.imageHeight = parcel.readInt();
		this.imageWidth = parcel.readInt();
		String readString = parcel.readString();
		d.e.b.j.a((Object) readString, "parcel.readString()");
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

	public final FloatingLayerImageInfo copy(@com.d.a.e_2(a = "image_height") int i, @com.d.a.e_2(a = "image_width") int i2, @com.d.a.e_2(a = "image_url") String str) {
		d.e.b.j.b(str, "imageUrl");
		return new FloatingLayerImageInfo(i, i2, str);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof FloatingLayerImageInfo) && this.imageHeight == ((FloatingLayerImageInfo) obj).imageHeight && this.imageWidth == ((FloatingLayerImageInfo) obj).imageWidth && d.e.b.j.a((Object) this.imageUrl, (Object) ((FloatingLayerImageInfo) obj).imageUrl));
	}

	public int hashCode() {
		int i = ((this.imageHeight * 31) + this.imageWidth) * 31;
		String str = this.imageUrl;
		return i + (str != null ? str.hashCode() : 0);
	}

	public String toString() {
		return "FloatingLayerImageInfo(imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", imageUrl=" + this.imageUrl + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		d.e.b.j.b(parcel, "parcel");
		parcel.writeInt(this.imageHeight);
		parcel.writeInt(this.imageWidth);
		parcel.writeString(this.imageUrl);
	}
}
