package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.au;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 9 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter09 extends w {

    public EffectFilter09(Context context) {
        super(Arrays.<v>asList(new au(), new m(1.3f)));
    }
}
