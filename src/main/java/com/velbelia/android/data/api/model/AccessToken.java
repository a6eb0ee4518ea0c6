package com.velbelia.android.data.api.model;

/**
 * AccessToken model
 */
public final class AccessToken {

	private final String accessToken;

	public AccessToken(@com.d.a.e_2(a = "access_token") String accessToken) {
		d.e.b.j.b(accessToken, "accessToken");
		this.accessToken = accessToken;
	}

	public final String getAccessToken() {
		return this.accessToken;
	}

	public final AccessToken copy(@com.d.a.e_2(a = "access_token") String accessToken) {
		d.e.b.j.b(accessToken, "accessToken");
		return new AccessToken(accessToken);
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AccessToken) {
				AccessToken accessToken = (AccessToken) o;
				if (d.e.b.j.a((Object) this.accessToken, (Object) accessToken.accessToken)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String str = this.accessToken;
		return str != null ? str.hashCode() : 0;
	}

	public String toString() {
		return "AccessToken(accessToken=" + this.accessToken + ")";
	}
}
