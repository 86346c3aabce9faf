package unnamed;

/**
 * Stand-in for an ad SDK's ad listener, which can't be had here. The stand-in InterstitialAd
 * never loads an ad, so neither method is called.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
