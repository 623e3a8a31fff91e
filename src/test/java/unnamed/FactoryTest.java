/*
 * Tests small dependency-injection factories and providers. Some build a new object on each get
 * and some hand back static shared state. Singleton factory methods return the same instance each
 * time. The map provider exposes a live but read-only view of the map behind it. Static holders
 * are cleared after each test so one test's setup cannot leak into another.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import org.junit.After;
import org.junit.Test;

public class FactoryTest {
    @After
    public void clearShared() {
        ExecutorHolder.executor = null;
        Services.shared = null;
    }

    @Test
    public void listenerSetPairsTheDelegateWithTheHeldExecutor() {
        ListenerDelegate delegate = new ListenerDelegate(holder -> { });
        ProvidedSetFactory factory = new ProvidedSetFactory(new ListenerSetModule(), () -> delegate, () -> null);
        // With no executor held, get fails with NullPointerException instead of pairing the
        // delegate with null.
        assertThrows(NullPointerException.class, factory::get);

        ExecutorHolder.executor = new TaskExecutor();
        Set<?> listeners = (Set<?>) factory.get();

        // The set holds exactly one pair: the provided delegate with the executor held at the time
        // of get.
        assertEquals(1, listeners.size());
        ListenerPair<?> pair = (ListenerPair<?>) listeners.iterator().next();
        assertSame(delegate, pair.listener);
        assertSame(ExecutorHolder.executor, pair.executor);
    }

    @Test
    public void factoriesBuildANewInstanceOnEachCall() {
        Repository repository = new Repository();
        Settings settings = new Settings();
        ProviderFactory factory = new ProviderFactory(() -> repository, () -> settings);
        RepositoryClient client = (RepositoryClient) factory.get();
        // Each get builds a new client, but all clients share the provided repository and
        // settings.
        assertNotSame(client, factory.get());
        assertSame(repository, client.repository);
        assertSame(settings, client.settings);

        ProvidedInstanceFactory instanceFactory = ProvidedInstanceFactory.create();
        // create returns one shared factory, while its get still builds a fresh instance each
        // time.
        assertSame(instanceFactory, ProvidedInstanceFactory.create());
        assertNotSame(instanceFactory.get(), instanceFactory.get());

        Factory<RequestInfo> requests = new RequestInfoFactory(() -> 5L, () -> null, () -> null, () -> null, () -> "tag");
        assertNotSame(requests.get(), requests.get());
        // The timestamp comes from the first provider and the tag from the last, giving "5 tag".
        assertEquals("5 tag", requests.get().timestamp + " " + requests.get().tag);
    }

    @Test
    public void serviceProviderHandsOutTheSharedService() {
        ServiceProvider provider = ServiceProvider.create();
        assertSame(provider, ServiceProvider.create());
        // Until a shared service is set, get throws NullPointerException.
        assertThrows(NullPointerException.class, provider::get);

        Services.shared = new Service();
        assertSame(Services.shared, provider.get());
    }

    @Test
    public void mapProviderShowsLaterChangesAndRefusesItsOwn() {
        Map<String, Provider<Integer>> map = new HashMap<>();
        AbstractMapProvider<String, Integer, Provider<Integer>> factory = new AbstractMapProvider.ProviderMap<>(map);
        Provider<Integer> one = () -> 1;
        map.put("one", one);

        // The provider views the backing map, so an entry put after construction is visible.
        assertSame(one, factory.getProviders().get("one"));
        // Both the provider map and the map from get reject changes with
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> factory.getProviders().put("two", () -> 2));
        assertThrows(UnsupportedOperationException.class, () -> factory.get().remove("one"));
    }
}
