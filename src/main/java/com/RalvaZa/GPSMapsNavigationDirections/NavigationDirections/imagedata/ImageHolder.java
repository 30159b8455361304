package com.RalvaZa.GPSMapsNavigationDirections.NavigationDirections.imagedata;

import android.graphics.Bitmap;

/**
 * Hands pictures between screens: bitmap is the picture to crop, croppedImage the crop.
 */
public final class ImageHolder {
    /**
     * Both are null until set; each holds one picture and is overwritten by the next.
     */
    public static Bitmap bitmap;
    public static Bitmap croppedImage;
}
