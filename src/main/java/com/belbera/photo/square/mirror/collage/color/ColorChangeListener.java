/*
 * Callback that receives the newly chosen colour as an Android colour int.
 */
package com.belbera.photo.square.mirror.collage.color;

public interface ColorChangeListener {
    void onColorChanged(int color);
}
