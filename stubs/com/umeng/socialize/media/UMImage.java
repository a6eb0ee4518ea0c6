package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

// Stands for UMeng share's UMImage: an image to share, by url or as a Bitmap.
public class UMImage extends BaseMediaObject {
    public CompressStyle compressStyle;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        super(url);
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public enum CompressStyle { SCALE }
}
