package com.velbelia.android.share;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver {

    // Writes the bitmap to the file at the path as a PNG.
    public static void save(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
