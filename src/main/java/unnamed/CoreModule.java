/*
 * Holds the module's listener contributions and two opaque dependencies. A static method exposes
 * each one as a Provider lambda that reads the field from the module it is given. The sets start
 * empty and the single entries are built once per module, so a provider returns the same live
 * object on every get. Entries added to a set before or after the provider is made are what its
 * consumer sees.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The core module: the ad service's listener contributions (its own single entries and the sets,
 * which start empty) and the dependencies of its loader and dispatcher.
 */
public final class CoreModule {
    public final Set<ListenerEntry<SourceListener>> primarySources = new HashSet<>();
    public final Set<ListenerEntry<SourceListener>> secondarySources = new HashSet<>();
    public final ListenerEntry<EventListener> firstEvent = new ListenerEntry<>();
    public final ListenerEntry<EventListener> secondEvent = new ListenerEntry<>();
    public final ListenerEntry<EventListener> thirdEvent = new ListenerEntry<>();
    public final ListenerEntry<EventListener> fourthEvent = new ListenerEntry<>();
    public final Set<ListenerEntry<EventListener>> firstEvents = new HashSet<>();
    public final Set<ListenerEntry<EventListener>> secondEvents = new HashSet<>();
    public final Set<ListenerEntry<EventListener>> thirdEvents = new HashSet<>();
    public final Set<ListenerEntry<ConfigListener>> configs = new HashSet<>();
    public final ListenerEntry<ConfigListener> config = new ListenerEntry<>();
    /**
     * Kept as plain Object: the module never inspects them and only hands them out through the
     * last two providers.
     */
    public final Object loaderDependency;
    public final Object dispatcherDependency;

    public CoreModule(Object loaderDependency, Object dispatcherDependency) {
        this.loaderDependency = loaderDependency;
        this.dispatcherDependency = dispatcherDependency;
    }

    /**
     * Each factory method captures the module itself rather than the field's value, so the lambda
     * reads the field on every get. Because the fields are final, that read always yields the same
     * object.
     */
    public static Provider<Set<ListenerEntry<SourceListener>>> primarySourceListeners(CoreModule module) {
        return () -> module.primarySources;
    }

    public static Provider<Set<ListenerEntry<SourceListener>>> secondarySourceListeners(CoreModule module) {
        return () -> module.secondarySources;
    }

    public static Provider<ListenerEntry<EventListener>> firstEventListener(CoreModule module) {
        return () -> module.firstEvent;
    }

    public static Provider<ListenerEntry<EventListener>> secondEventListener(CoreModule module) {
        return () -> module.secondEvent;
    }

    public static Provider<ListenerEntry<EventListener>> thirdEventListener(CoreModule module) {
        return () -> module.thirdEvent;
    }

    public static Provider<ListenerEntry<EventListener>> fourthEventListener(CoreModule module) {
        return () -> module.fourthEvent;
    }

    public static Provider<Set<ListenerEntry<EventListener>>> firstEventListeners(CoreModule module) {
        return () -> module.firstEvents;
    }

    public static Provider<Set<ListenerEntry<EventListener>>> secondEventListeners(CoreModule module) {
        return () -> module.secondEvents;
    }

    public static Provider<Set<ListenerEntry<EventListener>>> thirdEventListeners(CoreModule module) {
        return () -> module.thirdEvents;
    }

    /**
     * The returned type matches what ConfigListenerSetFactory takes, so that factory can be built
     * directly over this provider.
     */
    public static Provider<Set<ListenerEntry<ConfigListener>>> configListeners(CoreModule module) {
        return () -> module.configs;
    }

    public static Provider<ListenerEntry<ConfigListener>> configListener(CoreModule module) {
        return () -> module.config;
    }

    /**
     * Both dependency providers return the constructor arguments unchanged, including null if null
     * was passed.
     */
    public static Provider<Object> adLoaderDependency(CoreModule module) {
        return () -> module.loaderDependency;
    }

    public static Provider<Object> dispatcherDependency(CoreModule module) {
        return () -> module.dispatcherDependency;
    }
}
