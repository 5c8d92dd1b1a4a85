/*
 * Stand-in for the ads library's ad request, under the short name the activity uses. There is no
 * ad network here: a request carries nothing.
 */
package com.google.android.gms.ads;

public class c_2 {

    private c_2() {
    }

    /** The request's builder. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
