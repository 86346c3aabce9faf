package unnamed;

/**
 * The ad switches and ids the screens read. There are no real ids here.
 */
public class AdConfig {
    public static final boolean adsEnabled = true;
    public static final boolean interstitialEnabled = true;
    public static final String interstitialUnitId = "";
    public static final String facebookPlacementId = "";
    public static final String startAppId = "";
}
