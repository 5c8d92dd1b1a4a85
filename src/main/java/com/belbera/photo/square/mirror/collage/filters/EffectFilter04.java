/*
 * Chains an RGB filter scaling red, green and blue by 1.1, 1.0 and 0.9 with a white-balance filter
 * at temperature 5500 and tint 0, in that order; the context argument plays no part.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Colour preset 4 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter04 extends GPUImageFilterGroup {

    public EffectFilter04(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageRGBFilter(1.1f, 1.0f, 0.9f),
                new GPUImageWhiteBalanceFilter(5500.0f, 0.0f)));
    }
}
