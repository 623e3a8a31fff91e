/*
 * Rebuilds a MetadataParcel from the field format that ParcelReader reads. It reads the object's
 * end, reads string fields by id until that end, then checks that reading stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads fields 1 to 3 of a MetadataParcel up to the recorded end; unknown ids are skipped. */
public final class MetadataParcelCreator implements Parcelable.Creator<MetadataParcel> {

    @Override
    public MetadataParcel[] newArray(int size) {
        return new MetadataParcel[size];
    }

    @Override
    public MetadataParcel createFromParcel(Parcel in) {
        int end = ParcelReader.readEnd(in);
        String name = null, value = null, extra = null;
        // Fields may come in any order, and a repeated id overwrites the earlier value. A field
        // that is absent stays null.
        while (in.dataPosition() < end) {
            int field = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.fieldId(field)) {
                case 1:
                    name = ParcelReader.readString(in, field);
                    break;
                case 2:
                    value = ParcelReader.readString(in, field);
                    break;
                case 3:
                    extra = ParcelReader.readString(in, field);
                    break;
                default:
                    // Skipping by the tag's size leaves the reader on the next field header.
                    ParcelReader.skipField(in, field);
                    break;
            }
        }
        ParcelReader.checkEnd(in, end);
        return new MetadataParcel(name, value, extra);
    }
}
