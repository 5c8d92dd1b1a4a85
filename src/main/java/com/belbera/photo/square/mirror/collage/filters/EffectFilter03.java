/*
 * Builds a two-step group: a gamma filter at 1.5 runs first and an opacity filter at 0.8 runs on
 * its result; the context passed in is ignored by this constructor.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;

/**
 * Colour preset 3 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter03 extends GPUImageFilterGroup {

    public EffectFilter03(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageGammaFilter(1.5f),
                new GPUImageOpacityFilter(0.8f)));
    }
}
