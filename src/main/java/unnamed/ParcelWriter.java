package unnamed;

import android.os.Parcel;

/**
 * Writes the project's field format. An object is a size header (the bytes that follow it) and its
 * fields. A field starts with a tag: its id in the low 16 bits and its size in the high 16 bits, or
 * LONG_SIZE there with the size in the next int. ParcelReader reads the same format.
 */
public final class ParcelWriter {
    static final int LONG_SIZE = 0xFFFF;

    private ParcelWriter() {
    }

    /** Reserves the object's size header and returns its position for finishObjectHeader. */
    public static int beginObjectHeader(Parcel out) {
        int pos = out.dataPosition();
        out.writeInt(0);
        return pos;
    }

    /** Fills the header at pos with the size of everything written after it. */
    public static void finishObjectHeader(Parcel out, int pos) {
        int end = out.dataPosition();
        out.setDataPosition(pos);
        out.writeInt(end - pos - 4);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    /** A null value is written as an empty field if writeNull is set, else left out. */
    public static void writeString(Parcel out, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                out.writeInt(id);
            }
            return;
        }
        out.writeInt(LONG_SIZE << 16 | id);
        int pos = beginObjectHeader(out);
        out.writeString(value);
        finishObjectHeader(out, pos);
    }
}
