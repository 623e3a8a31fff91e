package unnamed;

/** Receives the named app events that an ad sends. */
public interface AppEventHandler {
    void onAppEvent(String name, String data);
}
