package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.m;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 5 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter05 extends w {

    public EffectFilter05(Context context) {
        super(Arrays.<v>asList(new ai(0.6f, new float[]{1.0f, 0.9f, 0.7f, 1.0f}), new m(1.1f)));
    }
}
