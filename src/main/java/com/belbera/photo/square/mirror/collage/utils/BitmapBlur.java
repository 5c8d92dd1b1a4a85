/*
 * Blurs a bitmap in two separable passes over a copied int pixel array: blurLines runs along the
 * rows into a scratch array and then along the columns back into the first array, and the result
 * goes into a new ARGB_8888 bitmap. Running per-channel sums make each pixel cost one add and one
 * subtract, whatever the radius.
 */
package com.belbera.photo.square.mirror.collage.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A box blur in Java, across then down; pixels past an edge repeat the edge.
 */
public class BitmapBlur {

    /**
     * Returns a new bitmap of the same size, each pixel the average of the pixels up to radius away
     * across and down. The input is left as it is.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        int[] across = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        blurLines(pixels, across, width, height, 1, width, radius);
        // The second pass swaps roles: length becomes the height, neighbours are width apart, and
        // successive lines, which are columns, start one apart.
        blurLines(across, pixels, height, width, width, 1, radius);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Averages each of the lines pixels long with a sliding window of 2 * radius + 1; step is the
     * distance between neighbours in a line, lineStep the distance between lines.
     */
    private static void blurLines(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            // Running sums for alpha, red, green and blue. The window is primed with indexes
            // -radius to radius, clamped, so the line's first pixel counts radius + 1 times.
            int[] sums = new int[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, in[start + clamp(i, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                // Integer division truncates: with radius 1 the window is 3, and red values 255,
                // 255 and 0 give 510 / 3 = 170.
                out[start + i * step] = (sums[0] / window) << 24 | (sums[1] / window) << 16
                        | (sums[2] / window) << 8 | sums[3] / window;
                // Slides the window one step: adds the pixel entering at i + radius + 1 and drops
                // the one leaving at i - radius, both clamped to the line.
                add(sums, in[start + clamp(i + radius + 1, length) * step], 1);
                add(sums, in[start + clamp(i - radius, length) * step], -1);
            }
        }
    }

    private static void add(int[] sums, int pixel, int sign) {
        // An unsigned shift, so alpha comes out as 0 to 255 instead of going negative for opaque
        // pixels.
        sums[0] += sign * (pixel >>> 24);
        sums[1] += sign * (pixel >> 16 & 0xff);
        sums[2] += sign * (pixel >> 8 & 0xff);
        sums[3] += sign * (pixel & 0xff);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(length - 1, index));
    }
}
