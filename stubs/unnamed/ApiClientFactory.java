// Stand-in for the factory of the remote store publishing API client: one shared default instance.
package unnamed;

public final class ApiClientFactory {
    private static final ApiClient DEFAULT = new ApiClient();

    private ApiClientFactory() {
    }

    public static ApiClient getDefaultInstance() {
        return DEFAULT;
    }
}
