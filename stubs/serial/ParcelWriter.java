package serial;

import android.os.Parcel;

/**
 * Stand-in for the outside platform services library: writes the sectioned parcel layout of its
 * parcelables. A field or section starts with a header int holding its id in the low 16 bits and
 * its byte size in the high 16; a size that does not fit there (or is not known yet) is marked by
 * 0xFFFF and follows as a second int.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a section of unknown size; returns where its data starts, for endWriteHeader. */
    public static int beginWriteHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of the given id whose data of size bytes follows. */
    public static void writeHeaderSize(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    /** Closes the section opened at start by writing its size before its data. */
    public static void endWriteHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
