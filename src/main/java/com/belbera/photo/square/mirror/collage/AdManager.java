/*
 * Wraps one interstitial ad bound to an activity: loadAd starts a fresh request and showAd
 * displays the ad only if that request has finished loading, so a show before any load, or before
 * loading completes, does nothing.
 */
package com.belbera.photo.square.mirror.collage;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The full-screen ad: requested on each resume, shown after a save.
 */
public class AdManager {
    private final InterstitialAd interstitial;

    public AdManager(Activity activity) {
        interstitial = new InterstitialAd(activity);
    }

    public void loadAd() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the ad once one has loaded. */
    public void showAd() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
