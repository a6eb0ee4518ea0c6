/*
 * Gathers crop options through setters and turns them into a single Intent for CropImageActivity.
 * No value is checked, so an unset image URI goes out as null.
 */
package com.velbelia.android.ui.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The intent that opens CropImageActivity on an image, with the options of its crop frame. */
public final class CropImageIntentBuilder {
    private final Context context;
    private Uri imageUri;
    private boolean cropCircle;
    /**
     * When the caller sets neither value, the ratio is 10:10, which is square.
     */
    private int aspectRatioX = 10;
    private int aspectRatioY = 10;

    public CropImageIntentBuilder(Context context) {
        this.context = context;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public void setCropCircle(boolean cropCircle) {
        this.cropCircle = cropCircle;
    }

    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
    }

    public Intent createIntent() {
        // The receiving activity can find each value only under these exact key strings.
        return new Intent(context, CropImageActivity.class)
                .putExtra("crop_args_image_uri", imageUri)
                .putExtra("crop_args_crop_circle", cropCircle)
                .putExtra("crop_args_aspectratio_x", aspectRatioX)
                .putExtra("crop_args_aspectratio_y", aspectRatioY);
    }
}
