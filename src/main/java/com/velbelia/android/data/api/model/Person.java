/*
 * Holds a user profile decoded by Moshi, with the sign-up date taken from the created_at key.
 * Name, sign-up date and job title are rejected when null on construction and copy, while email
 * may be null. Equality, hashing and toString cover all five fields.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * Person model
 */
public final class Person {

	private final String email;
	private final boolean hasVerifiedAccount;
	private final String jobTitle;
	private final String name;
	@Json(name = "created_at") private final Date signUpDate;

	/**
	 * Arguments come in the order name, email, verified flag, sign-up date, job title, so the two
	 * leading strings are easy to swap.
	 */
	public Person(String str, String str2, boolean z, @Json(name = "created_at") Date date, String str3) {
		Intrinsics.checkParameterIsNotNull(str, "name");
		Intrinsics.checkParameterIsNotNull(date, "signUpDate");
		Intrinsics.checkParameterIsNotNull(str3, "jobTitle");
		this.name = str;
		this.email = str2;
		this.hasVerifiedAccount = z;
		this.signUpDate = date;
		this.jobTitle = str3;
	}

	public final String getName() {
		return this.name;
	}

	public final String getEmail() {
		return this.email;
	}

	public final boolean hasVerifiedAccount() {
		return this.hasVerifiedAccount;
	}

	/**
	 * Builds a new Person from the given values rather than altering this one; the same null
	 * checks as the constructor apply.
	 */
	public final Person copy(String str, String str2, boolean z, @Json(name = "created_at") Date date, String str3) {
		Intrinsics.checkParameterIsNotNull(str, "name");
		Intrinsics.checkParameterIsNotNull(date, "signUpDate");
		Intrinsics.checkParameterIsNotNull(str3, "jobTitle");
		return new Person(str, str2, z, date, str3);
	}

	public final Date getSignUpDate() {
		return this.signUpDate;
	}

	public final String getJobTitle() {
		return this.jobTitle;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Person) && Intrinsics.areEqual(this.name, ((Person) obj).name) && Intrinsics.areEqual(this.email, ((Person) obj).email) && this.hasVerifiedAccount == ((Person) obj).hasVerifiedAccount && Intrinsics.areEqual(this.signUpDate, ((Person) obj).signUpDate) && Intrinsics.areEqual(this.jobTitle, ((Person) obj).jobTitle));
	}

	public int hashCode() {
		String str = this.name;
		int i = 0;
		// Fields are folded in declaration order with multiplier 31, and a null email contributes
		// 0.
		int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.email != null ? this.email.hashCode() : 0)) * 31;
		boolean z = this.hasVerifiedAccount;
		if (z) {
			z = true;
		}
		// The verified flag adds 1 when true and 0 when false.
		int i2 = (hashCode + (z ? 1 : 0)) * 31;
		Date date = this.signUpDate;
		int hashCode2 = (i2 + (date != null ? date.hashCode() : 0)) * 31;
		String str2 = this.jobTitle;
		if (str2 != null) {
			i = str2.hashCode();
		}
		return hashCode2 + i;
	}

	public String toString() {
		return "Person(name=" + this.name + ", email=" + this.email + ", hasVerifiedAccount=" + this.hasVerifiedAccount + ", signUpDate=" + this.signUpDate + ", jobTitle=" + this.jobTitle + ")";
	}
}
