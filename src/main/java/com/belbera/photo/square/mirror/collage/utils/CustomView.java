/*
 * An ImageView with only the layout-inflation constructor, so it is built from XML rather than in
 * code.
 */
package com.belbera.photo.square.mirror.collage.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A foreground mirror panel, inflated from the layout.
 */
public class CustomView extends ImageView {

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
