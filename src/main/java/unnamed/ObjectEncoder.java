/*
 * Implements Encoder around an EncodingDelegate given at construction; encode casts its value to
 * EventPayload.
 */
package unnamed;

public final class ObjectEncoder implements Encoder {
  public final EncodingDelegate delegate;

  public ObjectEncoder(EncodingDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void encode(Object value, EncoderContext context) {
    EventPayload event = (EventPayload) value;
  }
}
