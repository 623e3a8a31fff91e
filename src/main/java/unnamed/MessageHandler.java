package unnamed;

import java.util.Map;

/** Receives named events with their parameters from a source. */
public interface MessageHandler<T> {
    void onEvent(T source, Map<String, String> params);
}
