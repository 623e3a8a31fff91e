/*
 * Adapts the ad, app-event and click callbacks of one ad view adapter into calls on a banner
 * listener. Each callback is forwarded unchanged, with the stored adapter added as the first
 * argument, and nothing is filtered or reordered.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;

/**
 * Forwards ad events of an {@link AbstractAdViewAdapter} to a {@link BannerEventListener}.
 */
public final class AdViewListenerAdapter extends BaseAdListener implements AppEventHandler, AdClickHandler {

    public final AbstractAdViewAdapter adapter;
    public final BannerEventListener listener;

    /**
     * Both references are kept for the object's lifetime, and neither is checked for null here.
     */
    public AdViewListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, BannerEventListener listener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked(adapter);
    }

    @Override
    public void onAdClosed() {
        listener.onAdClosed(adapter);
    }

    @Override
    public void onAdFailedToLoad(LoadFailure loadAdError) {
        listener.onAdFailedToLoad(this.adapter, loadAdError);
    }

    @Override
    public void onAdOpened() {
        listener.onAdOpened(this.adapter);
    }

    @Override
    public void onAdLeftApplication() {
        listener.onAdLeftApplication(this.adapter);
    }

    @Override
    public void onAppEvent(String name, String data) {
        listener.onAppEvent(this.adapter, name, data);
    }

}
