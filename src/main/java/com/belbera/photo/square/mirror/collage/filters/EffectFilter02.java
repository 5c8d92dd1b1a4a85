/*
 * Groups a brightness filter at 0.15 followed by a hue filter at 30 degrees; the group applies
 * them in that order, the hue shift seeing the brightened image, and the context argument goes
 * unused.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

/**
 * Colour preset 2 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter02 extends GPUImageFilterGroup {

    public EffectFilter02(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageBrightnessFilter(0.15f),
                new GPUImageHueFilter(30.0f)));
    }
}
