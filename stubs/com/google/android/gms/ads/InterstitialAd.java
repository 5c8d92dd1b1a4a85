/*
 * Stand-in for the ads library's full-screen ad. There is no ad network here and no real ad: a
 * request loads at once, and showing it opens a plain dialog with a placeholder word. Each loaded
 * ad shows once.
 */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class InterstitialAd {
    private final Context context;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignores the request and needs no ad unit ID, which the library's loadAd requires before
     * loading.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Dialog dialog = new Dialog(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        dialog.setContentView(placeholder);
        dialog.show();
    }
}
