package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for an ad SDK, which can't be had here. It has no ad, so it shows nothing.
 */
public class StartAppAd {

    public static void showAd(Context context) {
    }
}
