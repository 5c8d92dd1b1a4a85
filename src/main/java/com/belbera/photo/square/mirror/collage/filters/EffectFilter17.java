/*
 * Runs exposure at -0.1, gamma at 0.8 and a hue filter at 330 degrees in that order, each on the
 * previous step's output, as one group. The context argument takes no part in building it.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;

/**
 * Colour preset 17 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter17 extends GPUImageFilterGroup {

    public EffectFilter17(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageExposureFilter(-0.1f),
                new GPUImageGammaFilter(0.8f),
                new GPUImageHueFilter(330.0f)));
    }
}
