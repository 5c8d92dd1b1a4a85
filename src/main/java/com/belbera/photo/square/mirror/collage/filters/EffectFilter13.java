/*
 * Groups a monochrome filter at intensity 0.8, tinted with the colour {0.4, 0.6, 0.9, 1.0},
 * followed by an exposure filter at 0.2 applied to its result; the context argument goes unused.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

/**
 * Colour preset 13 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter13 extends GPUImageFilterGroup {

    public EffectFilter13(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageMonochromeFilter(0.8f,
                new float[]{0.4f, 0.6f, 0.9f, 1.0f}),
                new GPUImageExposureFilter(0.2f)));
    }
}
