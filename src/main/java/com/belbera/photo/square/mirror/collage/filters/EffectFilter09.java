/*
 * Chains the library's default sepia filter with a contrast filter at 1.3, sepia first so the
 * contrast step works on the toned image; the context passed in is unused.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;

/**
 * Colour preset 9 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter09 extends GPUImageFilterGroup {

    public EffectFilter09(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageSepiaFilter(),
                new GPUImageContrastFilter(1.3f)));
    }
}
