/*
 * Chains an RGB filter scaling the channels by 0.9, 1.0 and 1.2 with a gamma filter at 1.2 applied
 * to its output; the constructor does not use its context argument.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

/**
 * Colour preset 11 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter11 extends GPUImageFilterGroup {

    public EffectFilter11(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageRGBFilter(0.9f, 1.0f, 1.2f),
                new GPUImageGammaFilter(1.2f)));
    }
}
