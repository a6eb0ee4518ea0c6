/*
 * Immutable settings row: left and right titles, a colour string for the right title, a redirect
 * URL and a red-point flag. The JSON names for all five values are declared on the constructor and
 * copy parameters. Profile holds these rows inside its groups. The four strings are required
 * non-null, and all five values take part in equality, hashing and the text form.
 */
package com.velbelia.android.data.api.model.account;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class Setting {
    /**
     * Flag read by getHasRedPoint. It adds 1 to the hash when true.
     */
    private final boolean hasRedPoint;
    private final String leftTitle;
    private final String redirectUrl;
    private final String rightTitle;
    /**
     * Kept as a raw string. Nothing here parses or validates it as a colour.
     */
    private final String rightTitleColor;

    /**
     * Repeats the constructor's four null checks before building a new row. The flag needs no
     * check because it is a primitive.
     */
    public final Setting copy(@Json(name = "left_title") String leftTitle, @Json(name = "right_title") String rightTitle, @Json(name = "right_title_color") String rightTitleColor, @Json(name = "redirect_url") String redirectUrl, @Json(name = "has_red_point") boolean hasRedPoint) {
        Intrinsics.checkParameterIsNotNull(leftTitle, "leftTitle");
        Intrinsics.checkParameterIsNotNull(rightTitle, "rightTitle");
        Intrinsics.checkParameterIsNotNull(rightTitleColor, "rightTitleColor");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        return new Setting(leftTitle, rightTitle, rightTitleColor, redirectUrl, hasRedPoint);
    }

    /**
     * Argument order is left title, right title, colour, redirect URL, flag. The three adjacent
     * title and colour strings are easy to swap without any error.
     */
    public Setting(@Json(name = "left_title") String leftTitle, @Json(name = "right_title") String rightTitle, @Json(name = "right_title_color") String rightTitleColor, @Json(name = "redirect_url") String redirectUrl, @Json(name = "has_red_point") boolean hasRedPoint) {
        Intrinsics.checkParameterIsNotNull(leftTitle, "leftTitle");
        Intrinsics.checkParameterIsNotNull(rightTitle, "rightTitle");
        Intrinsics.checkParameterIsNotNull(rightTitleColor, "rightTitleColor");
        Intrinsics.checkParameterIsNotNull(redirectUrl, "redirectUrl");
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.rightTitleColor = rightTitleColor;
        this.redirectUrl = redirectUrl;
        this.hasRedPoint = hasRedPoint;
    }

    public final String getLeftTitle() {
        return this.leftTitle;
    }

    public final String getRightTitle() {
        return this.rightTitle;
    }

    public final String getRightTitleColor() {
        return this.rightTitleColor;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final boolean getHasRedPoint() {
        return this.hasRedPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Setting)) {
                return false;
            }
            Setting setting = (Setting) other;
            // Strings use null-tolerant equality and the flag is compared directly. Any single
            // differing field makes the rows unequal.
            if (!Intrinsics.areEqual(this.leftTitle, setting.leftTitle) || !Intrinsics.areEqual(this.rightTitle, setting.rightTitle) || !Intrinsics.areEqual(this.rightTitleColor, setting.rightTitleColor) || !Intrinsics.areEqual(this.redirectUrl, setting.redirectUrl) || !(this.hasRedPoint == setting.hasRedPoint)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.leftTitle;
        // Builds the usual 31-multiplier chain over the four strings in declaration order before
        // the flag is added.
        int hashCode = (text != null ? text.hashCode() : 0) * 31;
        text = this.rightTitle;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        text = this.rightTitleColor;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        text = this.redirectUrl;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;
        boolean redPoint = this.hasRedPoint;
        if (redPoint) {
            redPoint = true;
        }
        // If the strings hash to a, b, c and d, the result is (((a*31+b)*31+c)*31+d)*31, plus 1
        // when hasRedPoint is true.
        return hashCode + (redPoint ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Setting(leftTitle=" + this.leftTitle + ", rightTitle=" + this.rightTitle + ", rightTitleColor=" + this.rightTitleColor + ", redirectUrl=" + this.redirectUrl + ", hasRedPoint=" + this.hasRedPoint + ")";
    }
}
