package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.x;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 11 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter11 extends w {

    public EffectFilter11(Context context) {
        super(Arrays.<v>asList(new ap(0.9f, 1.0f, 1.2f), new x(1.2f)));
    }
}
