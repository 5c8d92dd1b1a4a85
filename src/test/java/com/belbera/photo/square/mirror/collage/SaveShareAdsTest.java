/*
 * Checks the save button end to end: where the picture is written with and without mounted
 * external storage, how copies are numbered, the toast shown when writing fails, the share
 * screen's send intent, and how often the full-screen ad appears. The save helper asserts that
 * ShareActivity was started next, so it suits only saves expected to succeed.
 */
package com.belbera.photo.square.mirror.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class SaveShareAdsTest extends EditorTest {

    /** Saves and returns the intent that opens the share screen. */
    private Intent save() {
        click(R.id.btn_save);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        return share;
    }

    @Test
    public void saveCopiesTheCanvasToNumberedFilesInStorage() throws Exception {
        // Mounting storage before start sends the save into SquareMirror/DCIM; copies are numbered
        // from 1, and the second save below gets 2.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start();
        File folder = new File(Environment.getExternalStorageDirectory(), "SquareMirror/DCIM");
        assertEquals(new File(folder, "photo_square_mirror1.jpg").getPath(), save().getStringExtra("mImageUri"));
        assertEquals("Save to : SquareMirror", ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(new File(folder, "photo_square_mirror1.jpg").getPath());
        // The saved image is 320x320, so pixel (5, 315) lies near its bottom-left corner.
        assertEquals(320, saved.getWidth());
        assertEquals(320, saved.getHeight());
        // Layout 1 crops the picture's middle into the left half: red above, green below.
        assertTrue(Color.red(saved.getPixel(5, 5)) > 200 && Color.blue(saved.getPixel(5, 5)) < 60);
        assertTrue(Color.green(saved.getPixel(5, 315)) > 200 && Color.red(saved.getPixel(5, 315)) < 60);
        // The label is drawn with the canvas.
        assertSame(view(R.id.mlayout), view(R.id.textMsgLayout).getParent());

        assertEquals(new File(folder, "photo_square_mirror2.jpg").getPath(), save().getStringExtra("mImageUri"));
    }

    @Test
    public void withoutStorageSaveCopiesToTheFilesFolderAndLeavingDeletesTheTempFile() throws Exception {
        start();
        // Without mounted storage, the copy goes to the files folder under a fixed, unnumbered
        // name, and a temp JPEG stays beside it until the activity is destroyed.
        assertEquals(new File(activity.getFilesDir(), "photo_square_mirror").getPath(), save().getStringExtra("mImageUri"));
        File temp = new File(activity.getFilesDir(), "img_squaremirror.jpg");
        assertTrue(temp.exists());
        controller.pause().stop().destroy();
        assertFalse(temp.exists());
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndOpensNoShareScreen() throws Exception {
        start();
        // Folders in the files' places: first the temp file can't be written, then only the copy.
        File temp = new File(activity.getFilesDir(), "img_squaremirror.jpg");
        // mkdir returns true only if it created the folder, so this also checks that neither name
        // existed beforehand.
        assertTrue(temp.mkdir() && new File(activity.getFilesDir(), "photo_square_mirror").mkdir());
        click(R.id.btn_save);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not save to : SquareMirror", ShadowToast.getTextOfLatestToast());
        // The save stopped before numbering a copy.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(activity).getInt("count", 0));
        // delete must succeed on the still empty folder, and that is what lets the second save get
        // past the temp step to the copy.
        assertTrue(temp.delete());
        // Clearing the recorded toasts ensures the assert below reads a toast from this second
        // save and not the first.
        ShadowToast.reset();
        click(R.id.btn_save);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not save to : SquareMirror", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheSavedPicture() throws Exception {
        start();
        Intent saved = save();
        // The save's own intent starts the share screen, so the path it carries is the one decoded
        // and sent.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, saved).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.shareImage)).getDrawable()).getBitmap();
        assertEquals(320, shown.getWidth());
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        // The stream must be a file URI of exactly the saved path.
        assertEquals(Uri.fromFile(new File(saved.getStringExtra("mImageUri"))), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void bannerOnCreateAndAnInterstitialAfterASaveOncePerResume() throws Exception {
        start();
        // The dialog count taken next is a baseline, since each interstitial shown here adds one
        // shown dialog.
        assertEquals("Ad", this.<TextView>view(R.id.adView).getText().toString());
        int dialogs = ShadowDialog.getShownDialogs().size();
        save();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // A second save within the same resume shows no further ad; pausing and resuming requests
        // a new one, which the next save shows.
        save();
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        controller.pause().resume();
        save();
        assertEquals(dialogs + 2, ShadowDialog.getShownDialogs().size());
    }
}
