package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A parcelable in the ParcelWriter field format. One without fields of its own writes an empty object. */
public abstract class BaseParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.finishObjectHeader(out, ParcelWriter.beginObjectHeader(out));
    }
}
