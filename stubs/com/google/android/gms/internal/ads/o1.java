// Stand-in for the ad SDK's metadata message: metadata, config and version, set through its builder.
package com.google.android.gms.internal.ads;

import unnamed.MetadataBlock;
import unnamed.ProtoBuilder;

public final class o1 implements ProtoBuilder.Message<o1> {
    private static final o1 DEFAULT = new o1();
    public MetadataBlock metadata;
    public q1 config;
    public int version;

    /** The default message, shared: builders copy it before changing anything. */
    public static o1 H() {
        return DEFAULT;
    }

    public static void L(o1 message, int version) {
        message.version = version;
    }

    public static void M(o1 message, q1 config) {
        message.config = config;
    }

    public static void N(o1 message, MetadataBlock metadata) {
        message.metadata = metadata;
    }

    @Override
    public o1 copy() {
        o1 copy = new o1();
        copy.metadata = metadata;
        copy.config = config;
        copy.version = version;
        return copy;
    }
}
