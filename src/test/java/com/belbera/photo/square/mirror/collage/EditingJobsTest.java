/*
 * Drives the editor's tool tabs on the shared start picture and checks what each tab changes.
 * Mirror layouts rearrange the panels and their blurred backgrounds, filters replace the panel
 * bitmaps, the blur slider redraws the background, ratio presets set margins, and back closes a
 * panel before finishing. Every test calls start first, and click and pick idle the main looper,
 * so posted work has run before the asserts.
 */
package com.belbera.photo.square.mirror.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.belbera.photo.square.mirror.collage.utils.BitmapBlur;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class EditingJobsTest extends EditorTest {

    @Test
    public void mirrorLaysOutThePanelsAndTheirBlur() throws Exception {
        start();
        click(R.id.btn_mirror);
        assertEquals(View.VISIBLE, view(R.id.panelMirror).getVisibility());
        assertEquals(11, this.<GridView>view(R.id.mirrorGridView).getCount());
        assertEquals(R.mipmap.btn_mirror_effect_hover, backgroundResource(R.id.btn_mirror));

        // Position 8 is the cell labelled 9. It gives four panels, each beginning with a different
        // quarter's colour, with both rows shown inside a vertical main layout.
        pick(R.id.mirrorGridView, 8);
        assertEquals(TOP_LEFT, shown(R.id.image1).getPixel(10, 10));
        assertEquals(TOP_RIGHT, shown(R.id.image2).getPixel(10, 10));
        assertEquals(BOTTOM_LEFT, shown(R.id.image4).getPixel(10, 10));
        assertEquals(BOTTOM_RIGHT, shown(R.id.image5).getPixel(10, 10));
        assertEquals(View.VISIBLE, view(R.id.m1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.m2).getVisibility());
        assertEquals(LinearLayout.VERTICAL, this.<LinearLayout>view(R.id.mainLyt).getOrientation());
        Bitmap background = shown(R.id.imagex1);
        // The back panels imagex5 and imagex4 must begin with the colours found at (309, 229) and
        // (10, 229) of imagex1, the blurred background.
        assertEquals(background.getPixel(309, 229), shown(R.id.imagex5).getPixel(10, 10));
        assertEquals(background.getPixel(10, 229), shown(R.id.imagex4).getPixel(10, 10));

        // Cell 5 collapses the layout to one vertical row m1, hiding m2 and the third panel's
        // frame.
        pick(R.id.mirrorGridView, 4);
        assertEquals(LinearLayout.VERTICAL, this.<LinearLayout>view(R.id.m1).getOrientation());
        assertEquals(View.GONE, view(R.id.m2).getVisibility());
        assertEquals(View.GONE, view(R.id.image3lyt).getVisibility());
        assertEquals(LinearLayout.VERTICAL, this.<LinearLayout>view(R.id.blurMainLyt).getOrientation());
    }

    @Test
    public void everyFilterRefreshesThePanels() throws Exception {
        start();
        click(R.id.btn_filter);
        assertEquals(View.VISIBLE, view(R.id.panelfilterGallery).getVisibility());
        assertEquals(23, this.<GridView>view(R.id.filterGridView).getCount());
        // Each pick must put a new bitmap object into image1, even though its pixels still match
        // the picture.
        for (int position = 0; position < 23; position++) {
            Bitmap before = shown(R.id.image1);
            pick(R.id.filterGridView, position);
            Bitmap after = shown(R.id.image1);
            assertNotSame(before, after);
            // The renderer stand-in draws no filter: the panels show the picture as it came.
            assertEquals(TOP_LEFT, after.getPixel(10, 10));
            assertEquals(TOP_RIGHT, shown(R.id.image2).getPixel(10, 10));
        }
    }

    @Test
    public void blurLevelRedrawsTheBackground() throws Exception {
        start();
        Bitmap before = shown(R.id.imagex1);
        // Setting progress fires the slider's listener; the executor set in blurInStep runs the
        // background work at once, and idling then delivers the result to imagex1.
        this.<SeekBar>view(R.id.blurSeekbar).setProgress(10);
        idle();
        Bitmap after = shown(R.id.imagex1);
        assertFalse(before.sameAs(after));
        // The redrawn background must equal image1 blurred at radius 11, with that result blurred
        // again at radius 23.
        assertTrue(BitmapBlur.blur(activity, BitmapBlur.blur(activity, shown(R.id.image1), 11), 23).sameAs(after));
    }

    @Test
    public void leavingWhileABlurIsQueuedCancelsIt() throws Exception {
        start();
        List<Runnable> queued = new ArrayList<>();
        // Here tasks are only queued, not run, so the blur is still pending when the activity is
        // destroyed.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        this.<SeekBar>view(R.id.blurSeekbar).setProgress(10);
        controller.pause().stop().destroy();
        assertEquals(1, queued.size());
        // The task would copy the picture that leaving has recycled.
        queued.get(0).run();
        idle();
    }

    @Test
    public void ratioSetsTheMarginsAroundThePanels() throws Exception {
        start();
        click(R.id.btn_ratio);
        assertEquals(7, this.<GridView>view(R.id.ratioGrid).getCount());
        // Cell 4 sets an equal 80 margin on all four sides; cell 6, at position 5, uses 90 on the
        // left and right only and leaves top and bottom at 0.
        pick(R.id.ratioGrid, 3);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view(R.id.customlayout).getLayoutParams();
        assertEquals(80, params.leftMargin);
        assertEquals(80, params.topMargin);
        assertEquals(80, params.rightMargin);
        assertEquals(80, params.bottomMargin);
        pick(R.id.ratioGrid, 5);
        params = (RelativeLayout.LayoutParams) view(R.id.customlayout).getLayoutParams();
        assertEquals(90, params.leftMargin);
        assertEquals(0, params.topMargin);
        assertEquals(90, params.rightMargin);
        assertEquals(0, params.bottomMargin);
    }

    @Test
    public void backClosesOpenPanelsThenLeaves() throws Exception {
        start();
        click(R.id.btn_filter);
        // The first back press only hides the open filter panel and restores its button image; the
        // second one finishes the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, view(R.id.panelfilterGallery).getVisibility());
        assertEquals(R.mipmap.btn_filter, backgroundResource(R.id.btn_filter));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void gridItemsDoNothingBeforeATabIsPressed() throws Exception {
        start();
        Bitmap before = shown(R.id.image1);
        // Without a tab click, picking mirror cell 9 must leave image1 as the same object and keep
        // m2 hidden.
        pick(R.id.mirrorGridView, 8);
        assertSame(before, shown(R.id.image1));
        assertEquals(View.GONE, view(R.id.m2).getVisibility());
    }
}
