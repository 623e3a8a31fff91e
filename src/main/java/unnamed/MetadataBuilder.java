/*
 * Builds a message by setting three of its fields through static calls, and each setter returns
 * this builder for chaining.
 */
package unnamed;

import com.google.android.gms.internal.ads.o1;
import com.google.android.gms.internal.ads.q1;

/**
 * Builder for {@link o1} messages.
 */
public final class MetadataBuilder extends ProtoBuilder<o1, MetadataBuilder> implements ProtoMessageView {
    public MetadataBuilder() {
        super(o1.H());
    }

    public MetadataBuilder(BuilderToken token) {
        super(o1.H());
    }

    public final MetadataBuilder setMetadata(MetadataBlock metadata) {
        // If the builder was already built, copyOnWrite runs and the flag is cleared before the
        // message changes. Every setter repeats this check, so a new setter must do the same.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        o1.N((o1) message, metadata);
        return this;
    }

    public final MetadataBuilder setConfig(q1 config) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        o1.M((o1) message, config);
        return this;
    }

    public final MetadataBuilder setVersion(int version) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        o1.L((o1) this.message, version);
        return this;
    }
}
