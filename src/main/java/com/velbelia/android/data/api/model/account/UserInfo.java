/*
 * Immutable user details: required nick name, avatar URL and mobile, plus an optional birthday and
 * gender. The type implements Parcelable, so instances can be written to and rebuilt from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: nickName, avatarUrl, birthday, gender, mobile. Equality, hashing and the text form cover
 * all five fields, nulls included.
 */
package com.velbelia.android.data.api.model.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfo implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR. Android uses it to rebuild single instances
     * and arrays from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    private final String avatarUrl;
    private final Long birthday;
    private final String gender;
    private final String mobile;
    private final String nickName;

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        /**
         * Accepts and ignores the marker, then runs the private constructor. CREATOR is created
         * through here with null.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public UserInfo[] newUserInfoArray(int size) {
            return new UserInfo[size];
        }

        /**
         * Rejects a null parcel, then reads the fields through the Parcel constructor in the order
         * writeToParcel wrote them.
         */
        public UserInfo createUserInfo(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new UserInfo(parcel);
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return createUserInfo(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newUserInfoArray(size);
        }
    }

    /**
     * birthday and gender are nullable and unchecked. Only nickName, avatarUrl and mobile are
     * required.
     */
    public final UserInfo copy(@Json(name = "nick_name") String nickName, @Json(name = "avatar") String avatarUrl, Long birthday, String gender, String mobile) {
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        return new UserInfo(nickName, avatarUrl, birthday, gender, mobile);
    }

    public UserInfo(@Json(name = "nick_name") String nickName, @Json(name = "avatar") String avatarUrl, Long birthday, String gender, String mobile) {
        Intrinsics.checkParameterIsNotNull(nickName, "nickName");
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(mobile, "mobile");
        this.nickName = nickName;
        this.avatarUrl = avatarUrl;
        this.birthday = birthday;
        this.gender = gender;
        this.mobile = mobile;
    }

    public final String getNickName() {
        return this.nickName;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final Long getBirthday() {
        return this.birthday;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof UserInfo)) {
                return false;
            }
            UserInfo userInfo = (UserInfo) other;
            // All five fields must match. A null birthday or gender equals only another null.
            if (!(Intrinsics.areEqual(this.nickName, userInfo.nickName) && Intrinsics.areEqual(this.avatarUrl, userInfo.avatarUrl) && Intrinsics.areEqual(this.birthday, userInfo.birthday) && Intrinsics.areEqual(this.gender, userInfo.gender) && Intrinsics.areEqual(this.mobile, userInfo.mobile))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.nickName;
        int mobileHash = 0;
        int hashCode = (text != null ? text.hashCode() : 0) * 31;
        text = this.avatarUrl;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        Long birthday = this.birthday;
        // A null birthday contributes 0, just like a null gender or mobile below.
        hashCode = (hashCode + (birthday != null ? birthday.hashCode() : 0)) * 31;
        text = this.gender;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        text = this.mobile;
        if (text != null) {
            mobileHash = text.hashCode();
        }
        return hashCode + mobileHash;
    }

    @Override
    public String toString() {
        return "UserInfo(nickName=" + this.nickName + ", avatarUrl=" + this.avatarUrl + ", birthday=" + this.birthday + ", gender=" + this.gender + ", mobile=" + this.mobile + ")";
    }

    public UserInfo(Parcel parcel) {
        // Reads follow writeToParcel exactly. gender is the only plain readString left nullable,
        // and reading out of order would put values in the wrong fields.
        this(readRequiredString(checkParcel(parcel)), readRequiredString(parcel), readBirthday(parcel), parcel.readString(), readRequiredString(parcel));
    }

    // Arguments are evaluated left to right, so the parcel is checked before anything is read.
    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        return parcel;
    }

    /**
     * Fails with a named error if the parcel holds null where a required string is expected.
     */
    private static String readRequiredString(Parcel parcel) {
        String value = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(value, "parcel.readString()");
        return value;
    }

    private static Long readBirthday(Parcel parcel) {
        // Long.TYPE is the primitive long class, whose getClassLoader returns null.
        Object value = parcel.readValue(Long.TYPE.getClassLoader());
        // Anything that is not a Long, including a written null, becomes a null birthday instead
        // of failing the cast.
        return (Long) (!(value instanceof Long) ? null : value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.nickName);
        parcel.writeString(this.avatarUrl);
        // Uses writeValue rather than writeLong so a null birthday can be written and later read
        // back by readBirthday.
        parcel.writeValue(this.birthday);
        parcel.writeString(this.gender);
        parcel.writeString(this.mobile);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special contents such as file descriptors are declared.
        return 0;
    }
}
