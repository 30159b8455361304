/*
 * Stand-in for the image cropper's CropImageView: an ImageView whose crop window covers the whole
 * shown bitmap (it has no touch handling, so the window is never moved).
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private Bitmap shownBitmap;
    private final Rect cropWindow = new Rect();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        shownBitmap = bitmap;
        cropWindow.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /** The window is never moved or resized, so there is no ratio to keep. */
    public void setFixedAspectRatio(boolean fixedAspectRatio) {
    }

    /** The part of the shown bitmap inside the crop window. */
    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(shownBitmap, cropWindow.left, cropWindow.top,
                cropWindow.width(), cropWindow.height());
    }
}
