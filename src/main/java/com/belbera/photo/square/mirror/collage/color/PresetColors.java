/*
 * Holds a fixed palette of twelve opaque colours as hex strings, which a caller must parse into
 * colour ints.
 */
package com.belbera.photo.square.mirror.collage.color;

/**
 * The label's palette, as "#RRGGBB"; the first is the label's starting text colour.
 */
public class PresetColors {
    public static final String[] colors = {"#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0",
            "#3F51B5", "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};
}
