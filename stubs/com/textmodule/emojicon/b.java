/*
 * Stand-in for the emoji library's listener type, under the short name the activity uses.
 */
package com.textmodule.emojicon;

public class b {

    /** Told when an emoji is picked on the keyboard. */
    public interface a {
        void a(com.textmodule.emojicon.a.a emojicon);
    }
}
