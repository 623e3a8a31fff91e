/*
 * Rebuilds a StringHolder from a parcel, reading field headers until the end position from readEnd
 * and keeping field 1 as the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringHolderCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new StringHolder[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int pos = ParcelReader.readEnd(in);
        String res = null;
        // Unknown ids are skipped, so extra fields don't break reading. If field 1 is missing, res
        // stays null, and if it repeats, the last value wins.
        while (in.dataPosition() < pos) {
            int tag = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.fieldId(tag)) {
                case 1:
                    res = ParcelReader.readString(in, tag);
                    break;
                default:
                    ParcelReader.skipField(in, tag);
                    break;
            }
        }
        ParcelReader.checkEnd(in, pos);
        return new StringHolder(res);
    }
}
