package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.aa;
import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 14 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter14 extends w {

    public EffectFilter14(Context context) {
        super(Arrays.<v>asList(new ac(120.0f), new aa(0.0f, 0.8f)));
    }
}
