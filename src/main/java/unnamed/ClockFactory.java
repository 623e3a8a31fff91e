package unnamed;

/** The shared factory of a new Clock on every call. */
public final class ClockFactory implements Factory<Clock> {
    private static final ClockFactory INSTANCE = new ClockFactory();

    public static ClockFactory create() {
        return INSTANCE;
    }

    @Override
    public final Clock get() {
        return new Clock();
    }
}
