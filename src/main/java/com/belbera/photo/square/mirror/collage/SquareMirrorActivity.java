/*
 * Turns one photo into a square mirror collage: the image path arrives as the "ImageUri" extra and
 * is decoded at reduced size, and copies of it, some of them flipped, fill up to five panels laid
 * over a blurred copy in the same arrangement. Tab buttons show one bottom panel at a time and set
 * tabMode, and onItemClick reads tabMode to decide whether a grid tap changes the mirror
 * arrangement, applies a GPU filter or insets the collage. layoutMode is state shared by the
 * mirror, filter and blur paths, and each of them reads it to place its bitmaps in the same
 * panels. A text overlay can be typed, dragged vertically and recolored. Saving renders the square
 * to a temporary JPEG, copies it to a numbered file and opens the share screen.
 */
package com.belbera.photo.square.mirror.collage;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.belbera.photo.square.mirror.collage.filters.EffectFilter01;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter02;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter03;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter04;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter05;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter06;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter07;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter08;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter09;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter10;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter11;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter12;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter13;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter14;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter15;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter16;
import com.belbera.photo.square.mirror.collage.filters.EffectFilter17;
import com.belbera.photo.square.mirror.collage.color.ColorChangeListener;
import com.belbera.photo.square.mirror.collage.color.LineColorPicker;
import com.belbera.photo.square.mirror.collage.color.PresetColors;
import com.belbera.photo.square.mirror.collage.utils.BitmapBlur;
import com.belbera.photo.square.mirror.collage.utils.BitmapScaler;
import com.belbera.photo.square.mirror.collage.utils.BitmapScaler.ScaleMode;
import com.belbera.photo.square.mirror.collage.utils.CustomView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.textmodule.emojicon.EmojiconEditText;
import com.textmodule.emojicon.EmojiconGridFragment;
import com.textmodule.emojicon.EmojiconTextView;
import com.textmodule.emojicon.EmojiconsFragment;
import com.textmodule.emojicon.emoji.Emojicon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImage3x3ConvolutionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAddBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageAlphaBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageChromaKeyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorDodgeBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDarkenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDifferenceBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDissolveBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageDivideBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExclusionBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHardLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLightenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLinearBurnBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageLuminosityBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMultiplyBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageNormalBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOpacityFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageOverlayBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageScreenBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSobelEdgeDetection;
import jp.co.cyberagent.android.gpuimage.GPUImageSoftLightBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSourceOverBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSubtractBlendFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageTwoInputFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageWhiteBalanceFilter;

