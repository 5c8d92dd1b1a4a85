/*
 * Runs three filters in list order: saturation at 0.5, contrast at 1.4, then brightness at 0.05.
 * Each step works on the previous one's output, and the context argument is not used.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Colour preset 12 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter12 extends GPUImageFilterGroup {

    public EffectFilter12(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageSaturationFilter(0.5f),
                new GPUImageContrastFilter(1.4f),
                new GPUImageBrightnessFilter(0.05f)));
    }
}
