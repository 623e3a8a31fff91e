package unnamed;

/** Read access to a message, shared by the message and its builder. */
public interface ProtoMessageView {
}
