package unnamed;

/** Passed to a builder's constructor by the code that creates it. */
public final class BuilderToken {
}
