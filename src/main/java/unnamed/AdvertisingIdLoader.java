package unnamed;

/** Owner of the tasks that load the advertising id. */
public class AdvertisingIdLoader {
}
