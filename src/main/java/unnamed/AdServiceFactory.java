/*
 * Makes a new AdServiceImpl on each get from a fresh get of its four providers, in the order
 * dispatcher, listener, runnable, executor. With ActivityListenerFactory and
 * ActivityRunnableFactory as providers, every service gets the module's same listener and
 * runnable.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Builds an AdServiceImpl from what it is given, on every call. */
public final class AdServiceFactory implements Factory<AdServiceImpl> {
    public final Provider<Dispatcher> dispatcherProvider;
    public final Provider<ActivityListener> listenerProvider;
    public final Provider<Runnable> runnableProvider;
    public final Provider<Executor> executorProvider;

    public AdServiceFactory(Provider<Dispatcher> dispatcherProvider, Provider<ActivityListener> listenerProvider, Provider<Runnable> runnableProvider, Provider<Executor> executorProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.listenerProvider = listenerProvider;
        this.runnableProvider = runnableProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final AdServiceImpl get() {
        return new AdServiceImpl(dispatcherProvider.get(), listenerProvider.get(), runnableProvider.get(), executorProvider.get());
    }
}
