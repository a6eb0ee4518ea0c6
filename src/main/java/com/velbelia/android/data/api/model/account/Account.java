/*
 * Immutable pair of a numeric user id and an access token. The JSON names user_id and access_token
 * are declared on the constructor and copy parameters, and AccountJsonAdapter reads and writes
 * those same names. Both construction paths reject a null token. Equality, hashing and the text
 * form all use both fields.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class Account {
    private final String accessToken;
    private final long userId;

    /**
     * Builds a new instance instead of changing this one. The null check here runs before the
     * constructor's own check, so a null token fails with the same parameter name either way.
     */
    public final Account copy(@Json(name = "user_id") long userId, @Json(name = "access_token") String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return new Account(userId, accessToken);
    }

    public Account(@Json(name = "user_id") long userId, @Json(name = "access_token") String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        this.userId = userId;
        this.accessToken = accessToken;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Account)) {
                return false;
            }
            Account account = (Account) other;
            // Ids are compared by value and tokens with a null-tolerant equals, so two instances
            // built from the same id and token are equal.
            if (!(this.userId == account.userId) || !Intrinsics.areEqual(this.accessToken, account.accessToken)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        long userId = this.userId;
        // Folds the 64-bit id into an int by XORing its high and low halves. For userId 5 this
        // gives 5, times 31 is 155, and the token's hash is then added to that.
        int hash = ((int) (userId ^ (userId >>> 32))) * 31;
        String accessToken = this.accessToken;
        return hash + (accessToken != null ? accessToken.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Account(userId=" + this.userId + ", accessToken=" + this.accessToken + ")";
    }
}
