/*
 * Stand-in for the GPU filter library's two-input filter base class: it holds its second image.
 * No GPU runs on this host.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageTwoInputFilter extends GPUImageFilter {
    private Bitmap secondImage;

    /** Sets the second image. */
    public void setBitmap(Bitmap bitmap) {
        // Only stores the bitmap, unlike the library's filter, which also skips a recycled bitmap
        // and loads it as a texture for drawing.
        secondImage = bitmap;
    }
}
