/*
 * Wraps a single token string that Moshi reads from the JSON key access_token. The constructor and
 * copy both reject a null value. Equality, hashing and toString all derive from that one string.
 */
package com.velbelia.android.data.api.model;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * AccessToken model
 */
public final class AccessToken {

	@Json(name = "access_token") private final String accessToken;

	public AccessToken(@Json(name = "access_token") String accessToken) {
		Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
		this.accessToken = accessToken;
	}

	public final String getAccessToken() {
		return this.accessToken;
	}

	public final AccessToken copy(@Json(name = "access_token") String accessToken) {
		Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
		return new AccessToken(accessToken);
	}

	@Override
	public boolean equals(Object o) {
		// Identity returns true at once; otherwise the result is true only for another AccessToken
		// holding an equal string.
		if (this != o) {
			if (o instanceof AccessToken) {
				AccessToken accessToken = (AccessToken) o;
				if (Intrinsics.areEqual(this.accessToken, accessToken.accessToken)) {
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
