/*
 * Applies three steps in order: white balance at temperature 6500 with tint -10, opacity at 0.6,
 * then grayscale. Because grayscale runs last, the colour the white-balance step shifted is
 * removed; context is unused.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

/**
 * Colour preset 15 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter15 extends GPUImageFilterGroup {

    public EffectFilter15(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageWhiteBalanceFilter(6500.0f, -10.0f),
                new GPUImageOpacityFilter(0.6f),
                new GPUImageGrayscaleFilter()));
    }
}
