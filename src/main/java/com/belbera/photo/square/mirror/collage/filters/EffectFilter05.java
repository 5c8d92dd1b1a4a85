/*
 * Runs a monochrome filter at intensity 0.6, tinted with the colour {1.0, 0.9, 0.7, 1.0}, and then
 * a contrast filter at 1.1 on its output, as one group; the context argument is unused.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;

/**
 * Colour preset 5 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter05 extends GPUImageFilterGroup {

    public EffectFilter05(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageMonochromeFilter(0.6f,
                new float[]{1.0f, 0.9f, 0.7f, 1.0f}),
                new GPUImageContrastFilter(1.1f)));
    }
}
