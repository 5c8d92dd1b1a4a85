package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.al;
import jp.co.cyberagent.android.gpuimage.k;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 10 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter10 extends w {

    public EffectFilter10(Context context) {
        super(Arrays.<v>asList(new k(), new al(1.2f)));
    }
}
