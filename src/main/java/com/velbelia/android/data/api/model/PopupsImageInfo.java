package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 弹窗Image Info
 *
 * @param imageHeight 图片高度
 * @param imageWidth  图片宽度
 * @param imageUrl    图片路径
 */
public final class PopupsImageInfo implements Parcelable {
	public static final PopupsImageInfoCreator CREATOR = new PopupsImageInfoCreator(null);
	private final int imageHeight;
	private final String imageUrl;
	private final int imageWidth;

	public static final class PopupsImageInfoCreator implements Creator<PopupsImageInfo> {

		private PopupsImageInfoCreator() {
		}

		public PopupsImageInfoCreator(d.e.b.g_2 gVar) {
			this();
		}

		public PopupsImageInfo createFromParcel(Parcel parcel) {
			d.e.b.j.b(parcel, "parcel");
			return new PopupsImageInfo(parcel);
		}

		public PopupsImageInfo[] newArray(int i) {
			return new PopupsImageInfo[i];
		}
	}

	public PopupsImageInfo(@com.d.a.e_2(a = "image_height") int i, @com.d.a.e_2(a = "image_width") int i2, @com.d.a.e_2(a = "image_url") String str) {
		d.e.b.j.b(str, "imageUrl");
		this.imageHeight = i;
		this.imageWidth = i2;
		this.imageUrl = str;
	}

	public PopupsImageInfo(Parcel parcel) {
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

	public final PopupsImageInfo copy(@com.d.a.e_2(a = "image_height") int i, @com.d.a.e_2(a = "image_width") int i2, @com.d.a.e_2(a = "image_url") String str) {
		d.e.b.j.b(str, "imageUrl");
		return new PopupsImageInfo(i, i2, str);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof PopupsImageInfo) && this.imageHeight == ((PopupsImageInfo) obj).imageHeight && this.imageWidth == ((PopupsImageInfo) obj).imageWidth && d.e.b.j.a((Object) this.imageUrl, (Object) ((PopupsImageInfo) obj).imageUrl));
	}

	public int hashCode() {
		int i = ((this.imageHeight * 31) + this.imageWidth) * 31;
		String str = this.imageUrl;
		return i + (str != null ? str.hashCode() : 0);
	}

	public String toString() {
		return "PopupsImageInfo(imageHeight=" + this.imageHeight + ", imageWidth=" + this.imageWidth + ", imageUrl=" + this.imageUrl + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		d.e.b.j.b(parcel, "parcel");
		parcel.writeInt(this.imageHeight);
		parcel.writeInt(this.imageWidth);
		parcel.writeString(this.imageUrl);
	}
}
