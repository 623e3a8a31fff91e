package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MetadataParcel extends BaseParcelable {
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new MetadataParcelCreator();
    public final String name;
    public final String value;
    public final String extra;

    /**
     * Constructs this MetadataParcel object from the supplied strings.
     *
     * @param name the first string, written as field 1.
     * @param value the second string, written as field 2.
     * @param extra the third string, written as field 3.
     */
    public MetadataParcel(String name, String value, String extra) {
        this.name = name;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is needed to finish the header; every field must be written
        // between the two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest);
        // Field numbers 1 to 3 must stay in step with what MetadataParcelCreator reads.
        ParcelWriter.writeString(dest, 1, this.name, false);
        ParcelWriter.writeString(dest, 2, this.value, false);
        ParcelWriter.writeString(dest, 3, this.extra, false);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
