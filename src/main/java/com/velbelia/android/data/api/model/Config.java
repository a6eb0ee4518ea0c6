package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Config Info
 */
public final class Config implements Parcelable {
	public static final ConfigCreator CREATOR = new ConfigCreator(null);
	private final List<ConfigData> boths;
	private final List<ConfigData> floatingLayers;
	private final List<ConfigData> popups;

	public static final class ConfigCreator implements Creator<Config> {

		private ConfigCreator() {
		}

		public ConfigCreator(d.e.b.g_2 gVar) {
			this();
		}

		public Config createFromParcel(Parcel parcel) {
			d.e.b.j.b(parcel, "parcel");
			return new Config(parcel);
		}

		public Config[] newArray(int i) {
			return new Config[i];
		}
	}

	public Config(Parcel parcel) {
		d.e.b.j.b(parcel, "parcel");
		this.popups = parcel.createTypedArrayList(ConfigData.CREATOR);
		this.boths = parcel.createTypedArrayList(ConfigData.CREATOR);
		this.floatingLayers = parcel.createTypedArrayList(ConfigData.CREATOR);
	}

	public Config(@com.d.a.e_2(a = "POPUPS") List<ConfigData> list, @com.d.a.e_2(a = "BOTH") List<ConfigData> list2, @com.d.a.e_2(a = "FLOATINGLAYER") List<ConfigData> list3) {
		this.popups = list;
		this.boths = list2;
		this.floatingLayers = list3;
	}

	public final List<ConfigData> getPopups() {
		return this.popups;
	}

	public final List<ConfigData> getBoths() {
		return this.boths;
	}

	public final List<ConfigData> getFloatingLayers() {
		return this.floatingLayers;
	}

	public final Config copy(@com.d.a.e_2(a = "POPUPS") List<ConfigData> list, @com.d.a.e_2(a = "BOTH") List<ConfigData> list2, @com.d.a.e_2(a = "FLOATINGLAYER") List<ConfigData> list3) {
		return new Config(list, list2, list3);
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Config) && d.e.b.j.a(this.popups, ((Config) obj).popups) && d.e.b.j.a(this.boths, ((Config) obj).boths) && d.e.b.j.a(this.floatingLayers, ((Config) obj).floatingLayers));
	}

	public int hashCode() {
		List<ConfigData> list = this.popups;
		int i = 0;
		int hashCode = (list != null ? list.hashCode() : 0) * 31;
		List<ConfigData> list2 = this.boths;
		int hashCode2 = ((list2 != null ? list2.hashCode() : 0) + hashCode) * 31;
		List<ConfigData> list3 = this.floatingLayers;
		if (list3 != null) {
			i = list3.hashCode();
		}
		return hashCode2 + i;
	}

	public String toString() {
		return "Config(popups=" + this.popups + ", boths=" + this.boths + ", floatingLayers=" + this.floatingLayers + ")";
	}

	public void writeToParcel(Parcel parcel, int i) {
		d.e.b.j.b(parcel, "parcel");
		parcel.writeTypedList(this.popups);
		parcel.writeTypedList(this.boths);
		parcel.writeTypedList(this.floatingLayers);
	}
}
