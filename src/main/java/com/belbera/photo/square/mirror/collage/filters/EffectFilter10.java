/*
 * Groups a colour-invert filter followed by an opacity filter constructed with 1.2, run in that
 * order on the image; the context argument takes no part in building the group.
 */
package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;

/**
 * Colour preset 10 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter10 extends GPUImageFilterGroup {

    public EffectFilter10(Context context) {
        super(Arrays.<GPUImageFilter>asList(new GPUImageColorInvertFilter(),
                new GPUImageOpacityFilter(1.2f)));
    }
}
