/*
 * Chains a highlight-shadow filter, with shadows 0.1 and highlights 0.9, and then a hue filter at
 * 200 degrees into one group; the constructor ignores its context argument.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

/**
 * Colour preset 7 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter07 extends GPUImageFilterGroup {

    public EffectFilter07(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageHighlightShadowFilter(0.1f, 0.9f),
                new GPUImageHueFilter(200.0f)));
    }
}
