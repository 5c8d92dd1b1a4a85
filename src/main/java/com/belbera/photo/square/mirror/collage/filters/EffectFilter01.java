package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 1 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter01 extends w {

    public EffectFilter01(Context context) {
        super(Arrays.<v>asList(new m(1.2f), new as(1.1f)));
    }
}
