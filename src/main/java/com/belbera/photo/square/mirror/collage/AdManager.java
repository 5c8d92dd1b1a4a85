package com.belbera.photo.square.mirror.collage;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.c_2;

/**
 * The full-screen ad: requested on each resume, shown after a save.
 */
public class AdManager {
    private final InterstitialAd interstitial;

    public AdManager(Activity activity) {
        interstitial = new InterstitialAd(activity);
    }

    public void loadAd() {
        interstitial.loadAd(new c_2.a().a());
    }

    /** Shows the ad once one has loaded. */
    public void showAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
