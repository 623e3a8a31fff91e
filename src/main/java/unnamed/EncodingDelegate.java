package unnamed;

/** What an encoder hands nested values to. */
public interface EncodingDelegate {
}
