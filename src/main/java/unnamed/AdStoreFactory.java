package unnamed;

/** The shared factory of a new AdStore on every call. */
public final class AdStoreFactory implements Factory<AdStore> {
    private static final AdStoreFactory INSTANCE = new AdStoreFactory();

    public static AdStoreFactory create() {
        return INSTANCE;
    }

    @Override
    public final AdStore get() {
        return new AdStore();
    }
}
