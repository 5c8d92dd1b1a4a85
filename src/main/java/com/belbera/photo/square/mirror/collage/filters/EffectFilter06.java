/*
 * Groups three steps in order: exposure at 0.1, saturation at 0.9, then a grayscale filter.
 * Because grayscale runs last, it drops the colour the saturation step adjusted, and the context
 * argument is not read.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Colour preset 6 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter06 extends GPUImageFilterGroup {

    public EffectFilter06(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageExposureFilter(0.1f),
                new GPUImageSaturationFilter(0.9f),
                new GPUImageGrayscaleFilter()));
    }
}
