package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ac;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 17 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter17 extends w {

    public EffectFilter17(Context context) {
        super(Arrays.<v>asList(new u(-0.1f), new x(0.8f), new ac(330.0f)));
    }
}
