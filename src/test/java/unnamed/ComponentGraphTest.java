/*
 * Checks hand-wired component graphs. One builds an ad service from app, core, context and
 * activity modules; the other builds a storage session and loader from an app module and a
 * context. The tests check that each top-level object is created once and returned again on later
 * calls. They also check that parts reached by more than one path are the same instance, and that
 * module contributions are merged into sets. The executor runs tasks inline, and the app module is
 * shared by both graphs.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import java.util.Set;
import java.util.concurrent.Executor;
import org.junit.Test;

public class ComponentGraphTest {
    private final Executor executor = Runnable::run;
    private final AppModule app = new AppModule(executor, new Client(null), new Options(), new Clock());

    @Test
    public void adServiceIsBuiltOnceThroughTheWholeGraph() {
        CoreModule core = new CoreModule("loader", "dispatcher");
        ListenerEntry<SourceListener> source1 = new ListenerEntry<>(), source2 = new ListenerEntry<>();
        core.primarySources.add(source1);
        core.secondarySources.add(source2);
        ListenerEntry<EventListener> event1 = new ListenerEntry<>(), event2 = new ListenerEntry<>();
        core.firstEvents.add(event1);
        core.thirdEvents.add(event2);
        ListenerEntry<ConfigListener> config = new ListenerEntry<>();
        core.configs.add(config);
        ActivityListener listener = new ActivityListener();
        Runnable runnable = () -> { };
        // Contributions are registered on the core module before the component is built, since
        // they must appear in the dispatcher's sets.
        CoreComponent component = new CoreComponent(app, core, new AdServiceContext("pkg"), new ActivityModule(listener, runnable), new Builder());

        AdServiceImpl service = (AdServiceImpl) component.getAdService();

        // The service is cached, so a second call returns the same instance.
        assertSame(service, component.getAdService());
        assertSame(listener, service.listener);
        assertSame(runnable, service.runnable);
        assertSame(executor, service.executor);
        Dispatcher dispatcher = service.dispatcher;
        // Source, event and config sets are the union of the module's own entries and the ones
        // added above.
        assertEquals(Set.of(source1, source2), dispatcher.sources.entries);
        assertEquals(Set.of(core.firstEvent, core.secondEvent, core.thirdEvent, core.fourthEvent, event1, event2), dispatcher.events.entries);
        assertEquals(Set.of(core.config, config), dispatcher.configs.entries);
        assertEquals("dispatcher", dispatcher.dependency);
        assertEquals("pkg", dispatcher.loader.tag);
        assertEquals("loader", dispatcher.loader.dependency);
        // The dispatcher holds what the component's providers return, so each provider yields one
        // shared instance.
        assertSame(component.adProvider.get(), dispatcher.store);
        assertSame(component.eventFactory.get(), dispatcher.events);
    }

    @Test
    public void storageSessionAndLoaderAreCachedAndShareTheirParts() {
        // Any non-null context works here, even a wrapper around null.
        Context context = new ContextWrapper(null);
        StorageComponent component = new StorageComponent(app, context, null, new Options());

        Session session = component.getSession();
        StorageLoader loader = component.getLoader();

        assertSame(session, component.getSession());
        assertSame(loader, component.getLoader());
        // Session and loader share one connector, client and clock, and the connector uses that
        // same client and clock.
        assertSame(session.connector, loader.connector);
        assertSame(session.client, loader.client);
        assertSame(session.clock, loader.clock);
        assertSame(session.client, session.connector.client);
        assertSame(session.clock, session.connector.clock);
        assertSame(app.client, session.client.base);
        assertSame(context, loader.context);
        // The api key passed as null reaches the loader unchanged.
        assertNull(loader.apiKey);
    }

    @Test(expected = NullPointerException.class)
    public void storageRefusesANullContext() {
        // A null context is refused when the component is built.
        new StorageComponent(app, null, "key", new Options());
    }
}
