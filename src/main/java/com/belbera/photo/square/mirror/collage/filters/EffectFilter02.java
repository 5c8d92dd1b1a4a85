package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 2 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter02 extends w {

    public EffectFilter02(Context context) {
        super(Arrays.<v>asList(new f(0.15f), new ac(30.0f)));
    }
}
