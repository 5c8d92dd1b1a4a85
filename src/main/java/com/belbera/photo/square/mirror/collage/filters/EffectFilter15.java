package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.y;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 15 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter15 extends w {

    public EffectFilter15(Context context) {
        super(Arrays.<v>asList(new bd(6500.0f, -10.0f), new al(0.6f), new y()));
    }
}
