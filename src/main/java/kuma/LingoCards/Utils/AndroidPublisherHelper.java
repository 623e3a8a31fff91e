/*
 * Holds process-wide constants: a data directory under the user's home path and a shared default
 * API client. The static block requests a logger for this class when the class loads.
 */
package kuma.LingoCards.Utils;

import java.io.File;

import unnamed.ApiClient;
import unnamed.ApiClientFactory;
import unnamed.LoggerProvider;

public class AndroidPublisherHelper
{
    static
    {
        LoggerProvider.getLogger(AndroidPublisherHelper.class);
    }

    /**
     * Default directory to store data.
     */
    public static final File storeDirectory =
            new File(System.getProperty("user.home"), ".store/android_publisher_api");

    /** Shared default instance. */
    public static final ApiClient apiClient = ApiClientFactory.getDefaultInstance();
}
