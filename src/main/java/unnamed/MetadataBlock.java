package unnamed;

/** The metadata part of a metadata message. */
public final class MetadataBlock {
}
