package unnamed;

import java.util.logging.Logger;

/** Hands out the logger named after a class. */
public final class LoggerProvider {
    private LoggerProvider() {
    }

    public static Logger getLogger(Class<?> cls) {
        return Logger.getLogger(cls.getName());
    }
}
