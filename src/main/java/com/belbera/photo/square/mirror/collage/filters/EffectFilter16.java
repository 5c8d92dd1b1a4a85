/*
 * Chains the library's pixelation filter at its default settings with an RGB filter scaling the
 * channels by 1.2, 1.1 and 1.0, pixelation first; the context argument is not read.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;

/**
 * Colour preset 16 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter16 extends GPUImageFilterGroup {

    public EffectFilter16(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImagePixelationFilter(),
                new GPUImageRGBFilter(1.2f, 1.1f, 1.0f)));
    }
}
