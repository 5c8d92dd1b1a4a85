/*
 * Applies a white-balance filter at temperature 4500 and tint 10, then a brightness filter at -0.1
 * on its output, as one group; the context argument is not used.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Colour preset 8 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter08 extends GPUImageFilterGroup {

    public EffectFilter08(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(4500.0f, 10.0f),
                new GPUImageBrightnessFilter(-0.1f)));
    }
}
