package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.as;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 6 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter06 extends w {

    public EffectFilter06(Context context) {
        super(Arrays.<v>asList(new u(0.1f), new as(0.9f), new y()));
    }
}
