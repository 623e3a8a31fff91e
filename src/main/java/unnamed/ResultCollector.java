/*
 * Gathers one connection status and message per API, then completes a task source once
 * pendingCount reaches zero.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ResultCollector {
    public int pendingCount;
    public TaskSource<Map<ApiId<?>, String>> completionSource;
    public boolean hasFailure;
    public CompactHashMap<ApiId<?>, ConnectionStatus> results;
    public CompactHashMap<ApiId<?>, String> messages;

    public final Set<ApiId<?>> getResultKeys() {
        return this.results.keySet();
    }

    public final void addResult(ApiId<?> apiId, ConnectionStatus connectionResult, String message) {
        this.results.put(apiId, connectionResult);
        this.messages.put(apiId, message);
        // A repeated apiId overwrites its entries but still counts down.
        this.pendingCount--;
        if (!connectionResult.isSuccessful()) {
            this.hasFailure = true;
        }
        // For example, with pendingCount at 2 and one failed result, the second call sets an
        // exception carrying all results; with no failures, the messages become the result.
        if (this.pendingCount == 0) {
            if (this.hasFailure) {
                this.completionSource.setException(new UnavailableApisException(this.results));
                return;
            }
            this.completionSource.setResult(this.messages);
        }
    }
}
