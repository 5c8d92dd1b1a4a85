/*
 * Stand-in for the GPU filter library's renderer. There is no GPU (no GL) on this host, so a
 * rendered bitmap is a new copy of its input, unfiltered, and the filter set is not kept.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

    public GPUImage(Context context) {
    }

    /** Sets the filter; the stand-in draws none. */
    public void setFilter(GPUImageFilter filter) {
    }

    /** Renders the bitmap with the filter into a new bitmap. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    /** Releases the image it renders from; the stand-in keeps none. */
    public void deleteImage() {
    }
}
