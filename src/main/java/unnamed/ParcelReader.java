package unnamed;

import android.os.Parcel;

/** Reads the field format that ParcelWriter writes. */
public final class ParcelReader {

    private ParcelReader() {
    }

    /** Reads an object's size header and returns the position where the object ends. */
    public static int readEnd(Parcel in) {
        int size = in.readInt();
        return in.dataPosition() + size;
    }

    public static int readFieldHeader(Parcel in) {
        return in.readInt();
    }

    public static int fieldId(int tag) {
        return tag & 0xFFFF;
    }

    private static int readSize(Parcel in, int tag) {
        int size = tag >>> 16;
        return size == ParcelWriter.LONG_SIZE ? in.readInt() : size;
    }

    public static int readInt(Parcel in, int tag) {
        Preconditions.checkState(readSize(in, tag) == 4, "Field " + fieldId(tag) + " is not an int");
        return in.readInt();
    }

    /** An empty field is a null string. */
    public static String readString(Parcel in, int tag) {
        int size = readSize(in, tag);
        if (size == 0) {
            return null;
        }
        int end = in.dataPosition() + size;
        String value = in.readString();
        checkEnd(in, end);
        return value;
    }

    public static void skipField(Parcel in, int tag) {
        int size = readSize(in, tag);
        in.setDataPosition(in.dataPosition() + size);
    }

    /** Fails unless reading stopped exactly at end, as it does when a field runs past it. */
    public static void checkEnd(Parcel in, int end) {
        Preconditions.checkState(in.dataPosition() == end, "Read stopped at " + in.dataPosition() + ", not at the end " + end);
    }
}
