package com.facebook.ads;

/**
 * Stand-in for an ad SDK's interstitial listener, which can't be had here. The stand-in
 * interstitial never loads an ad, so no method is called.
 */
public interface InterstitialAdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
