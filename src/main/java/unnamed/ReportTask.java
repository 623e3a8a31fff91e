/*
 * When run, records the captured event name and time on the reporter's tracker, then passes the
 * reporter's string form to report, in that order.
 */
package unnamed;

public final class ReportTask implements Runnable {
    public final String event;
    public final long time;
    public final Reporter reporter;

    public ReportTask(Reporter reporter, String event, long time) {
        this.reporter = reporter;
        this.event = event;
        this.time = time;
    }

    @Override
    public final void run() {
        Reporter.tracker(reporter).recordEvent(event, time);
        Reporter.tracker(reporter).report(reporter.toString());
    }
}
