/*
 * Stand-in for the GPU filter library's two-input filter base class: it holds its second image.
 * No GPU runs on this host.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class bb extends v {
    private Bitmap secondImage;

    /** Sets the second image. */
    public void a(Bitmap bitmap) {
        secondImage = bitmap;
    }
}
