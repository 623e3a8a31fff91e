package unnamed;

/**
 * Base of message builders. The builder edits its own copy of a message; build hands that copy
 * out, and the next change after it works on a fresh copy.
 */
public abstract class ProtoBuilder<M extends ProtoBuilder.Message<M>, B extends ProtoBuilder<M, B>> {
    /** A message that a builder can copy. */
    public interface Message<M> {
        M copy();
    }

    protected M message;
    protected boolean isBuilt;

    protected ProtoBuilder(M defaultInstance) {
        this.message = defaultInstance.copy();
    }

    protected final void copyOnWrite() {
        message = message.copy();
    }

    public final M build() {
        isBuilt = true;
        return message;
    }
}
