package unnamed;

/** Builds a Scheduler from what it is given, on every call. */
public final class SchedulerFactory implements Factory<Scheduler> {
    public final AdServiceContext context;

    public SchedulerFactory(AdServiceContext context) {
        this.context = context;
    }

    @Override
    public final Scheduler get() {
        return new Scheduler(context);
    }
}
