package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.an;
import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 16 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter16 extends w {

    public EffectFilter16(Context context) {
        super(Arrays.<v>asList(new an(), new ap(1.2f, 1.1f, 1.0f)));
    }
}
