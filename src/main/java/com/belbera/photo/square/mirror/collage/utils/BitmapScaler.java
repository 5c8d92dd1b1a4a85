/*
 * Scales a bitmap uniformly by the smaller of the two box-to-image ratios, rounding each side and
 * never going below one pixel. The mode argument is not consulted, FIT being its only value.
 */
package com.belbera.photo.square.mirror.collage.utils;

import android.graphics.Bitmap;

public class BitmapScaler {

    public enum ScaleMode {
        /** The whole image fits inside the box, its aspect kept. */
        FIT
    }

    /**
     * Returns the bitmap scaled, aspect kept, to the largest size that fits width x height: 640x480
     * into 320x320 gives 320x240.
     */
    public static Bitmap scale(Bitmap bitmap, int width, int height, ScaleMode mode) {
        float ratio = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }
}
