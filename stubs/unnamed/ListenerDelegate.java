// Stand-in for the listener a listener set is built for: it passes each holder to the listener it wraps.
package unnamed;

public final class ListenerDelegate implements Listener {
    public final Listener target;

    public ListenerDelegate(Listener target) {
        this.target = target;
    }

    @Override
    public void handle(Holder holder) {
        target.handle(holder);
    }
}
