/*
 * Helpers for URL-encoding and decoding with UTF-8, a blank-to-default fallback, and MD5 hex
 * digests of strings. The encoder and decoder rethrow checked exceptions unchecked.
 */
package com.velbelia.android.commons.utils;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okio.ByteString;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;

public final class UrlCodec {
    public static final String encode(String value, boolean spaceAsPercent20, boolean plusAsPlus) {
        try {
            String encoded = URLEncoder.encode(value, "UTF-8");
            // URLEncoder writes spaces as "+" and literal plus signs as "%2B", so this swap must
            // run before the plus restore. For example, "a b+c" encodes to "a+b%2Bc", then becomes
            // "a%20b%2Bc", then "a%20b+c". Reversing the two steps would turn the restored plus
            // into %20.
            if (StringsKt.contains(value, ' ', false) && spaceAsPercent20) {
                encoded = StringsKt.replace(encoded, "+", "%20", false);
            }

            if (StringsKt.contains(value, '+', false) && plusAsPlus) {
                encoded = StringsKt.replace(encoded, "%2B", "+", false);
            }

            return encoded;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final String decode(String value) {
        try {
            String decoded = URLDecoder.decode(value, "UTF-8");
            return decoded;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final String orDefault(String value, String defaultValue) {
        // Null, empty and whitespace-only input all return defaultValue.
        return value == null || StringsKt.isBlank(value) ? defaultValue : value;
    }

    public static final String md5Hex(String value, Charset charset) {
        String hex = ByteString.encodeString(value, charset).md5().hex();
        return hex;
    }

    // Bit 0 of defaultsMask selects the default charset instead of the given one.
    public static String md5HexWithDefaults(String value, Charset charset, int defaultsMask, Object unused) {
        // With mask 1, 1 & 1 is 1, so UTF-8 is used; with mask 0 the given charset is used.
        return md5Hex(value, (defaultsMask & 1) != 0 ? Charsets.UTF_8 : charset);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
