/*
 * Stand-in for one of the GPU filter library's filters. No GPU runs on this host, so it
 * only stands for the filter the activity builds.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.PointF;

public class GPUImageVignetteFilter extends GPUImageFilter {
    /**
     * Ignores all four arguments, unlike the library's filter, which keeps them as its vignette
     * center, color, start and end.
     */
    public GPUImageVignetteFilter(PointF center, float[] values, float first, float second) {
    }
}
