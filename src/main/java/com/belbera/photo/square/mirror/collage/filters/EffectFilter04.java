package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ap;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 4 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter04 extends w {

    public EffectFilter04(Context context) {
        super(Arrays.<v>asList(new ap(1.1f, 1.0f, 0.9f), new bd(5500.0f, 0.0f)));
    }
}
