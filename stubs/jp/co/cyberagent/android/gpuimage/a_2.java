/*
 * Stand-in for the GPU filter library's renderer, under the short name the activity uses. There is
 * no GPU (no GL) on this host, so a rendered bitmap is a new copy of its input, unfiltered.
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 {
    private v filter;

    public a_2(Context context) {
    }

    /** Sets the filter. */
    public void a(v filter) {
        this.filter = filter;
    }

    /** Renders the bitmap with the filter into a new bitmap. */
    public Bitmap a(Bitmap bitmap) {
        return bitmap.copy(bitmap.getConfig(), true);
    }

    /** Releases the filter. */
    public void a() {
        filter = null;
    }
}
