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

public final class BitmapUtils {
    // Scales the bitmap so both sides become the given size.
    public static final Bitmap scaleBitmap(Bitmap bitmap, float size) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(size / width, size / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    // Formats large counts with the ten-thousand or million unit.
    public static final String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        } else if (10000 > count || 1000000 < count) {
            return String.format("%.1f", Double.valueOf(count / 1E06)) + "\u767e\u4e07";
        }
        return String.format("%.1f", Double.valueOf(count / 10000.0)) + "\u4e07";
    }

    public static final String formatTimestamp(long timeInMillis) {
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(timeInMillis));
        d.e.b.j.a(format, "simpleDateFromat.format(timeInMillis)");
        return format;
    }

    public static final ShopType findUnitByCode(int code) {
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
        d.e.b.j.b(price, "price");
        CharSequence charSequence = (CharSequence) price;
        if (new d.j.f_2("\\d+\\.0+").a(charSequence)) {
            price = price.substring(0, d.j.g_2.b((CharSequence) price,
                    '.', 0, false, 6, null));
            d.e.b.j.a(price, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        } else if (new d.j.f_2("\\d+\\.\\d0").a(charSequence)) {
            price = price.substring(0, price.length() - 1);
            d.e.b.j.a(price, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
        }
        return price;
    }

    public static final String sha256Hex(String data) {
        try {
            d.e.b.j.b(data, "data");
            String result = "";
            byte[] toByteArray = data.getBytes(d.j.d_2.a);
            d.e.b.j.a(toByteArray, "(this as java.lang.String).getBytes(charset)");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] digest = instance.digest(toByteArray);
            d.e.b.j.a(digest, "digest");
            for (byte value : digest) {
                StringBuilder sb = new StringBuilder();
                sb.append("%02x");
                String hex = String.format(sb.toString(), Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1));
                d.e.b.j.a(hex, "java.lang.String.format(this, *args)");
                result = result + hex;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    public static final void invokeBlock(d.e.a.a_2<d.m> block) {
        d.e.b.j.b(block, "block");
        block.a();
    }

    public static final void ignoreBlock(d.e.a.a_2<d.m> block) {
        d.e.b.j.b(block, "block");
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
