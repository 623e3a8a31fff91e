package unnamed;

/** The shared factory of a new Policy on every call. */
public final class PolicyFactory implements Factory<Policy> {
    private static final PolicyFactory INSTANCE = new PolicyFactory();

    public static PolicyFactory create() {
        return INSTANCE;
    }

    @Override
    public final Policy get() {
        return new Policy();
    }
}
