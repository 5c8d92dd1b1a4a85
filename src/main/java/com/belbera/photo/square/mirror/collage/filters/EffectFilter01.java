/*
 * Chains a contrast filter at 1.2 and then a saturation filter at 1.1 into one group, run in list
 * order so the saturation step works on the contrast step's output; the context argument is not
 * used.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;

/**
 * Colour preset 1 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter01 extends GPUImageFilterGroup {

    public EffectFilter01(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageContrastFilter(1.2f),
                new GPUImageSaturationFilter(1.1f)));
    }
}
