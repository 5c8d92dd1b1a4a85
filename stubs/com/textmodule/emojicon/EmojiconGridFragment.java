/*
 * Stand-in for the emoji library's grid of emoji keys, kept only for the listener type the
 * activity implements; EmojiconsFragment lays out the keys itself.
 */
package com.textmodule.emojicon;

import com.textmodule.emojicon.emoji.Emojicon;

public class EmojiconGridFragment {

    /** Told when an emoji is picked on the keyboard. */
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
