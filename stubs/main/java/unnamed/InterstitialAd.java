package unnamed;

import android.content.Context;

/**
 * Stand-in for an ad SDK's interstitial, which can't be had here. It never has an ad loaded, so
 * callers take their direct path.
 */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /**
     * Requests nothing: no ad ever arrives, so the listener's onAdLoaded is never called.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * With no ad loaded there is nothing to show, and the listener hears nothing.
     */
    public void show() {
    }
}
