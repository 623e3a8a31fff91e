/*
 * Holds the settings for one ad format (width, height, timeout, tag, reload policy and flags) and
 * carries them across a Parcel. createConfig fills the first constructor from that format's values
 * in FlagRegistry, and the constructor turns the reload string into a policy number. writeToParcel
 * stores the fields under ids 1 to 7, and the second constructor takes values in that stored form,
 * looking format and policy up again by index. Only the first constructor keeps a Context, and the
 * Context is never written out.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdConfig extends BaseParcelable {

    public static final Parcelable.Creator<AdConfig> CREATOR = new AdConfigCreator();

    /**
     * Each supported format reads six flags in the constructor's order: width, height, timeout,
     * tag, reload, unload. Any other format returns null, so callers must handle a null config.
     */
    public static AdConfig createConfig(AdFormat format, Context context) {
        if (format == AdFormat.Rewarded) {
            return new AdConfig(context, format,
                    FlagRegistry.instance().read(FlagKeys.REWARDED_WIDTH), FlagRegistry.instance().read(FlagKeys.REWARDED_HEIGHT),
                    FlagRegistry.instance().read(FlagKeys.REWARDED_TIMEOUT), FlagRegistry.instance().read(FlagKeys.REWARDED_TAG),
                    FlagRegistry.instance().read(FlagKeys.REWARDED_RELOAD), FlagRegistry.instance().read(FlagKeys.REWARDED_UNLOAD));
        } else if (format == AdFormat.Interstitial) {
            return new AdConfig(context, format,
                    FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_WIDTH), FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_HEIGHT),
                    FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_TIMEOUT), FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_TAG),
                    FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_RELOAD), FlagRegistry.instance().read(FlagKeys.INTERSTITIAL_UNLOAD));
        } else if (format == AdFormat.AppOpen) {
            return new AdConfig(context, format,
                    FlagRegistry.instance().read(FlagKeys.APP_OPEN_WIDTH), FlagRegistry.instance().read(FlagKeys.APP_OPEN_HEIGHT),
                    FlagRegistry.instance().read(FlagKeys.APP_OPEN_TIMEOUT), FlagRegistry.instance().read(FlagKeys.APP_OPEN_TAG),
                    FlagRegistry.instance().read(FlagKeys.APP_OPEN_RELOAD), FlagRegistry.instance().read(FlagKeys.APP_OPEN_UNLOAD));
        }
        return null;
    }

    public AdConfig(Context context, AdFormat format, int w, int h, int timeout, String tag, String reload, String unload) {
        this.formatOrdinal = format.ordinal();
        this.format = format;
        this.width = w;
        this.height = h;
        this.timeout = timeout;
        this.tag = tag;
        int policy;
        // Calling equals on the literal keeps a null reload from throwing. "oldest" gives 1, "lru"
        // 2 and "lfu" 3, and anything else, null included, falls back to 2, the same as "lru". The
        // zero-based policyIndex below is what gets parceled, so "lfu" gives policy 3 and index 2.
        if ("oldest".equals(reload)) {
            policy = 1;
        } else if ("lru".equals(reload)) {
            policy = 2;
        } else if ("lfu".equals(reload)) {
            policy = 3;
        } else {
            policy = 2;
        }
        this.policy = policy;
        this.policyIndex = policy - 1;
        if ("onAdClosed".equals(unload)) {
            this.flags = 0;
        }
        else {
            this.flags = 0;
        }
        this.context = context;
    }

    /**
     * The format ordinal and policy index are used as array indexes, so a value outside
     * AdFormat.values() or AdSizes.all() throws ArrayIndexOutOfBoundsException. Context is not in
     * the parcel, so it is null here.
     */
    public AdConfig(int formatOrdinal, int w, int h, int timeout,  String tag, int policy, int flags) {
        this.context = null;
        this.formatOrdinal = formatOrdinal;
        this.format = formats[formatOrdinal];
        this.width = w;
        this.height = h;
        this.timeout = timeout;
        this.tag = tag;
        this.policyIndex = policy;
        this.policy = sizes[policy];
        this.flags = flags;
        int limit = limits[flags];
    }


    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field ids 1 to 7 must agree with whatever reads this parcel. The pos returned here
        // must be handed to finishObjectHeader only after the last field is written.
        int pos = ParcelWriter.beginObjectHeader(out);

        ParcelWriter.writeInt(out, 1, formatOrdinal);
        ParcelWriter.writeInt(out, 2, this.width);
        ParcelWriter.writeInt(out, 3, height);
        ParcelWriter.writeInt(out, 4, timeout);
        ParcelWriter.writeString(out, 5, tag, false);
        ParcelWriter.writeInt(out, 6, this.policyIndex);
        ParcelWriter.writeInt(out, 7, this.flags);

        ParcelWriter.finishObjectHeader(out, pos);
    }

    /**
     * Field initializers run before any constructor body even though they are declared below, so
     * formats, sizes and limits are already filled when the second constructor indexes them.
     */
    public final AdFormat[] formats = AdFormat.values();
    public final AdFormat format;
    public final int width;
    public final int height;
    public final String tag;
    public final Context context;
    public final int[] sizes = AdSizes.all();
    public final int formatOrdinal;
    public final int[] limits = AdLimits.all();
    public final int timeout;
    public final int policyIndex;
    public final int policy;
    public final int flags;
}
