/*
 * Base class for the editor tests. start paints a picture in four 320x240 quarters, writes it as a
 * PNG to the cache folder and launches the activity with that path in the "ImageUri" extra. The
 * helpers find views, click them, pick grid cells, read the bitmap an ImageView shows and the
 * resource a background came from, and send touches. Each action idles the paused main looper, so
 * posted work runs before a test checks anything.
 */
package com.belbera.photo.square.mirror.collage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts SquareMirrorActivity as its host does, on a 640x480 picture of four coloured quarters,
 * and drives its views as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EditorTest {
    static final int TOP_LEFT = Color.RED, TOP_RIGHT = Color.BLUE, BOTTOM_LEFT = Color.GREEN, BOTTOM_RIGHT = Color.YELLOW;

    ActivityController<SquareMirrorActivity> controller;
    SquareMirrorActivity activity;

    @Before
    public void blurInStep() {
        // The blur's background part runs as it is started; its result shows once the looper idles.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    SquareMirrorActivity start() throws IOException {
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        Paint paint = new Paint();
        int[] colors = {TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT};
        for (int i = 0; i < 4; i++) {
            paint.setColor(colors[i]);
            // Quarter i sits at column i % 2 and row i / 2; for example, i = 3 covers x 320 to 640
            // and y 240 to 480, the yellow bottom-right.
            canvas.drawRect(i % 2 * 320, i / 2 * 240, i % 2 * 320 + 320, i / 2 * 240 + 240, paint);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareMirrorActivity.class)
                .putExtra("ImageUri", file.getPath());
        // setup runs create, start, post-create, resume and visible, and then idle drains whatever
        // those steps posted.
        controller = Robolectric.buildActivity(SquareMirrorActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void elapse(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    void pick(int gridId, int position) {
        GridView grid = view(gridId);
        // A fresh cell view is built because performItemClick needs one; the position doubles as
        // the id, matching the adapter's getItemId.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
    }

    Bitmap shown(int imageId) {
        // Assumes the ImageView holds a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        return ((BitmapDrawable) this.<ImageView>view(imageId).getDrawable()).getBitmap();
    }

    int backgroundResource(int id) {
        // Robolectric's drawable shadow records the resource id the background was created from,
        // which lets tests tell a hover image from the normal one.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /** Touches the view with a finger at rawY y for each action, 100 ms apart from now. */
    static void touch(View view, float x, float y, int... actions) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            // All events share one down time; the trailing 0 is the meta state, and each event is
            // recycled once dispatched.
            MotionEvent event = MotionEvent.obtain(down, down + 100 * i, actions[i], x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        idle();
    }
}
