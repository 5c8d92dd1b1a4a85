package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 3 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter03 extends w {

    public EffectFilter03(Context context) {
        super(Arrays.<v>asList(new x(1.5f), new al(0.8f)));
    }
}
