package unnamed;

import java.util.Map;

/** Reports that at least one API failed; holds every API's result. */
public final class UnavailableApisException extends Exception {
    public final transient Map<ApiId<?>, ConnectionStatus> results;

    public UnavailableApisException(Map<ApiId<?>, ConnectionStatus> results) {
        this.results = results;
    }
}
