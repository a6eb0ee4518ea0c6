package com.velbelia.android.data.api.model;

import java.util.Date;

/**
 * Person model
 */
public final class Person {

	private final String email;
	private final boolean hasVerifiedAccount;
	private final String jobTitle;
	private final String name;
	private final Date signUpDate;

	public Person(String str, String str2, boolean z, @com.d.a.e_2(a = "created_at") Date date, String str3) {
		d.e.b.j.b(str, "name");
		d.e.b.j.b(date, "signUpDate");
		d.e.b.j.b(str3, "jobTitle");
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

	public final Person copy(String str, String str2, boolean z, @com.d.a.e_2(a = "created_at") Date date, String str3) {
		d.e.b.j.b(str, "name");
		d.e.b.j.b(date, "signUpDate");
		d.e.b.j.b(str3, "jobTitle");
		return new Person(str, str2, z, date, str3);
	}

	public final Date getSignUpDate() {
		return this.signUpDate;
	}

	public final String getJobTitle() {
		return this.jobTitle;
	}

	public boolean equals(Object obj) {
		return this == obj || ((obj instanceof Person) && d.e.b.j.a((Object) this.name, (Object) ((Person) obj).name) && d.e.b.j.a((Object) this.email, (Object) ((Person) obj).email) && this.hasVerifiedAccount == ((Person) obj).hasVerifiedAccount && d.e.b.j.a(this.signUpDate, ((Person) obj).signUpDate) && d.e.b.j.a((Object) this.jobTitle, (Object) ((Person) obj).jobTitle));
	}

	public int hashCode() {
		String str = this.name;
		int i = 0;
		int hashCode = (((str != null ? str.hashCode() : 0) * 31) + (this.email != null ? this.email.hashCode() : 0)) * 31;
		boolean z = this.hasVerifiedAccount;
		if (z) {
			z = true;
		}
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
