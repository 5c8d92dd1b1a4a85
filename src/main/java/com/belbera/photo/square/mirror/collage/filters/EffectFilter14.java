/*
 * Chains a hue filter at 120 degrees with a highlight-shadow filter, shadows 0.0 and highlights
 * 0.8, the hue step running first; the context argument is ignored.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

/**
 * Colour preset 14 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter14 extends GPUImageFilterGroup {

    public EffectFilter14(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageHueFilter(120.0f),
                new GPUImageHighlightShadowFilter(0.0f, 0.8f)));
    }
}
