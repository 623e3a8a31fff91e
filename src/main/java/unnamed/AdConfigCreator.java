/*
 * Rebuilds an AdConfig from a parcel by reading fields by id until the object's end, then passing
 * them to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads the fields that AdConfig.writeToParcel writes; unknown ids are skipped. */
public final class AdConfigCreator implements Parcelable.Creator<AdConfig> {

    @Override
    public AdConfig[] newArray(int size) {
        return new AdConfig[size];
    }

    @Override
    public AdConfig createFromParcel(Parcel in) {
        // The loop below reads only while the parcel position is before end.
        int end = ParcelReader.readEnd(in);
        // A field absent from the parcel keeps 0, or null for tag.
        int format = 0, width = 0, height = 0, timeout = 0, policy = 0, flags = 0;
        String tag = null;
        while (in.dataPosition() < end) {
            int field = ParcelReader.readFieldHeader(in);
            switch (ParcelReader.fieldId(field)) {
                case 1:
                    format = ParcelReader.readInt(in, field);
                    break;
                case 2:
                    width = ParcelReader.readInt(in, field);
                    break;
                case 3:
                    height = ParcelReader.readInt(in, field);
                    break;
                case 4:
                    timeout = ParcelReader.readInt(in, field);
                    break;
                case 5:
                    tag = ParcelReader.readString(in, field);
                    break;
                case 6:
                    policy = ParcelReader.readInt(in, field);
                    break;
                case 7:
                    flags = ParcelReader.readInt(in, field);
                    break;
                default:
                    ParcelReader.skipField(in, field);
                    break;
            }
        }
        ParcelReader.checkEnd(in, end);
        // The argument order is format, width, height, timeout, tag, policy, flags. This follows
        // the field ids, where tag is 5, between timeout and policy.
        return new AdConfig(format, width, height, timeout, tag, policy, flags);
    }
}
