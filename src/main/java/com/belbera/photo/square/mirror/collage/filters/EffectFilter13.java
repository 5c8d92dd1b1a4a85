package com.belbera.photo.square.mirror.collage.filters;

import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.ai;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;
import jp.co.cyberagent.android.gpuimage.w;

/**
 * Colour preset 13 of the filter grid: a fixed group of library filters.
 */
public class EffectFilter13 extends w {

    public EffectFilter13(Context context) {
        super(Arrays.<v>asList(new ai(0.8f, new float[]{0.4f, 0.6f, 0.9f, 1.0f}), new u(0.2f)));
    }
}
