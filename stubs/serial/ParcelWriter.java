package serial;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the outside platform services library: writes the sectioned parcel layout of its
 * parcelables. A field or section starts with a header int holding its id in the low 16 bits and
 * its byte size in the high 16; a size that does not fit there (or is not known yet) is marked by
 * 0xFFFF and follows as a second int. Some callers name the section and field calls beginHeader,
 * writeFieldHeader and finishHeader; they are the same calls.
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

    public static int beginHeader(Parcel parcel, int id) {
        return beginWriteHeader(parcel, id);
    }

    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        writeHeaderSize(parcel, id, size);
    }

    public static void finishHeader(Parcel parcel, int start) {
        endWriteHeader(parcel, start);
    }

    /** Writes a parcelable as a section of the given id; a null one writes nothing. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginWriteHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        endWriteHeader(parcel, start);
    }
}
