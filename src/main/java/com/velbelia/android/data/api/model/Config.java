/*
 * Carries three optional lists of ConfigData, grouped under the JSON keys POPUPS, BOTH and
 * FLOATINGLAYER, and lets them pass between Android components as a Parcelable. Moshi fills the
 * list constructor from JSON. The Parcel constructor and writeToParcel move the same three lists
 * through a Parcel in a fixed order. Any list may be null, and equals, hashCode and the parcel
 * code all accept that.
 */
package com.velbelia.android.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Config Info
 */
public final class Config implements Parcelable {
	/**
	 * Android rebuilds Config from a Parcel through this public static CREATOR field, which calls
	 * the Parcel constructor.
	 */
	public static final ConfigCreator CREATOR = new ConfigCreator(null);
	@Json(name = "BOTH") private final List<ConfigData> boths;
	@Json(name = "FLOATINGLAYER") private final List<ConfigData> floatingLayers;
	@Json(name = "POPUPS") private final List<ConfigData> popups;

	public static final class ConfigCreator implements Creator<Config> {

		private ConfigCreator() {
		}

		public ConfigCreator(DefaultConstructorMarker gVar) {
			this();
		}

		public Config createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			return new Config(parcel);
		}

		public Config[] newArray(int i) {
			return new Config[i];
		}
	}

	public Config(Parcel parcel) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Reads the lists in the order writeToParcel wrote them: popups, then boths, then
		// floatingLayers. Changing one order without the other would put lists in the wrong
		// fields. A null list written by writeTypedList comes back as null.
		this.popups = parcel.createTypedArrayList(ConfigData.CREATOR);
		this.boths = parcel.createTypedArrayList(ConfigData.CREATOR);
		this.floatingLayers = parcel.createTypedArrayList(ConfigData.CREATOR);
	}

	public Config(@Json(name = "POPUPS") List<ConfigData> list, @Json(name = "BOTH") List<ConfigData> list2, @Json(name = "FLOATINGLAYER") List<ConfigData> list3) {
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

	public final Config copy(@Json(name = "POPUPS") List<ConfigData> list, @Json(name = "BOTH") List<ConfigData> list2, @Json(name = "FLOATINGLAYER") List<ConfigData> list3) {
		return new Config(list, list2, list3);
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	public int describeContents() {
		return 0;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Config) && Intrinsics.areEqual(this.popups, ((Config) obj).popups) && Intrinsics.areEqual(this.boths, ((Config) obj).boths) && Intrinsics.areEqual(this.floatingLayers, ((Config) obj).floatingLayers));
	}

	public int hashCode() {
		List<ConfigData> list = this.popups;
		int i = 0;
		// Each list adds its hash and the running total is multiplied by 31, with a null list
		// counting as 0. For list hashes 1, 2 and 3, the result is (1*31 + 2)*31 + 3 = 1026.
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
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeTypedList(this.popups);
		parcel.writeTypedList(this.boths);
		parcel.writeTypedList(this.floatingLayers);
	}
}
