/*
 * Gathers static helpers used around sharing: bitmap resizing, compact count and price text,
 * timestamp formatting, shop type lookup by code, SHA-256 hex hashing, and running or discarding
 * Kotlin blocks. The methods share no state and may be called in any order, and sha256Hex relies
 * on rethrow to pass checked exceptions through unchanged.
 */
package com.velbelia.android.share;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.velbelia.android.data.api.model.home.ShopType;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;

public final class BitmapUtils {
    // Scales the bitmap so both sides become the given size.
    public static final Bitmap scaleBitmap(Bitmap bitmap, float size) {
        // A null bitmap yields null rather than an error. Aspect ratio is not kept: a 200x100
        // bitmap with size 50 gets scales of 0.25 and 0.5.
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(size / width, size / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    // Scales the bitmap to the given width, keeping its aspect ratio.
    public static Bitmap scaleToWidth(Bitmap bitmap, int width) {
        // The new height is the old height times the new width over the old width, rounded:
        // 400x300 scaled to width 200 gives 300*200/400 = 150.
        return Bitmap.createScaledBitmap(bitmap, width, Math.round(bitmap.getHeight() * width / (float) bitmap.getWidth()), true);
    }

    // Formats large counts with the ten-thousand or million unit.
    public static final String formatCount(int count) {
        // Counts from 10000 up to 1000000 fall through to the ten-thousand branch, so 25000 gives
        // 2.5 plus that suffix. Only counts above 1000000 reach the million branch, so 1500000
        // gives 1.5 plus its suffix. The decimal separator follows the default locale.
        if (count < 10000) {
            return String.valueOf(count);
        } else if (10000 > count || 1000000 < count) {
            return String.format("%.1f", Double.valueOf(count / 1E06)) + "\u767e\u4e07";
        }
        return String.format("%.1f", Double.valueOf(count / 10000.0)) + "\u4e07";
    }

    public static final String formatTimestamp(long timeInMillis) {
        // A new formatter is built on each call and uses the default time zone and locale.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(timeInMillis));
        Intrinsics.checkExpressionValueIsNotNull(format, "simpleDateFromat.format(timeInMillis)");
        return format;
    }

    public static final ShopType findShopTypeByCode(int code) {
        // Every matching constant is collected in declaration order and the first is returned; no
        // match yields OTHER.
        Collection mutableList = new ArrayList();
        for (ShopType it2 : ShopType.values()) {
            if (it2.getCode() == code) {
                mutableList.add(it2);
            }
        }
        Iterator it3 = ((Iterable) mutableList).iterator();
        return it3.hasNext() ? (ShopType) it3.next() : ShopType.OTHER;
    }

    // Drops trailing zeros after the decimal point, e.g. "10.00" -> "10", "10.50" -> "10.5".
    public static final String trimPrice(String price) {
        Intrinsics.checkParameterIsNotNull(price, "price");
        CharSequence charSequence = (CharSequence) price;
        // Regex.matches tests the whole string, so "-10.00" or "10.00 " are returned as they are.
        if (new Regex("\\d+\\.0+").matches(charSequence)) {
            price = price.substring(0, price.indexOf('.'));
            Intrinsics.checkExpressionValueIsNotNull(price, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else if (new Regex("\\d+\\.\\d0").matches(charSequence)) {
            price = price.substring(0, price.length() - 1);
            Intrinsics.checkExpressionValueIsNotNull(price, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return price;
    }

    public static final String sha256Hex(String data) {
        try {
            Intrinsics.checkParameterIsNotNull(data, "data");
            String result = "";
            byte[] toByteArray = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkExpressionValueIsNotNull(toByteArray, "(this as java.lang.String).getBytes(charset)");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] digest = instance.digest(toByteArray);
            Intrinsics.checkExpressionValueIsNotNull(digest, "digest");
            // Formatting a Byte with %02x adds 256 to negative values, so -1 becomes "ff", and the
            // 32 digest bytes give 64 lowercase hex characters.
            for (byte value : digest) {
                StringBuilder sb = new StringBuilder();
                sb.append("%02x");
                String hex = String.format(sb.toString(), Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                Intrinsics.checkExpressionValueIsNotNull(hex, "java.lang.String.format(this, *args)");
                result = result + hex;
            }
            return result;
        } catch (Throwable thrown) {
            // Failures such as NoSuchAlgorithmException leave unwrapped, not as a
            // RuntimeException.
            throw rethrow(thrown);
        }
    }


    public static final void invokeBlock(Function0<Unit> block) {
        // Rejects a null block, then runs it once.
        Intrinsics.checkParameterIsNotNull(block, "block");
        block.invoke();
    }

    public static final void ignoreBlock(Function0<Unit> block) {
        // The block is checked for null but never run.
        Intrinsics.checkParameterIsNotNull(block, "block");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(x), so the compiler
        // treats that path as ending; the method itself never returns.
        throw (T) thrown;
    }
}
