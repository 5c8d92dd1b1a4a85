/*
 * Drives the editor's text-label tools through its views. The text panel has an emoji keyboard,
 * and Done places a label on the canvas. The label can be dragged within bounds, and a double tap
 * opens an options dialog that recolours or removes it. Small helpers type and confirm a label,
 * double-tap it, choose from the newest dialog and tap a colour cell. Each test calls start before
 * it touches any view, and later steps depend on the dialogs and picker that earlier steps opened.
 */
package com.belbera.photo.square.mirror.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TextLabelJobsTest extends EditorTest {

    /**
     * Goes through the panel's Done, as a user would, so on a fresh start it may also raise the
     * one-time help dialog.
     */
    private void showLabel(String text) {
        click(R.id.textBtn);
        this.<EditText>view(R.id.editTextMsg).setText(text);
        click(R.id.panelDone);
    }

    private void doubleTapLabel() {
        // Two down-up pairs at one point make the double tap that opens the options dialog.
        touch(view(R.id.textMsgLayout), 10, 10, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP);
        // The 1000 ms pass lets timed tap handling finish before the next step, as the single tap
        // in optionsColourRemoveAndHideThePicker also relies on.
        elapse(1000);
    }

    private void chooseOption(int buttonId) {
        // Takes the newest dialog, so this must follow the double tap directly, before anything
        // else opens one.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(buttonId).performClick();
        idle();
        // After pending work has run, the choice must have closed the dialog itself.
        assertFalse(options.isShowing());
    }

    /** Touches the picker in the middle of the cell for the index'th colour of twelve. */
    private void pickColor(int index) {
        View picker = view(R.id.picker);
        // Example: index 2 on a 240 px wide picker taps x = 2.5 × 240 / 12 = 50, at y 20.
        touch(picker, (index + 0.5f) * picker.getWidth() / 12, 20, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    @Test
    public void doneShowsTheLabelAndTheHelpOnce() throws Exception {
        start();
        click(R.id.textBtn);
        // Opening the panel shows it and switches the button to its hover image.
        assertEquals(View.VISIBLE, view(R.id.textlyt).getVisibility());
        assertEquals(R.mipmap.btn_text_hover, backgroundResource(R.id.textBtn));
        // A surrogate-pair emoji is included so the label must carry both chars through unchanged.
        this.<EditText>view(R.id.editTextMsg).setText("Hi \uD83D\uDE00");
        click(R.id.panelDone);
        assertEquals(View.VISIBLE, view(R.id.textMsgLayout).getVisibility());
        assertEquals("Hi \uD83D\uDE00", this.<TextView>view(R.id.txtStringMsg).getText().toString());
        assertEquals(View.GONE, view(R.id.textlyt).getVisibility());
        // The first Done opens a help dialog, and its OK button closes it.
        Dialog help = ShadowDialog.getLatestDialog();
        help.findViewById(R.id.btn_ok).performClick();
        assertFalse(help.isShowing());
        // Read with default true, so the check fails unless OK really stored help2 as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("help2", true));

        // Restart; with help2 already false, Done must add no dialog to the count taken just
        // before.
        start();
        int dialogs = ShadowDialog.getShownDialogs().size();
        showLabel("Again");
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void cancelShowsNoLabel() throws Exception {
        start();
        click(R.id.textBtn);
        this.<EditText>view(R.id.editTextMsg).setText("Hi");
        // Cancel hides the panel and leaves the label hidden even though text was typed.
        click(R.id.panelCancel);
        assertEquals(View.GONE, view(R.id.textlyt).getVisibility());
        assertEquals(View.GONE, view(R.id.textMsgLayout).getVisibility());
    }

    @Test
    public void dragMovesTheLabelWithinTheCanvas() throws Exception {
        start();
        showLabel("Drag");
        View label = view(R.id.textMsgLayout);
        // A zero height would make the bottom bound below trivially equal to 320.
        assertTrue(label.getHeight() > 0);
        // Down at y 100 then a move to y 150 is a 50 px drag, giving topMargin 50.
        touch(label, 10, 100, MotionEvent.ACTION_DOWN);
        touch(label, 10, 150, MotionEvent.ACTION_MOVE);
        assertEquals(50, ((RelativeLayout.LayoutParams) label.getLayoutParams()).topMargin);
        // Dragging far below the canvas clamps the margin so the label's bottom stays at 320.
        touch(label, 10, 1000, MotionEvent.ACTION_MOVE);
        assertEquals(320 - label.getHeight(), ((RelativeLayout.LayoutParams) label.getLayoutParams()).topMargin);
        // Dragging above the top clamps the margin to 0, never negative.
        touch(label, 10, 0, MotionEvent.ACTION_MOVE);
        assertEquals(0, ((RelativeLayout.LayoutParams) label.getLayoutParams()).topMargin);
    }

    @Test
    public void optionsColourRemoveAndHideThePicker() throws Exception {
        start();
        showLabel("Colour");
        TextView text = view(R.id.txtStringMsg);
        // A new label starts with white text.
        assertEquals(Color.WHITE, text.getCurrentTextColor());

        doubleTapLabel();
        // The text-colour option shows the picker, and the next pick recolours the text.
        chooseOption(R.id.btn_changetextColor);
        assertEquals(View.VISIBLE, view(R.id.colorPickerLyt).getVisibility());
        pickColor(2);
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());

        doubleTapLabel();
        chooseOption(R.id.btn_changebgColor);
        // The background option reuses the same picker. Its pick sets a ColorDrawable with alpha
        // 0xB3, and the text colour picked before stays.
        pickColor(6);
        assertEquals(0xB32196F3, ((ColorDrawable) text.getBackground()).getColor());
        assertEquals(Color.parseColor("#F44336"), text.getCurrentTextColor());

        // A single tap, after the wait, hides the picker while the label stays shown.
        touch(view(R.id.textMsgLayout), 10, 10, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        elapse(1000);
        assertEquals(View.GONE, view(R.id.colorPickerLyt).getVisibility());

        doubleTapLabel();
        // Remove hides the whole label layout.
        chooseOption(R.id.btn_removeLyt);
        assertEquals(View.GONE, view(R.id.textMsgLayout).getVisibility());
    }

    @Test
    public void emojiKeyboardTypesDeletesAndSwitches() throws Exception {
        start();
        click(R.id.textBtn);
        EditText input = view(R.id.editTextMsg);
        input.setText("ab");
        // The cursor is between a and b, so the emoji must be inserted there, not appended.
        input.setSelection(1);
        Fragment keyboard = activity.getFragmentManager().findFragmentById(R.id.emojicons);
        ViewGroup keys = (ViewGroup) keyboard.getView();
        // Child 0 is the first emoji key.
        keys.getChildAt(0).performClick();
        assertEquals("a\uD83D\uDE00b", input.getText().toString());
        // The last child is backspace; it removes the two-char emoji as one character, leaving
        // "ab".
        keys.getChildAt(keys.getChildCount() - 1).performClick();
        assertEquals("ab", input.getText().toString());

        // The toggle swaps in a new keyboard fragment built with useSystemDefault true and shows
        // the c2 image.
        click(R.id.toggleButton1);
        assertEquals(R.mipmap.c2, backgroundResource(R.id.toggleButton1));
        Fragment systemKeyboard = activity.getFragmentManager().findFragmentById(R.id.emojicons);
        assertNotSame(keyboard, systemKeyboard);
        assertTrue(systemKeyboard.getArguments().getBoolean("useSystemDefault"));
        // A second toggle brings back c1 and a keyboard built with useSystemDefault false.
        click(R.id.toggleButton1);
        assertEquals(R.mipmap.c1, backgroundResource(R.id.toggleButton1));
        assertFalse(activity.getFragmentManager().findFragmentById(R.id.emojicons).getArguments().getBoolean("useSystemDefault"));
    }
}
