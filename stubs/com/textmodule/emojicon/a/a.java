/*
 * Stand-in for the emoji library's emoji, under the short name the activity uses: one emoji and
 * its text.
 */
package com.textmodule.emojicon.a;

public class a {
    private final String emoji;

    public a(String emoji) {
        this.emoji = emoji;
    }

    public String getEmoji() {
        return emoji;
    }
}
