package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 12 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter12 extends w {

    public EffectFilter12(Context context) {
        super(Arrays.<v>asList(new as(0.5f), new m(1.4f), new f(0.05f)));
    }
}
