package unnamed;

/** A source of signals whose runtime is logged under its class name. */
public class SignalSource {
}
