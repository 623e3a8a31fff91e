package unnamed;

/** Gives the ad service of a provider graph. */
public interface AdServiceComponent {
    AdService getAdService();
}
