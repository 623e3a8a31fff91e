/*
 * Builds a set of listener pairs on each get call. It passes the listener from listenerProvider
 * and the executor read from the static ExecutorHolder field to
 * ListenerSetModule.provideListeners.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ProvidedSetFactory implements Factory {
   public final ListenerSetModule module;
   public final Provider<ListenerDelegate> listenerProvider;
   public final Provider<Executor> executorProvider;

   public ProvidedSetFactory(ListenerSetModule module, Provider<ListenerDelegate> listenerProvider, Provider<Executor> executorProvider) {
      this.module = module;
      this.listenerProvider = listenerProvider;
      this.executorProvider = executorProvider;
   }

   @Override
   public final Object get() {
      ListenerDelegate listener = this.listenerProvider.get();
      TaskExecutor executor = ExecutorHolder.executor;
      // The executor comes from a static field rather than a provider, so it must be set before
      // get runs; it is checked for null here before being passed on.
      Preconditions.checkNotNull(executor);
      Set<ListenerPair<Listener>> listeners = ListenerSetModule.provideListeners(listener, executor);
      // The returned set is checked for null as well before it goes back to the caller.
      Preconditions.checkNotNull(listeners);
      return listeners;
   }
}
