/*
 * Logs how long a signal source took, measured from a given start time to the moment run is
 * called.
 */
package unnamed;

public final class SignalRuntimeLogger implements Runnable {
    public final SignalSource target;
    public final long startTime;

    public SignalRuntimeLogger(SignalSource target, long startTime) {
        this.target = target;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        // Anonymous or local classes have no canonical name, so this can be null and is then
        // logged as "null".
        String canonicalName = this.target.getClass().getCanonicalName();
        long now = TimeProvider.getInstance().now();
        StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 40);
        sb.append("Signal runtime : ");
        sb.append(canonicalName);
        sb.append(" = ");
        sb.append(now - this.startTime);
        ClientLogger.log(sb.toString());
    }
}
