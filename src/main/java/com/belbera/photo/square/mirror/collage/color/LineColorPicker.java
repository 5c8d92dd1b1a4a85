/*
 * A view that paints an array of colours as equal-width strips and lets a touch choose one.
 * setColors and setSelectedColor both store their value and then invalidate, so onDraw repaints
 * with the selected strip raised to the top. onTouchEvent maps the finger's x to a strip and calls
 * the listener only when the choice actually changes.
 */
package com.belbera.photo.square.mirror.collage.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws its colours as equal cells in a line, the selected one at full height and the others
 * lower. A touch selects the cell under the finger.
 */
public class LineColorPicker extends View {
    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    private int selectedColor;
    private ColorChangeListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getColor() {
        return selectedColor;
    }

    public void setOnColorChangedListener(ColorChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With an empty array the division gives infinity, but the loop below then runs zero
        // times, so nothing is drawn.
        float cell = (float) getWidth() / colors.length;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // Every strip equal to the selected value is raised, so duplicate colours rise
            // together; the others start a quarter of the height down.
            float top = colors[i] == selectedColor ? 0 : getHeight() / 4f;
            canvas.drawRect(i * cell, top, (i + 1) * cell, getHeight(), paint);
        }
    }

    /** Selects the cell under the finger and tells the listener when the colour changes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colors.length == 0 || getWidth() == 0) {
            return false;
        }
        // Example: width 300 with 12 colours and x 130 gives 130 * 12 / 300 = 5.2, truncated to 5;
        // the clamp keeps drags past either edge on the first or last strip.
        int index = (int) (event.getX() * colors.length / getWidth());
        int color = colors[Math.max(0, Math.min(colors.length - 1, index))];
        if (color != selectedColor) {
            setSelectedColor(color);
            if (listener != null) {
                listener.onColorChanged(color);
            }
        }
        return true;
    }
}
