package unnamed;

/** The ad lifecycle events that an ad view reports to its listener. */
public abstract class BaseAdListener {
    public abstract void onAdClosed();

    public abstract void onAdFailedToLoad(LoadFailure failure);

    public abstract void onAdOpened();

    public abstract void onAdLeftApplication();
}
