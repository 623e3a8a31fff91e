/*
 * Hands the stored holder to each Listener passed to accept; other objects fail the cast.
 */
package unnamed;

public final class ListenerDispatcher implements ResultConsumer {
    public final Holder holder;

    public ListenerDispatcher(Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object object) {
        ((Listener) object).handle(this.holder);
    }
}
