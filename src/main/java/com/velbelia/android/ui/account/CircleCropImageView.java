/*
 * Extends the cropper's view so that, while needCircleFrame is on, an oval outline is drawn over
 * the crop window and getCroppedImage makes everything outside the inscribed oval transparent.
 * With the flag off, both behave as the base view does.
 */
package com.velbelia.android.ui.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.edmodo.cropper.CropImageView;
import com.edmodo.cropper.cropwindow.edge.Edge;

/** The crop view with an optional circle frame: the circle is drawn in the crop window and the cropped image is cut to it. */
public class CircleCropImageView extends CropImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Off by default; setNeedCircleFrame invalidates so the outline shows or hides at once.
     */
    private boolean needCircleFrame;

    public CircleCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.WHITE);
    }

    public void setNeedCircleFrame(boolean needCircleFrame) {
        this.needCircleFrame = needCircleFrame;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the outline sits on top, fitted to the window bounds read
        // from the cropper's Edge coordinates.
        super.dispatchDraw(canvas);
        if (needCircleFrame) {
            canvas.drawOval(new RectF(Edge.LEFT.getCoordinate(), Edge.TOP.getCoordinate(), Edge.RIGHT.getCoordinate(), Edge.BOTTOM.getCoordinate()), paint);
        }
    }

    @Override
    public Bitmap getCroppedImage() {
        Bitmap cropped = super.getCroppedImage();
        if (!needCircleFrame) {
            return cropped;
        }
        // ARGB_8888 has an alpha channel, which the transparent corners need. The oval fills the
        // crop's bounds, so a 200 by 100 crop gives an ellipse, not a circle.
        Bitmap circle = Bitmap.createBitmap(cropped.getWidth(), cropped.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circle);
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawOval(new RectF(0, 0, cropped.getWidth(), cropped.getHeight()), fill);
        // SRC_IN keeps the crop's pixels only where the opaque oval was painted and leaves the
        // rest clear.
        fill.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(cropped, 0, 0, fill);
        return circle;
    }
}
