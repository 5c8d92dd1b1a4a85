/*
 * Stand-in for the emoji library's keyboard fragment: a small grid of emoji keys and a backspace
 * key, which call the activity as its OnEmojiconClickedListener and its
 * OnEmojiconBackspaceClickedListener.
 */
package com.textmodule.emojicon;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.textmodule.emojicon.emoji.Emojicon;

public class EmojiconsFragment extends Fragment {
    private static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDC4D",
            "\u2764", "\uD83C\uDF89", "\uD83C\uDF1E", "\uD83D\uDC31", "\uD83C\uDF39"};
    private static final String USE_SYSTEM_DEFAULT = "useSystemDefault";

    /** Told when the backspace key is pressed. */
    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View v);
    }

    public static EmojiconsFragment newInstance(boolean useSystemDefault) {
        EmojiconsFragment keyboard = new EmojiconsFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(USE_SYSTEM_DEFAULT, useSystemDefault);
        keyboard.setArguments(arguments);
        return keyboard;
    }

    /** Puts the emoji at the cursor, in place of any selection. */
    public static void input(EditText editText, Emojicon emojicon) {
        // With no cursor (-1), the emoji goes to the front here, where the library appends it
        // instead.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getEmoji());
    }

    /** Deletes the character before the cursor, or the selection, as the delete key does. */
    public static void backspace(EditText editText) {
        Editable text = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start != end) {
            text.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            // The library dispatches a delete key event; here the text is cut directly, one code
            // point back, so a surrogate-pair emoji goes whole.
            text.delete(Character.offsetByCodePoints(text, start, -1), start);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // One page of ten keys, with no category tabs; the host activity must implement both
        // listeners or the casts throw.
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(5);
        for (final String emoji : EMOJI) {
            grid.addView(key(emoji, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((EmojiconGridFragment.OnEmojiconClickedListener) getActivity()).onEmojiconClicked(new Emojicon(emoji));
                }
            }));
        }
        grid.addView(key("\u232B", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OnEmojiconBackspaceClickedListener) getActivity()).onEmojiconBackspaceClicked(v);
            }
        }));
        return grid;
    }

    private TextView key(String label, View.OnClickListener listener) {
        TextView key = new TextView(getActivity());
        key.setText(label);
        key.setTextSize(24);
        key.setPadding(12, 4, 12, 4);
        key.setOnClickListener(listener);
        return key;
    }
}
