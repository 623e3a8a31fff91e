package unnamed;

/** The ad formats that AdConfig has flags for; the ordinal is parceled. */
public enum AdFormat {
    Rewarded, Interstitial, AppOpen
}
