/*
 * Checks the editor's first screen. It expects the picture fitted into one view and its left-right
 * mirror in the next. Behind them is a background blurred twice and split over two views that must
 * meet seamlessly.
 */
package com.belbera.photo.square.mirror.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.belbera.photo.square.mirror.collage.utils.BitmapBlur;

import org.junit.Test;

public class SquareMirrorActivityTest extends EditorTest {

    @Test
    public void startsWithThePictureBesideItsMirrorOverItsBlur() throws Exception {
        start();
        Bitmap picture = shown(R.id.image1);
        // Fitted into the 320 px wide screen.
        assertEquals(320, picture.getWidth());
        assertEquals(240, picture.getHeight());
        // Sampled 10 px in from two opposite corners, so a flipped or rotated picture would fail
        // here.
        assertEquals(TOP_LEFT, picture.getPixel(10, 10));
        assertEquals(BOTTOM_RIGHT, picture.getPixel(310, 230));
        Bitmap mirror = shown(R.id.image2);
        // The mirror swaps left and right: its top-left shows the picture's top-right colour and
        // its bottom-right the bottom-left one.
        assertEquals(TOP_RIGHT, mirror.getPixel(10, 10));
        assertEquals(BOTTOM_LEFT, mirror.getPixel(310, 230));

        Bitmap background = shown(R.id.imagex1);
        // The background must equal, pixel for pixel, the shown picture passed through BitmapBlur
        // with 25 and that result passed again with 23; the order of the two passes matters.
        assertTrue(BitmapBlur.blur(activity, BitmapBlur.blur(activity, picture, 25), 23).sameAs(background));
        // x 160 is the middle of the 320 px width, where both red and blue must stay above 50.
        int edge = background.getPixel(160, 60);
        assertTrue(Color.red(edge) > 50 && Color.blue(edge) > 50);
        // The last column of the first background view must match the first column of the second
        // at the same height, so the halves join without a seam.
        assertEquals(background.getPixel(319, 10), shown(R.id.imagex2).getPixel(0, 10));
    }
}
