package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an ad SDK's interstitial, which can't be had here. It never has an ad loaded, so
 * callers take their direct path.
 */
public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Loads nothing: no ad ever arrives.
     */
    public void loadAd() {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * Whether an ad is loaded; never.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /**
     * Shows nothing, since no ad is loaded.
     */
    public void show() {
    }
}
