/*
 * Immutable broadcast entry with an avatar URL, text and an optional redirect URL; the @Json names
 * map the snake_case keys avatar_url and redirect_url onto constructor parameters for Moshi.
 * Avatar URL and text are rejected when null, and copy builds a new instance under the same
 * checks.
 */
package com.velbelia.android.data.api.model.detail;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

final public class BroadCast {
    final private String avatarUrl;
    final private String text;
    final private String redirectUrl;

    public BroadCast(@Json(name = "avatar_url") String avatarUrl, String text, @Json(name = "redirect_url") String redirectUrl) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.avatarUrl = avatarUrl;
        this.text = text;
        // redirectUrl may be null; equals and hashCode count a null as hash 0.
        this.redirectUrl = redirectUrl;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final String getText() {
        return text;
    }

    public final String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * Every argument must be supplied and none default to this instance's values, so copy only
     * applies the null checks and constructs a new object.
     */
    public final BroadCast copy(@Json(name = "avatar_url") String avatarUrl, String text, @Json(name = "redirect_url") String redirectUrl) {
        Intrinsics.checkParameterIsNotNull(avatarUrl, "avatarUrl");
        Intrinsics.checkParameterIsNotNull(text, "text");
        return new BroadCast(avatarUrl, text, redirectUrl);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BroadCast) {
                final BroadCast broadCast = (BroadCast) obj;
                if (Intrinsics.areEqual(this.avatarUrl, broadCast.avatarUrl) && Intrinsics.areEqual(this.text, broadCast.text)
                            && Intrinsics.areEqual(this.redirectUrl, broadCast.redirectUrl)) {
                    return true;
                } else return false;
            }
            return false;
        } else return true;
    }

    public int hashCode() {
        String field = this.avatarUrl;
        // Combines as (avatarUrl*31 + text)*31 + redirectUrl; with hashes 2, 3 and a null URL the
        // running value is 62, 65, 2015, then 2015.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.text;
        int sum = (field != null ? field.hashCode() : 0) + result;
        result = 31 * sum;
        field = this.redirectUrl;
        return result + (field != null ? field.hashCode() : 0);
    }

    public String toString() {
        return "BroadCast(avatarUrl=" + this.avatarUrl + ", text=" + this.text + ", redirectUrl=" + this.redirectUrl + ")";
    }
}
