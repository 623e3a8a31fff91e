package unnamed;

/** Where an encoder writes its value. */
public interface EncoderContext {
}