public class SquareMirrorActivity extends FragmentActivity implements View.OnTouchListener, View.OnClickListener, AdapterView.OnItemClickListener, SeekBar.OnSeekBarChangeListener, EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    /**
     * Set to the running activity in onCreate, so other code can reach it without a reference
     * being passed in.
     */
    public static SquareMirrorActivity instance;
    /**
     * Image For Edit
     **/
    private Bitmap sourceBitmap;
    /**
     * mirrorBitmap is what the mirror panels show. It starts as a mutable copy of sourceBitmap and
     * is replaced by the filtered render whenever a filter is picked. blurredBitmap holds the last
     * background produced by BlurTask.applyBlurResult. onDestroy recycles both.
     */
    private Bitmap mirrorBitmap, blurredBitmap;
    /**
     * Mirror Frame Layouts
     **/
    private LinearLayout panel1Layout, panel2Layout, panel3Layout, row1Layout, row2Layout, mainLayout;
    /**
     * The blur layer's counterparts of the mirror containers. panel3RowLayout is toggled together
     * with panel3Layout and is shown only in layouts 6 and 7. row4Layout is toggled together with
     * row2Layout and is shown only in layouts 8 to 10. row3Layout turns with row1Layout in the
     * layouts that set it.
     */
    private LinearLayout panel3RowLayout, row3Layout, row4Layout;
    /**
     * Loaded once in onCreate and reused by every tab. The mirror panel starts it at once; the
     * filter and ratio panels attach it with setAnimation.
     */
    private Animation slideAnimation;

    /**
     * Mirror Layout
     */
    private GridView mirrorGrid;
    /**
     * Background views behind the mirror panels. applyBlurResult fills them in the same order and
     * with the same flips as mirrorView1 to mirrorView5 for the current layoutMode. imageView3 is
     * set only in layouts 6 to 8.
     */
    private ImageView imageView1, imageView2, imageView3, imageView4, imageView5;


    /**
     * GPU Filter Renderer
     */
    private GPUImage gpuImage;
    /**
     * Maps a filter-grid position to a new GPUImageFilter each time it is asked, so no filter
     * object is reused between taps.
     */
    private FilterFactory filterFactory;
    /**
     * Blur level from the seek bar
     */
    private int blurRadius = 2;
    /**
     * Blur Layout
     */
    private LinearLayout blurMainLayout2;
    /**
     * tabMode is 1, 2 or 4 after the mirror, filter or ratio tab is opened, and stays 0 until one
     * of them is. The text tab leaves it unchanged. screenWidth, in pixels, is the side of the
     * square collage and the bound for dragging the text. layoutMode is the current arrangement, 0
     * to 10, and onCreate starts it at 1.
     */
    private int tabMode, screenWidth, layoutMode;
    /**
     * Mirror Draw Layout
     */
    private RelativeLayout mirrorLayout;
    /**
     * The ratio grid sets pixel margins on this container, which is centered in its parent and
     * wraps its content.
     */
    private RelativeLayout customLayout;

    /**
     * Mirror panels that show mirrorBitmap and its flips. Views 1 and 2 are used in every
     * arrangement, view 3 in layouts 6 and 7, and views 4 and 5 in layouts 8 to 10.
     */
    private CustomView mirrorView1, mirrorView2, mirrorView3, mirrorView4, mirrorView5;

    /**
     * Ratio Grid
     */
    private GridView ratioGrid;

    /**
     * Filter Image Gallery
     */
    private GridView filterGrid;

    /**
     * Message String
     */
    private EmojiconEditText messageInput;
    /**
     * Distance from the finger's raw Y to the overlay's top margin, taken on ACTION_DOWN. Each
     * later move sets the margin to rawY minus this offset, which keeps the grabbed point under
     * the finger. For example, a margin of 100 and a touch at 400 give 300, and moving to 450
     * gives a margin of 150.
     */
    private int dragOffset;
    /**
     * Holder of the text overlay. panelDone makes it visible, the remove option in the text dialog
     * hides it, and onTouch drags it vertically by changing its top margin.
     */
    private RelativeLayout messageLayout;
    //Message String to display
    private EmojiconTextView messageText;
    //Text or Background Color Selection
    private boolean colorTargetIsText, colorTargetIsBackground;
    //Text Color Selection Layout
    private LinearLayout colorPickerLayout;

    /**
     * Built with TapListener and fed every touch on the overlay from onTouch. Its double-tap
     * result opens the text options.
     */
    private GestureDetector gestureDetector;
    /**
     * Its checked state is passed both to setUseSystemDefault on the input and display views and
     * to showEmojiPanel, so the emoji panel and the two views stay in the same mode.
     */
    private ToggleButton textToggle;


    /**
     * Created in onCreate. onResume loads an ad through it, and the save button shows one after
     * saveImage returns.
     */
    private AdManager adManager;
    /**
     * Save Image
     */
    private boolean imageSaved;
    /**
     * Blur tasks started and not yet shown; onDestroy cancels them.
     */
    private final List<BlurTask> blurTasks = new LinkedList<BlurTask>();
    /**
     * Temporary Image File
     */
    private File outputFile;
    /**
     * Default shared preferences, read once in onCreate for the "help2" flag and written again
     * when the help dialog is first shown.
     */
    private SharedPreferences preferences;
    /**
     * Read from "help2" in onCreate, with true as the default. panelDone stores false in
     * preferences but leaves this field unchanged. Within one activity instance, each Done
     * therefore shows the dialog again, and the stored value takes effect at the next onCreate.
     */
    private boolean showHelp;


    /**
     * Scales the color's existing alpha by alphaPercent, a fraction, and keeps its RGB. For
     * example, an opaque color with 0.7 gives 255 × 0.7 = 178.5, which rounds to 179.
     */
    private int withAlpha(int targetColor, float alphaPercent) {
        int alpha = Math.round(Color.alpha(targetColor) * alphaPercent);
        int red = Color.red(targetColor);
        int green = Color.green(targetColor);
        int blue = Color.blue(targetColor);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Returns a new mirrored bitmap and leaves the source unchanged. Orientation 1 negates Y,
     * flipping top to bottom; 2 negates X, flipping left to right; any other value returns null
     * without creating anything. Nesting the two flips, as layouts 8 to 10 do, gives a 180-degree
     * rotation.
     */
    private Bitmap flipBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case 1:
                //vertical
                matrix.preScale(1.0f, -1.0f);
                break;

            case 2:
                //horizontal
                matrix.preScale(-1.0f, 1.0f);

                break;

            default:
                return null;

        }
        // createBitmap with a matrix computes the transformed bounds and shifts them back to the
        // origin, so the negative scale about (0,0) still gives a bitmap of the same size. The
        // true flag turns on filtering during the transform.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);

    }

    //Load Image
    private Bitmap loadScaledBitmap(String path) {
        // Decodes in two passes. The first pass sets inJustDecodeBounds, so only the dimensions
        // are read and no pixels are allocated. The second pass decodes with a power-of-two sample
        // size that brings both sides to 1400 or below.
        int MAX_IMAGE_PIXEL = 1400;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);

        //Calculate Width and Hight of Image Source
        int width = opts.outWidth;
        int height = opts.outHeight;

        // Halves both sides until neither exceeds the limit, doubling the sample size each time.
        // For example, 4000×3000 becomes 2000×1500 with scale 2, then 1000×750 with scale 4, and
        // decoding uses inSampleSize 4.
        int scale = 1;
        while (width > MAX_IMAGE_PIXEL || height > MAX_IMAGE_PIXEL) {
            width /= 2;
            height /= 2;
            scale *= 2;
        }


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Depends on screenWidth having been read already, which is why onCreate calls
        // readScreenWidth before this method runs.
        bitmap = BitmapScaler.scale(bitmap, screenWidth, screenWidth, ScaleMode.FIT);
        return bitmap;
    }

    /**
     * try-with-resources closes both streams even when a read or write throws, and the IOException
     * still reaches the caller. The loop copies 1024-byte chunks and stops when read returns -1 at
     * the end of the file.
     */
    private void copyFile(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {

            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Replaces whatever fragment sits in R.id.emojicons with a new EmojiconsFragment built from
     * the flag. onCreate calls it with false, and the toggle calls it with its checked state.
     */
    private void showEmojiPanel(boolean show) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.emojicons, EmojiconsFragment.newInstance(show))
                .commit();
    }

    /**
     * Only colorTargetIsBackground picks the target. When it is set, the overlay background gets
     * the color at 70% of its alpha; otherwise the text color changes. Both flags start false, so
     * the call in onCreate colors the text with the first preset.
     */
    private void applyTextColor(int selectedColor) {
        if (colorTargetIsBackground) {
            int transparentColor = withAlpha(selectedColor, 0.7f);
            messageText.setBackgroundColor(transparentColor);
        } else {
            messageText.setTextColor(selectedColor);
        }
    }

    /**
     * Dialog from the help_1 layout whose OK button cancels it. panelDone opens it while showHelp
     * is true.
     */
    private void showHelpDialog() {
        final Dialog dialog = new Dialog(this, R.style.TemplateDialog);
        dialog.setContentView(R.layout.help_1);
        dialog.findViewById(R.id.btn_ok)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
        dialog.show();
    }

    /**
     * Stores the default display's width in pixels. onCreate runs it first because
     * loadScaledBitmap and the square layout params both size to this value.
     */
    private void readScreenWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        try {
            screenWidth = displayMetrics.widthPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the temporary JPEG that saveImage writes and onDestroy deletes. The temp folder
     * under external storage is created first, with the mkdirs result ignored. If external storage
     * is mounted the file goes there; otherwise it goes into the app's internal files directory
     * under the same name.
     */
    private void prepareOutputFile() {
        String state;
        String folder = Environment.getExternalStorageDirectory()
                .toString();
        // Create a output media file
        new File(
                folder + "/" + getString(R.string.app_name) + "/temp")
                .mkdirs();
        state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            outputFile = new File(
                    folder + "/" + getString(R.string.app_name)
                            + "/temp/", "img_squaremirror.jpg");
        } else {
            outputFile = new File(getFilesDir(),
                    "img_squaremirror.jpg");
        }
    }

    /**
     * Hides all five option panels and the color picker. It runs before any tab shows its own
     * panel, so at most one panel is visible at a time.
     */
    private void hidePanels() {
        findViewById(R.id.panelMirror)
                .setVisibility(RelativeLayout.GONE);
        findViewById(R.id.panelBlur)
                .setVisibility(RelativeLayout.GONE);
        findViewById(R.id.panelfilterGallery)
                .setVisibility(RelativeLayout.GONE);
        findViewById(R.id.panelRatio)
                .setVisibility(RelativeLayout.GONE);
        findViewById(R.id.textlyt)
                .setVisibility(RelativeLayout.GONE);
        colorPickerLayout
                .setVisibility(RelativeLayout.GONE);
    }

    /**
     * Puts the four tab buttons back on their normal icons. The tab that was clicked then sets its
     * own hover icon.
     */
    private void resetTabIcons() {
        findViewById(R.id.btn_mirror)
                .setBackgroundResource(R.mipmap.btn_mirror_effect);
        findViewById(R.id.btn_ratio)
                .setBackgroundResource(R.mipmap.btn_ratio);
        findViewById(R.id.btn_filter)
                .setBackgroundResource(R.mipmap.btn_filter);
        findViewById(R.id.textBtn)
                .setBackgroundResource(R.mipmap.btn_text);
    }

    /**
     * Three-choice dialog opened by a double tap on the overlay. Remove hides the overlay and
     * picker. The two color options set the target flags and show the picker, so the next color
     * picked goes through applyTextColor to that target.
     */
    private void showTextOptionDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_text_option);
        dialog.findViewById(R.id.btn_removeLyt)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageLayout.setVisibility(RelativeLayout.GONE);
                        colorPickerLayout
                                .setVisibility(RelativeLayout.GONE);
                        dialog.cancel();
                    }
                });
        dialog.findViewById(R.id.btn_changebgColor)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting both flags together keeps exactly one target selected;
                        // applyTextColor reads only the background flag.
                        colorTargetIsText = false;
                        colorTargetIsBackground = true;
                        colorPickerLayout
                                .setVisibility(RelativeLayout.VISIBLE);
                        dialog.cancel();
                    }
                });
        dialog.findViewById(R.id.btn_changetextColor)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        colorTargetIsText = true;
                        colorTargetIsBackground = false;
                        colorPickerLayout
                                .setVisibility(RelativeLayout.VISIBLE);
                        dialog.cancel();
                    }
                });
        dialog.show();
    }

    /**
     * Inserts the tapped emoji into the message input through the library helper.
     */
    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(messageInput, emojicon);
    }

    /**
     * Renders the whole square to a bitmap from mirrorLayout's drawing cache and writes it as JPEG
     * quality 90 to outputFile. It then copies that file to a numbered media file and announces
     * the file to the media scanner. Each failure shows a toast, turns the drawing cache off and
     * returns early.
     */
    protected void saveImage() {
        mirrorLayout.setDrawingCacheEnabled(true);
        // The cache holds the layout as currently drawn, so the saved image includes the overlay
        // text, the insets and the blurred background visible inside mirrorLayout.
        Bitmap bitmap = mirrorLayout.getDrawingCache(true);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(outputFile);
            // compress reports failure by returning false. That result is turned into an
            // IOException so it takes the same catch path as a stream error. The stream is closed
            // before the check either way.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (!written)
                throw new IOException("Could not write " + outputFile);
        } catch (IOException e) {
            e.printStackTrace();
            // Turning the cache off on failure makes the next save build a fresh drawing cache
            // instead of reusing this one.
            mirrorLayout.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Could not save to : " + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            return;
        }

        /** For Image Name**/
        //Create Shared Preferences for set Image Name
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The counter is advanced before the file is named, so the first save produces number 1.
        // Because this runs before the copy, a failed copy still uses up a number.
        int imageNumber = pref.getInt("count", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("count", ++imageNumber);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next save reads the new count even before the write finishes.
        editor.apply();

        String state;

        String folder = Environment.getExternalStorageDirectory()
                .toString();
        // Create a output media file
        new File(
                folder + "/" + getString(R.string.app_name)
                        + "/DCIM").mkdirs();

        File mediaFile;
        state = Environment.getExternalStorageState();
        // On mounted storage the name carries the counter, for example photo_square_mirror3.jpg.
        // The internal fallback name has no number and no extension, so each save made there
        // replaces the last one.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mediaFile = new File(
                    folder + "/" + getString(R.string.app_name)
                            + "/DCIM/" + "photo_square_mirror" + imageNumber + ".jpg");
        } else {
            mediaFile = new File(getFilesDir(),
                    "photo_square_mirror");

        }

        try {
            copyFile(outputFile, mediaFile);
        } catch (IOException e) {
            e.printStackTrace();
            mirrorLayout.setDrawingCacheEnabled(false);
            Toast.makeText(this, "Could not save to : " + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
            return;
        }
        // Re-applies the same centered square params that onCreate set, so the collage keeps its
        // screenWidth × screenWidth size after the save.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mirrorLayout.setLayoutParams(params);

        mirrorLayout.setDrawingCacheEnabled(false);
        Toast.makeText(this, "Save to : " + getString(R.string.app_name), Toast.LENGTH_SHORT).show();

        // onClick sets imageSaved before calling here, so from the save button the share screen
        // opens once the copy is written, with the copied file's path in "mImageUri".
        if (imageSaved) {
            Intent intent = new Intent(this, ShareActivity.class);
            intent.putExtra("mImageUri", mediaFile.getAbsolutePath());
            startActivity(intent);
        } else
            Toast.makeText(this, "Please Save Image First !", Toast.LENGTH_LONG).show();

        try {
            // Tells the media scanner about the new file so gallery apps can list it. The
            // completion callback does nothing.
            MediaScannerConnection.scanFile(getApplicationContext(), new String[]{mediaFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                }

            });
            // The broadcast of MEDIA_MOUNTED for the storage root sits in the same try block, so
            // an exception from it or from the scan call is printed and does not end the activity.
            sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back first closes any open panel or the color picker and restores the tab icons. Only when
     * none of them is visible does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (findViewById(R.id.panelMirror)
                .getVisibility() == View.VISIBLE
                || findViewById(R.id.panelBlur)
                .getVisibility() == View.VISIBLE
                || findViewById(R.id.panelfilterGallery)
                .getVisibility() == View.VISIBLE
                || findViewById(R.id.panelRatio)
                .getVisibility() == View.VISIBLE
                || findViewById(R.id.textlyt)
                .getVisibility() == View.VISIBLE
                || colorPickerLayout.getVisibility() == View.VISIBLE) {
            hidePanels();
            resetTabIcons();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each tab hides every panel, resets the icons, shows its own panel and sets its hover icon.
     * The mirror, filter and ratio tabs also set tabMode and install a new FrameGridAdapter built
     * with that mode. onItemClick switches on tabMode rather than on which grid was tapped, so a
     * tab must set tabMode before its grid can be used.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mirror:
                hidePanels();
                resetTabIcons();
                findViewById(R.id.panelMirror)
                        .setVisibility(View.VISIBLE);
                findViewById(R.id.panelMirror)
                        .startAnimation(slideAnimation);
                // Must be set before the adapter is built, because the adapter receives tabMode
                // and onItemClick later reads the same value.
                tabMode = 1;
                mirrorGrid.setAdapter(new FrameGridAdapter(this, tabMode));
                findViewById(R.id.btn_mirror)
                        .setBackgroundResource(R.mipmap.btn_mirror_effect_hover);
                break;

            case R.id.btn_filter:
                hidePanels();
                resetTabIcons();
                findViewById(R.id.panelfilterGallery)
                        .setVisibility(View.VISIBLE);
                findViewById(R.id.panelfilterGallery)
                        .setAnimation(slideAnimation);
                findViewById(R.id.btn_filter)
                        .setBackgroundResource(R.mipmap.btn_filter_hover);
                tabMode = 2;
                filterGrid.setAdapter(new FrameGridAdapter(this, tabMode));
                break;

            case R.id.btn_ratio:
                hidePanels();
                resetTabIcons();
                findViewById(R.id.panelRatio)
                        .setVisibility(View.VISIBLE);
                findViewById(R.id.panelRatio)
                        .setAnimation(slideAnimation);
                tabMode = 4;
                ratioGrid.setAdapter(new FrameGridAdapter(this, tabMode));
                findViewById(R.id.btn_ratio)
                        .setBackgroundResource(R.mipmap.btn_ratio_hover);
                break;

            // The text tab only reveals the input panel and leaves tabMode on the previous tab's
            // value.
            case R.id.textBtn:
                hidePanels();
                resetTabIcons();
                findViewById(R.id.textlyt)
                        .setVisibility(View.VISIBLE);
                findViewById(R.id.textBtn)
                        .setBackgroundResource(R.mipmap.btn_text_hover);
                break;

            case R.id.btn_save:
                // Set before saveImage runs, so that method goes on to open the share screen once
                // the copy is written. The ad is shown after saveImage returns.
                imageSaved = true;
                saveImage();
                adManager.showAd();
                break;

            // Hides the input panel without touching the overlay, so any text already placed stays
            // as it was.
            case R.id.panelCancel:
                findViewById(R.id.textlyt)
                        .setVisibility(RelativeLayout.GONE);
                break;

            // Copies the typed text to the overlay and shows it. On the first Done, when "help2"
            // is still unset, the help dialog opens and the flag is stored as false.
            case R.id.panelDone:
                messageLayout.setVisibility(RelativeLayout.VISIBLE);
                messageText.setText(messageInput.getText());
                findViewById(R.id.textlyt)
                        .setVisibility(RelativeLayout.GONE);
                if (showHelp) {
                    showHelpDialog();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("help2", false);
                    editor.apply();
                }
                break;

            default:
                break;
        }
    }


    /**
     * Order matters. The screen width must be known before the image is scaled and the square
     * params are built, and the views must be found before the bitmaps are set on them. The mirror
     * views are filled synchronously, while the blurred background arrives later from the BlurTask
     * started here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squaremirror);

        // Must come before loadScaledBitmap and the square layout params, which both read
        // screenWidth.
        readScreenWidth();

        prepareOutputFile();

        instance = this;
        //Initialization
        gpuImage = new GPUImage(this);
        filterFactory = new FilterFactory();

        //Add Ad
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adManager = new AdManager(this);


        slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        //****************** Mirror/Frame   *******************************************

        mirrorGrid = (GridView) findViewById(R.id.mirrorGridView);
        // The mirror grid gets its adapter at once, but tabMode stays 0 until a tab button is
        // pressed, and onItemClick ignores taps while it is 0.
        mirrorGrid.setAdapter(new FrameGridAdapter(this, 1));
        mirrorGrid.setOnItemClickListener(this);

        //****************** Filter Gallery  *******************************************
        filterGrid = (GridView) findViewById(R.id.filterGridView);
        filterGrid.setOnItemClickListener(this);

        //****************** Ratio   *******************************************
        ratioGrid = (GridView) findViewById(R.id.ratioGrid);
        ratioGrid.setOnItemClickListener(this);

        /**   Initialize Image Layout  **/
        mirrorLayout = (RelativeLayout) findViewById(R.id.mlayout);
        customLayout = (RelativeLayout) findViewById(R.id.customlayout);
        //Initialize Images
        mirrorView1 = (CustomView) findViewById(R.id.image1);
        mirrorView2 = (CustomView) findViewById(R.id.image2);
        mirrorView3 = (CustomView) findViewById(R.id.image3);
        mirrorView4 = (CustomView) findViewById(R.id.image4);
        mirrorView5 = (CustomView) findViewById(R.id.image5);
        //View For Blur
        imageView1 = (ImageView) findViewById(R.id.imagex1);
        imageView2 = (ImageView) findViewById(R.id.imagex2);
        imageView3 = (ImageView) findViewById(R.id.imagex3);
        imageView4 = (ImageView) findViewById(R.id.imagex4);
        imageView5 = (ImageView) findViewById(R.id.imagex5);
        //Image/Frame Layout
        panel1Layout = (LinearLayout) findViewById(R.id.image1lyt);
        panel2Layout = (LinearLayout) findViewById(R.id.image2lyt);
        panel3Layout = (LinearLayout) findViewById(R.id.image3lyt);
        row1Layout = (LinearLayout) findViewById(R.id.m1);
        row2Layout = (LinearLayout) findViewById(R.id.m2);
        mainLayout = (LinearLayout) findViewById(R.id.mainLyt);
        panel3RowLayout = (LinearLayout) findViewById(R.id.imagex3lyt);
        row3Layout = (LinearLayout) findViewById(R.id.m3);
        row4Layout = (LinearLayout) findViewById(R.id.m4);
        blurMainLayout2 = (LinearLayout) findViewById(R.id.blurMainLyt);

        //****************** Blur  *******************************************
        SeekBar blurSeekBar = (SeekBar) findViewById(R.id.blurSeekbar);
        blurSeekBar.setOnSeekBarChangeListener(this);
        // Show Image
        sourceBitmap = loadScaledBitmap(getIntent()
                .getStringExtra("ImageUri"));
        // A mutable copy, so the mirror panels can be repainted by filters while sourceBitmap
        // stays the unfiltered base that every filter and blur starts from.
        mirrorBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
        //Blur Source Image
        new BlurTask().execute(new Integer[]{25});


        // Repeats arrangement 1 from onItemClick: the image plus its left-right flip in two equal
        // panels with the third panel and second rows hidden. The blur task started above delivers
        // its result on the main thread after onCreate returns, so it already sees layoutMode 1.
        layoutMode = 1;

        mirrorView1.setImageBitmap(mirrorBitmap);
        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
        panel3Layout.setVisibility(LinearLayout.GONE);
        row2Layout.setVisibility(LinearLayout.GONE);
        panel3RowLayout.setVisibility(LinearLayout.GONE);
        row4Layout.setVisibility(LinearLayout.GONE);
        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);
        findViewById(R.id.btn_mirror)
                .setOnClickListener(this);
        findViewById(R.id.btn_ratio)
                .setOnClickListener(this);
        findViewById(R.id.btn_filter)
                .setOnClickListener(this);
        findViewById(R.id.btn_save)
                .setOnClickListener(this);
        findViewById(R.id.textBtn)
                .setOnClickListener(this);

        // Makes the collage a centered square of screenWidth per side. onItemClick and saveImage
        // re-apply the same params.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mirrorLayout.setLayoutParams(params);

        // Weight 1 with MATCH_PARENT gives each panel an equal share of its parent's length.
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param2.weight = 1;
        panel1Layout.setLayoutParams(param2);
        panel2Layout.setLayoutParams(param2);
        panel3Layout.setLayoutParams(param2);
        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);

        //***************** Message Text  ************************************
        messageInput = (EmojiconEditText) findViewById(R.id.editTextMsg);
        messageText = (EmojiconTextView) findViewById(R.id.txtStringMsg);

        findViewById(R.id.panelCancel)
                .setOnClickListener(this);
        findViewById(R.id.panelDone)
                .setOnClickListener(this);

        // The toggle shows no text. Its state is shown by the c1 and c2 backgrounds set in the
        // listener below.
        textToggle = (ToggleButton) findViewById(R.id.toggleButton1);
        textToggle.setText("");
        textToggle.setTextOn(null);
        textToggle.setTextOff(null);

        textToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    textToggle.setBackgroundResource(R.mipmap.c2);
                } else {
                    textToggle.setBackgroundResource(R.mipmap.c1);
                }
                messageInput.setUseSystemDefault(isChecked);
                messageText.setUseSystemDefault(isChecked);
                showEmojiPanel(isChecked);
            }
        });
        // Starting state before any toggle change: both views use the system default setting and
        // the fragment is created with false.
        messageInput.setUseSystemDefault(true);
        messageText.setUseSystemDefault(true);
        showEmojiPanel(false);

        messageLayout = (RelativeLayout) findViewById(R.id.textMsgLayout);
        // Touches on the overlay go to onTouch, which both detects double taps and drags the
        // overlay.
        messageLayout.setOnTouchListener(this);
        gestureDetector = new GestureDetector(this, new TapListener());

        colorPickerLayout = (LinearLayout) findViewById(R.id.colorPickerLyt);
        LineColorPicker colorPicker = (LineColorPicker) findViewById(R.id.picker);
        // Each preset string goes through Color.parseColor, which throws IllegalArgumentException
        // for any string it cannot parse. The first color is preselected and applied at once.
        final int[] colors = new int[PresetColors.colors.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(PresetColors.colors[i]);
        }
        colorPicker.setColors(colors);
        colorPicker.setSelectedColor(colors[0]);
        applyTextColor(colorPicker.getColor());
        colorPicker.setOnColorChangedListener(new ColorChangeListener() {
            @Override
            public void onColorChanged(int color) {
                applyTextColor(color);
            }
        });

        /** Show Help First Time **/
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so the help dialog appears on the first Done until "help2" has been
        // stored as false.
        showHelp = preferences.getBoolean("help2", true);
    }

    /**
     * Deletes the temporary JPEG, cancels every blur task still listed, then recycles the three
     * bitmaps the activity owns.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Delete temp image saved in sdcard
        if (outputFile.exists())
            //noinspection ResultOfMethodCallIgnored
            outputFile.delete();

        // A cancelled blur never copies sourceBitmap, and its result is not shown.
        for (BlurTask task : blurTasks)
            task.cancel(false);
        // A task cancelled with cancel(false) gets onCancelled instead of onPostExecute, so
        // applyBlurResult does not run for it and will not draw these bitmaps after they are
        // recycled.
        if (sourceBitmap != null)
            sourceBitmap.recycle();
        if (mirrorBitmap != null)
            mirrorBitmap.recycle();
        if (blurredBitmap != null)
            blurredBitmap.recycle();
    }

    /**
     * Deletes the last character or emoji from the message input through the library helper.
     */
    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(messageInput);
    }

    /**
     * Handles taps on the grids according to tabMode. Mode 1 sets one of eleven arrangements (0 to
     * 10) and then re-blurs at the current radius so the background follows. Mode 2 renders a
     * filter over sourceBitmap and repaints the current arrangement. Mode 4 insets the collage
     * with pixel margins.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (tabMode) {

            case 1: // Mirror

                switch (position) {
                    // Arrangement 0: the image and its top-to-bottom flip in two equal panels,
                    // both rows and the blur container horizontal.
                    case 0:
                        layoutMode = 0;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 1));
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        break;

                    // Arrangement 1, the default from onCreate: the image and its left-to-right
                    // flip side by side.
                    case 1:
                        layoutMode = 1;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        break;

                    // Arrangement 2: arrangement 1 with the two panels swapped, so the flipped
                    // copy comes first.
                    case 2:
                        layoutMode = 2;
                        mirrorView1.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        break;

                    // Arrangement 3: two unflipped copies of the image, horizontal.
                    case 3:
                        layoutMode = 3;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);

                        break;

                    // Arrangement 4: the pair from arrangement 1, with row1, the main layout, row3
                    // and the blur container turned vertical.
                    case 4:
                        layoutMode = 4;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.VERTICAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        row3Layout.setOrientation(LinearLayout.VERTICAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);
                        break;

                    // Arrangement 5: two unflipped copies with the containers vertical.
                    case 5:
                        layoutMode = 5;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.VERTICAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        row3Layout.setOrientation(LinearLayout.VERTICAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);

                        break;

                    // Arrangement 6: three unflipped copies, horizontal. panel3Layout and its blur
                    // counterpart panel3RowLayout are shown, and all three panels share the equal
                    // weight.
                    case 6:
                        layoutMode = 6;
                        panel3Layout.setVisibility(LinearLayout.VISIBLE);

                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView3.setImageBitmap(mirrorBitmap);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        panel3Layout.setLayoutParams(param2);
                        row2Layout.setVisibility(LinearLayout.GONE);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.HORIZONTAL);
                        panel3RowLayout.setVisibility(LinearLayout.VISIBLE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        row3Layout.setOrientation(LinearLayout.HORIZONTAL);
                        blurMainLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        break;

                    // Arrangement 7: three unflipped copies with the containers vertical.
                    case 7:
                        layoutMode = 7;
                        panel3Layout.setVisibility(LinearLayout.VISIBLE);

                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView3.setImageBitmap(mirrorBitmap);
                        row2Layout.setVisibility(LinearLayout.GONE);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        panel3Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.VERTICAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.VISIBLE);
                        row4Layout.setVisibility(LinearLayout.GONE);
                        row3Layout.setOrientation(LinearLayout.VERTICAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);

                        break;

                    // Arrangement 8: four panels in two rows. Views 1 and 2 hold the image and its
                    // left-right flip, view 4 holds the top-bottom flip, and view 5 holds both
                    // flips, which is a 180-degree rotation. The main layout is vertical while
                    // row1 stays horizontal.
                    case 8:
                        layoutMode = 8;
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.VISIBLE);

                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView4.setImageBitmap(flipBitmap(mirrorBitmap, 1));
                        mirrorView5.setImageBitmap(flipBitmap(flipBitmap(mirrorBitmap, 2), 1));

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.VISIBLE);
                        row3Layout.setOrientation(LinearLayout.HORIZONTAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);
                        break;

                    // Arrangement 9: arrangement 8 with the two panels of each row swapped.
                    case 9:
                        layoutMode = 9;
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.VISIBLE);

                        mirrorView1.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView4.setImageBitmap(flipBitmap(flipBitmap(mirrorBitmap, 2), 1));
                        mirrorView5.setImageBitmap(flipBitmap(mirrorBitmap, 1));

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.VISIBLE);
                        row3Layout.setOrientation(LinearLayout.HORIZONTAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);
                        break;

                    // Arrangement 10: views 1 and 2 show the image then its left-right flip, and
                    // views 4 and 5 show the flip then the image, so the two rows cross.
                    case 10:
                        layoutMode = 10;
                        panel3Layout.setVisibility(LinearLayout.GONE);
                        row2Layout.setVisibility(LinearLayout.VISIBLE);

                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView4.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView5.setImageBitmap(mirrorBitmap);

                        param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        param2.weight = 1;
                        panel1Layout.setLayoutParams(param2);
                        panel2Layout.setLayoutParams(param2);
                        row1Layout.setOrientation(LinearLayout.HORIZONTAL);
                        mainLayout.setOrientation(LinearLayout.VERTICAL);
                        panel3RowLayout.setVisibility(LinearLayout.GONE);
                        row4Layout.setVisibility(LinearLayout.VISIBLE);
                        row3Layout.setOrientation(LinearLayout.HORIZONTAL);
                        blurMainLayout2.setOrientation(LinearLayout.VERTICAL);

                        break;

                    // Positions above 10 leave the arrangement unchanged, but they still fall
                    // through to the re-blur and the square params below.
                    default:
                        break;
                }
                //Set Blur
                new BlurTask().execute(new Integer[]{blurRadius});

                // Runs after the blur task has been queued. It re-applies the centered square so
                // the collage keeps screenWidth per side whichever orientations were just set.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
                params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                mirrorLayout.setLayoutParams(params);
                break;


            // Positions 0 to 22 map through filterList to ids 1 to 23; filterList.get throws
            // IndexOutOfBoundsException for any higher position. The filter is always applied to
            // sourceBitmap, not to the current mirrorBitmap, so picking a second filter replaces
            // the first instead of stacking on it.
            case 2: //Filters

                final GPUImageFilter filter = filterFactory.createFilter(filterFactory.filterList.get(position));
                gpuImage.setFilter(filter);
                // The rendered result becomes the new mirrorBitmap that later mirror taps use. The
                // blur path reads sourceBitmap, so filters never reach the blurred background.
                mirrorBitmap = gpuImage.getBitmapWithFilterApplied(sourceBitmap);

                // Repaints the panels for the current arrangement with the filtered image, using
                // the same flips as the mirror path. Visibility and orientation are not touched.
                // In arrangement 8 this path also sets mirrorView3.
                switch (layoutMode) {
                    case 0:
                        layoutMode = 0;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 1));

                        break;

                    case 1:
                        layoutMode = 1;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        break;

                    case 2:
                        layoutMode = 2;
                        mirrorView1.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        break;

                    case 3:
                        layoutMode = 3;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        break;

                    case 4:
                        layoutMode = 4;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        break;

                    case 5:
                        layoutMode = 5;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);

                        break;

                    case 6:
                        layoutMode = 6;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView3.setImageBitmap(mirrorBitmap);
                        break;

                    case 7:
                        layoutMode = 7;

                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView3.setImageBitmap(mirrorBitmap);
                        break;

                    case 8:
                        layoutMode = 8;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView4.setImageBitmap(flipBitmap(mirrorBitmap, 1));
                        mirrorView3.setImageBitmap(mirrorBitmap);
                        mirrorView5.setImageBitmap(flipBitmap(flipBitmap(mirrorBitmap, 2), 1));
                        break;

                    case 9:
                        layoutMode = 9;
                        mirrorView1.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView2.setImageBitmap(mirrorBitmap);
                        mirrorView4.setImageBitmap(flipBitmap(flipBitmap(mirrorBitmap, 2), 1));
                        mirrorView5.setImageBitmap(flipBitmap(mirrorBitmap, 1));

                        break;

                    case 10:
                        layoutMode = 10;
                        mirrorView1.setImageBitmap(mirrorBitmap);
                        mirrorView2.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView4.setImageBitmap(flipBitmap(mirrorBitmap, 2));
                        mirrorView5.setImageBitmap(mirrorBitmap);
                        break;

                    default:
                        break;
                }

                gpuImage.deleteImage();
                break;

            // Each ratio choice builds new centered WRAP_CONTENT params with pixel margins (left,
            // top, right, bottom). Position 0 has none, 1 and 2 inset top and bottom by 80 or 120,
            // 3 and 4 inset all sides, and 5 and 6 inset left and right by 90 or 120. The values
            // are raw pixels, so the visible inset depends on screen density.
            case 4:
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                switch (position) {

                    case 0:
                        params2.setMargins(0, 0, 0, 0);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 1:
                        params2.setMargins(0, 80, 0, 80);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 2:
                        params2.setMargins(0, 120, 0, 120);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 3:
                        params2.setMargins(80, 80, 80, 80);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 4:
                        params2.setMargins(120, 120, 120, 120);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 5:
                        params2.setMargins(90, 0, 90, 0);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    case 6:
                        params2.setMargins(120, 0, 120, 0);
                        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                        customLayout.setLayoutParams(params2);

                        break;

                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Adds 1 so that progress 0 still blurs with radius 1; progress 24, for example, gives 25.
     * Each change starts a new task with its own progress dialog, so one drag can queue many
     * tasks. execute runs them one after another, and each result is shown when its task finishes.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        blurRadius = progress + 1;
        new BlurTask().execute(new Integer[]{blurRadius});
    }

    /**
     * Reloads an ad each time the activity comes to the front. The null check covers the case
     * where onCreate did not reach the point that creates the manager.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.loadAd();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Drags the text overlay vertically and opens its options on a double tap. The detector sees
     * every event first; TapListener.onDoubleTap returns true, which makes onTouchEvent report the
     * double tap.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            this.showTextOptionDialog();

        }

        // Raw screen Y is used rather than the view's local Y. Local coordinates shift as the view
        // moves, while the raw value keeps dragOffset consistent through the drag.
        final int newY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                dragOffset = newY - lParams.topMargin;
                break;

            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;

            case MotionEvent.ACTION_MOVE:

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The top margin is clamped between 0 and screenWidth minus the overlay height, so
                // the overlay stays inside the square. For example, a width of 1080 and an overlay
                // height of 120 allow margins from 0 to 960.
                layoutParams.topMargin = newY - dragOffset;
                if (layoutParams.topMargin < 0)
                    layoutParams.topMargin = 0;

                if (layoutParams.topMargin > screenWidth - messageLayout.getHeight()) {
                    layoutParams.topMargin = screenWidth - messageLayout.getHeight();
                }
                view.setLayoutParams(layoutParams);

                break;
        }
        messageLayout.invalidate();
        // Returning true keeps the overlay receiving the MOVE and UP events of the same gesture.
        return true;
    }

    /**
     * Single tap hides the color picker; a double tap is reported so the text options open
     */
    private class TapListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Fires only after the double-tap timeout passes without a second tap, so a double tap
         * opens the options without first hiding the picker.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            colorPickerLayout
                    .setVisibility(RelativeLayout.GONE);
            return super.onSingleTapConfirmed(e);
        }

        /**
         * Returning true is what makes the detector report the double tap to onTouch.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return true;
        }
    }

    /**
     * Filter
     **/
    public class FilterFactory {

        /**
         * Grid position to filter id table, with ids 1 to 23 in order. createFilter accepts ids up
         * to 65, but only ids listed here can be reached from the grid.
         */
        public List<Integer> filterList;

        /**
         * Fills the list in order, so position n maps to id n + 1.
         */
        public FilterFactory() {
            filterList = new LinkedList<Integer>();
            filterList.add(1);
            filterList.add(2);
            filterList.add(3);
            filterList.add(4);
            filterList.add(5);
            filterList.add(6);
            filterList.add(7);
            filterList.add(8);
            filterList.add(9);
            filterList.add(10);
            filterList.add(11);
            filterList.add(12);
            filterList.add(13);
            filterList.add(14);
            filterList.add(15);
            filterList.add(16);
            filterList.add(17);
            filterList.add(18);
            filterList.add(19);
            filterList.add(20);
            filterList.add(21);
            filterList.add(22);
            filterList.add(23);
        }

        /**
         * Builds a new filter for an id. Ids 1 to 17 are the app's effect classes built with the
         * base context, 18 to 41 are library filters with fixed settings, and 42 to 65 are
         * two-input blends made by createGpuFilter. Any other id throws IllegalStateException.
         */
        private GPUImageFilter createFilter(int filterId) {
            GPUImageFilter filter = null;

            switch (filterId) {
                case 1:
                    filter = new EffectFilter01(getBaseContext());
                    break;
                case 2:
                    filter = new EffectFilter02(getBaseContext());
                    break;
                case 3:
                    filter = new EffectFilter03(getBaseContext());
                    break;
                case 4:
                    filter = new EffectFilter04(getBaseContext());
                    break;
                case 5:
                    filter = new EffectFilter05(getBaseContext());
                    break;
                case 6:
                    filter = new EffectFilter06(getBaseContext());
                    break;
                case 7:
                    filter = new EffectFilter07(getBaseContext());
                    break;
                case 8:
                    filter = new EffectFilter08(getBaseContext());
                    break;
                case 9:
                    filter = new EffectFilter09(getBaseContext());
                    break;
                case 10:
                    filter = new EffectFilter10(getBaseContext());
                    break;
                case 11:
                    filter = new EffectFilter11(getBaseContext());
                    break;
                case 12:
                    filter = new EffectFilter12(getBaseContext());
                    break;
                case 13:
                    filter = new EffectFilter13(getBaseContext());
                    break;
                case 14:
                    filter = new EffectFilter14(getBaseContext());
                    break;
                case 15:
                    filter = new EffectFilter15(getBaseContext());
                    break;
                case 16:
                    filter = new EffectFilter16(getBaseContext());
                    break;
                case 17:
                    filter = new EffectFilter17(getBaseContext());
                    break;
                case 18:
                    filter = new GPUImageContrastFilter(2.0f);
                    break;
                case 19:
                    filter = new GPUImageBrightnessFilter(0.3f);
                    break;
                case 20:
                    filter = new GPUImageSepiaFilter();
                    break;
                case 21:
                    // Center at (0.5, 0.5), the middle of the image in normalized coordinates,
                    // with black as the vignette color, starting at 0.3 and ending at 0.75.
                    PointF vignetteCenter = new PointF();
                    vignetteCenter.x = 0.5f;
                    vignetteCenter.y = 0.5f;
                    filter = new GPUImageVignetteFilter(vignetteCenter, new float[]{0, 0, 0}, 0.3f ,0.75f);
                    break;
                case 22:
                    GPUImageToneCurveFilter toneCurveFilter = new
                            GPUImageToneCurveFilter();
                    // Curve points are read from a raw resource stream each time this filter is
                    // created.
                    toneCurveFilter.setFromCurveFileInputStream(getResources().openRawResource(R.raw.tone_cuver_sample));
                    filter = toneCurveFilter;
                    break;
                case 23:
                    GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
                    // The lookup table bitmap is decoded from a drawable on each creation.
                    lookupFilter.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka));
                    filter = lookupFilter;
                    break;
                case 24:
                    filter = new GPUImageGammaFilter(2.0f);
                    break;
                case 25:
                    filter = new GPUImageColorInvertFilter();
                    break;
                case 26:
                    filter = new GPUImagePixelationFilter();
                    break;
                case 27:
                    filter = new GPUImageHueFilter(90.0f);
                    break;
                case 28:
                    filter = new GPUImageGrayscaleFilter();
                    break;
                case 29:
                    GPUImageSharpenFilter sharpness = new GPUImageSharpenFilter();
                    sharpness.setSharpness(2.0f);
                    filter = sharpness;
                    break;
                case 30:
                    filter = new GPUImageSobelEdgeDetection();
                    break;
                case 31:
                    GPUImage3x3ConvolutionFilter convolutionFilter = new GPUImage3x3ConvolutionFilter();
                    // The 3×3 Sobel kernel for horizontal gradients, in row order.
                    convolutionFilter.setConvolutionKernel(new float[]{
                            -1.0f, 0.0f, 1.0f,
                            -2.0f, 0.0f, 2.0f,
                            -1.0f, 0.0f, 1.0f
                    });
                    filter = convolutionFilter;
                    break;
                case 32:
                    filter = new GPUImageEmbossFilter();
                    break;
                case 33:
                    filter = new GPUImagePosterizeFilter();
                    break;
                case 34:
                    // A group runs its filters in list order: contrast, then directional Sobel
                    // edges, then grayscale.
                    List<GPUImageFilter> filters = new LinkedList<GPUImageFilter>();
                    filters.add(new GPUImageContrastFilter());
                    filters.add(new GPUImageDirectionalSobelEdgeDetectionFilter());
                    filters.add(new GPUImageGrayscaleFilter());
                    filter = new GPUImageFilterGroup(filters);
                    break;
                case 35:
                    filter = new GPUImageSaturationFilter(1.0f);
                    break;
                case 36:
                    filter = new GPUImageExposureFilter(0.0f);
                    break;
                case 37:
                    filter = new GPUImageHighlightShadowFilter(0.0f, 1.0f);
                    break;
                case 38:
                    filter = new GPUImageMonochromeFilter(1.0f,
                            new float[]{0.6f, 0.45f, 0.3f, 1.0f});
                    break;
                case 39:
                    filter = new GPUImageOpacityFilter(1.0f);
                    break;
                case 40:
                    filter = new GPUImageRGBFilter(1.0f, 1.0f, 1.0f);
                    break;
                case 41:
                    filter = new GPUImageWhiteBalanceFilter(5000.0f, 0.0f);
                    break;
                case 42:
                    filter = createGpuFilter(GPUImageDifferenceBlendFilter.class);
                    break;
                case 43:
                    filter = createGpuFilter(GPUImageSourceOverBlendFilter.class);
                    break;
                case 44:
                    filter = createGpuFilter(GPUImageColorBurnBlendFilter.class);
                    break;
                case 45:
                    filter = createGpuFilter(GPUImageColorDodgeBlendFilter.class);
                    break;
                case 46:
                    filter = createGpuFilter(GPUImageDarkenBlendFilter.class);
                    break;
                case 47:
                    filter = createGpuFilter(GPUImageDissolveBlendFilter.class);
                    break;
                case 48:
                    filter = createGpuFilter(GPUImageExclusionBlendFilter.class);
                    break;
                case 49:
                    filter = createGpuFilter(GPUImageHardLightBlendFilter.class);
                    break;
                case 50:
                    filter = createGpuFilter(GPUImageLightenBlendFilter.class);
                    break;
                case 51:
                    filter = createGpuFilter(GPUImageAddBlendFilter.class);
                    break;
                case 52:
                    filter = createGpuFilter(GPUImageDivideBlendFilter.class);
                    break;
                case 53:
                    filter = createGpuFilter(GPUImageMultiplyBlendFilter.class);
                    break;
                case 54:
                    filter = createGpuFilter(GPUImageOverlayBlendFilter.class);
                    break;
                case 55:
                    filter = createGpuFilter(GPUImageScreenBlendFilter.class);
                    break;
                case 56:
                    filter = createGpuFilter(GPUImageAlphaBlendFilter.class);
                    break;
                case 57:
                    filter = createGpuFilter(GPUImageColorBlendFilter.class);
                    break;
                case 58:
                    filter = createGpuFilter(GPUImageHueBlendFilter.class);
                    break;
                case 59:
                    filter = createGpuFilter(GPUImageSaturationBlendFilter.class);
                    break;
                case 60:
                    filter = createGpuFilter(GPUImageLuminosityBlendFilter.class);
                    break;
                case 61:
                    filter = createGpuFilter(GPUImageLinearBurnBlendFilter.class);
                    break;
                case 62:
                    filter = createGpuFilter(GPUImageSoftLightBlendFilter.class);
                    break;
                case 63:
                    filter = createGpuFilter(GPUImageSubtractBlendFilter.class);
                    break;
                case 64:
                    filter = createGpuFilter(GPUImageChromaKeyBlendFilter.class);
                    break;
                case 65:
                    filter = createGpuFilter(GPUImageNormalBlendFilter.class);
                    break;

                default:
                    throw new IllegalStateException("No filter of that type!");
            }

            return filter;

        }

        /**
         * Creates a two-input blend through its no-argument constructor and sets the launcher icon
         * as the second input. Any exception is printed and null is returned, and createFilter
         * passes that null on to its caller.
         */
        private GPUImageFilter createGpuFilter(Class<? extends GPUImageTwoInputFilter> cl) {
            GPUImageTwoInputFilter filter;
            try {
                filter = cl.newInstance();
                filter.setBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            } catch (Exception ie) {
                ie.printStackTrace();
                filter = null;
            }
            return filter;
        }
    }

    /**
     * Blurs sourceBitmap in the background and places the result in the blur views for the current
     * layoutMode. onPreExecute registers the task in blurTasks and shows a progress dialog, and
     * onPostExecute removes it again before applying the result. execute receives a one-element
     * Integer array holding the radius.
     */
    class BlurTask extends AsyncTask {
        /**
         * This task's own background result. applyBlurResult recycles it after it has been blurred
         * again into blurredBitmap.
         */
        Bitmap result;
        private ProgressDialog progressDialog;

        public BlurTask() {
            if (result != null) {
                result.recycle();
            }
        }

        /**
         * Blurs a mutable copy so sourceBitmap itself is never changed, since filters and later
         * blurs still read it. params[0] is the radius from the caller, for example 25 from
         * onCreate or blurRadius from the seek bar.
         */
        protected Bitmap blurInBackground(Integer... params) {
            result = BitmapBlur.blur(SquareMirrorActivity.this,
                    sourceBitmap.copy(sourceBitmap.getConfig(), true), params[0]);
            return result;
        }

        /**
         * Runs on the main thread. It blurs the background result again with radius 23, stores it
         * in blurredBitmap, and lays it out with the same flips and panels the mirror path uses
         * for the current layoutMode. The background result is recycled only after this second
         * blur has read it.
         */
        protected void applyBlurResult(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            blurredBitmap = BitmapBlur.blur(SquareMirrorActivity.this, bitmap, 23);
            // Arrangement 8 also fills imageView3 here.
            switch (layoutMode) {
                case 0:
                    layoutMode = 0;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(flipBitmap(blurredBitmap, 1));

                    break;

                case 1:
                    layoutMode = 1;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    break;

                case 2:
                    layoutMode = 2;
                    imageView1.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    imageView2.setImageBitmap(blurredBitmap);
                    break;

                case 3:
                    layoutMode = 3;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(blurredBitmap);
                    break;

                case 4:
                    layoutMode = 4;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    break;

                case 5:
                    layoutMode = 5;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(blurredBitmap);

                    break;

                case 6:
                    layoutMode = 6;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(blurredBitmap);
                    imageView3.setImageBitmap(blurredBitmap);
                    break;

                case 7:
                    layoutMode = 7;

                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(blurredBitmap);
                    imageView3.setImageBitmap(blurredBitmap);
                    break;

                case 8:
                    layoutMode = 8;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    imageView4.setImageBitmap(flipBitmap(blurredBitmap, 1));
                    imageView3.setImageBitmap(blurredBitmap);
                    imageView5.setImageBitmap(flipBitmap(flipBitmap(blurredBitmap, 2), 1));
                    break;

                case 9:
                    layoutMode = 9;
                    imageView1.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    imageView2.setImageBitmap(blurredBitmap);
                    imageView4.setImageBitmap(flipBitmap(flipBitmap(blurredBitmap, 2), 1));
                    imageView5.setImageBitmap(flipBitmap(blurredBitmap, 1));

                    break;

                case 10:
                    layoutMode = 10;
                    imageView1.setImageBitmap(blurredBitmap);
                    imageView2.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    imageView4.setImageBitmap(flipBitmap(blurredBitmap, 2));
                    imageView5.setImageBitmap(blurredBitmap);
                    break;

                default:
                    break;
            }
            if (result != null) {
                result.recycle();
            }
            //Close Progress dialog after results will be Displayed
            if (progressDialog.isShowing()) {
                // The dialog is dismissed only after the views hold the new background, so the
                // user sees the result as soon as the dialog closes.
                progressDialog.dismiss();
            }
        }

        /**
         * The cast works because execute was given an Integer array directly as its varargs array,
         * so params is that same Integer array.
         */
        @Override
        protected Object doInBackground(Object[] params) {
            return blurInBackground((Integer[]) params);
        }

        /**
         * Runs on the main thread once the background work ends. The task removes itself from
         * blurTasks before it touches any views.
         */
        @Override
        protected void onPostExecute(Object result) {
            blurTasks.remove(this);
            applyBlurResult((Bitmap) result);
        }

        /**
         * Runs on the main thread before the background work starts. Registering the task here
         * lets onDestroy cancel it while it is still pending or running.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(SquareMirrorActivity.this);
            progressDialog.setMessage("Please Wait...");
            progressDialog.show();
            blurTasks.add(this);
        }
    }

}
