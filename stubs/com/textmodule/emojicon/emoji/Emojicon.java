/*
 * Stand-in for the emoji library's emoji: one emoji and its text.
 */
package com.textmodule.emojicon.emoji;

public class Emojicon {
    private final String emoji;

    public Emojicon(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
