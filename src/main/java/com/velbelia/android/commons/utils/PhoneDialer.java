/*
 * Opens the system dialer prefilled with a number; the call itself is not placed.
 */
package com.velbelia.android.commons.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class PhoneDialer {
    public static final void dial(Context context, String tel) {
        // Any exception, such as no app handling the dial intent, is swallowed silently.
        try {
            // Null or empty numbers are ignored.
            if (!TextUtils.isEmpty((CharSequence)tel)) {
                Uri uri = Uri.parse("tel:" + tel);
                Intent i = new Intent("android.intent.action.DIAL", uri);
                context.startActivity(i);
            }
        } catch (Exception e) {
        }
    }
}
