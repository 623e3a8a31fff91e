package unnamed;

/** Holds what an ad's events act on: its click handler and its click tracker. */
public final class AdEventController {
    private final AdClickHandler clickHandler;
    private final ClickTracker clickTracker = new ClickTracker();

    public AdEventController(AdClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    static AdClickHandler getClickHandler(AdEventController controller) {
        return controller.clickHandler;
    }

    static ClickTracker getClickTracker(AdEventController controller) {
        return controller.clickTracker;
    }

    /** Counts the clicks recorded for the ad. */
    public static final class ClickTracker {
        private int clicks;

        void recordClick() {
            clicks++;
        }

        public int clicks() {
            return clicks;
        }
    }
}
