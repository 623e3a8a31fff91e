package unnamed;

/** Encodes a value into an encoder context. */
public interface Encoder {
    void encode(Object value, EncoderContext context);
}
