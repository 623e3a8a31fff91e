/*
 * Reports one named event as a click to an ad event controller, and also records it with the click
 * tracker when a flag is on.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements MessageHandler<Object> {

    /**
     * The reference is weak, so this listener does not keep the controller alive, and events after
     * it is collected are ignored.
     */
    public final WeakReference<AdEventController> reference;

    public WeakEventListener(AdEventController controller, ListenerToken token) {
        this.reference = new WeakReference<>(controller);
    }

    @Override
    public final void onEvent(Object obj, Map<String, String> map) {
        AdEventController controller = this.reference.get();
        if (controller != null && "_ac".equals(map.get("eventName"))) {
            AdEventController.getClickHandler(controller).onAdClicked();
            if (FlagRegistry.instance().read(AdsFlags.CLICK_TRACKING)) {
                AdEventController.getClickTracker(controller).recordClick();
            }
        }
    }
}
