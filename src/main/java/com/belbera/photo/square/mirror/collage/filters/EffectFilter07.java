package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 7 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter07 extends w {

    public EffectFilter07(Context context) {
        super(Arrays.<v>asList(new aa(0.1f, 0.9f), new ac(200.0f)));
    }
}
