package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.bd;
import jp.co.cyberagent.android.gpuimage.f;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 8 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter08 extends w {

    public EffectFilter08(Context context) {
        super(Arrays.<v>asList(new bd(4500.0f, 10.0f), new f(-0.1f)));
    }
}
