package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

/** Receives a banner's events with the adapter that raised them; override the events of interest. */
public class BannerEventListener {
    public void onAdClicked(AbstractAdViewAdapter adapter) {
    }

    public void onAdClosed(AbstractAdViewAdapter adapter) {
    }

    public void onAdFailedToLoad(AbstractAdViewAdapter adapter, LoadFailure failure) {
    }

    public void onAdOpened(AbstractAdViewAdapter adapter) {
    }

    public void onAdLeftApplication(AbstractAdViewAdapter adapter) {
    }

    public void onAppEvent(AbstractAdViewAdapter adapter, String name, String data) {
    }
}
