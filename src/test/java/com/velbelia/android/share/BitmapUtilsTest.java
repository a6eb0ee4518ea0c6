/*
 * Checks BitmapUtils' price, count, time and shop-type helpers and its bitmap scaling, each
 * against worked values.
 */
package com.velbelia.android.share;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.velbelia.android.data.api.model.home.ShopType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class BitmapUtilsTest {

    @Test
    public void pricesLoseTrailingZeros() {
        // Trailing zeros go, and so does the point when nothing follows it: 10.00 becomes 10 and
        // 10.50 becomes 10.5.
        assertEquals("10", BitmapUtils.trimPrice("10.00"));
        assertEquals("10.5", BitmapUtils.trimPrice("10.50"));
        assertEquals("10.55", BitmapUtils.trimPrice("10.55"));
    }

    @Test
    public void countsUseTenThousandAndMillionUnits() {
        // 9999 is printed as is. 15000 is printed as 1.5 with a suffix, and 2500000 as 2.5 with a
        // longer suffix.
        assertEquals("9999", BitmapUtils.formatCount(9999));
        assertEquals("1.5\u4e07", BitmapUtils.formatCount(15000));
        assertEquals("2.5\u767e\u4e07", BitmapUtils.formatCount(2500000));
    }

    @Test
    public void timestampsAreFormattedInTheLocalZone() {
        TimeZone zone = TimeZone.getDefault();
        // The default zone is pinned to GMT+8 and restored in finally so other tests keep their
        // own. Here 1000 ms after the epoch reads 08:00:01.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        try {
            assertEquals("1970-01-01 08:00:01", BitmapUtils.formatTimestamp(1000));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void shopTypeIsFoundByCodeAndUnknownCodesAreOther() {
        // Code 1 has its own type, while 0 and 7 both fall back to OTHER.
        assertEquals(ShopType.TMALL, BitmapUtils.findShopTypeByCode(1));
        assertEquals(ShopType.OTHER, BitmapUtils.findShopTypeByCode(0));
        assertEquals(ShopType.OTHER, BitmapUtils.findShopTypeByCode(7));
    }

    @Test
    public void scaleToWidthKeepsTheAspectRatio() {
        // A 200 by 100 bitmap scaled to width 100 keeps its 2:1 ratio, so its height is 50.
        Bitmap scaled = BitmapUtils.scaleToWidth(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 100);
        assertEquals(50, scaled.getHeight());
    }
}
