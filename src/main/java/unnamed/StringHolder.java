/*
 * Sends one string through a Parcel as field 1 of an object; CREATOR rebuilds it on the reading
 * side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** One string, parceled as field 1. */
public final class StringHolder extends BaseParcelable {
    public static final Parcelable.Creator CREATOR = new StringHolderCreator();
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The position returned here is passed back to finishObjectHeader once the field is
        // written.
        int pos = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeString(out, 1, value, false);
        ParcelWriter.finishObjectHeader(out, pos);
    }
}
