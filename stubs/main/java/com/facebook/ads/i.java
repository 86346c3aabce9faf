package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for an ad SDK's interstitial, which can't be had here. It never has an ad loaded, so
 * callers take their direct path.
 */
public class i implements a {

    public i(Context context, String placementId) {
    }

    /**
     * Loads nothing: no ad ever arrives.
     */
    public void a() {
    }

    public void a(j listener) {
    }

    /**
     * Whether an ad is loaded; never.
     */
    public boolean b() {
        return false;
    }

    /**
     * Shows nothing, since no ad is loaded.
     */
    public void c() {
    }
}
