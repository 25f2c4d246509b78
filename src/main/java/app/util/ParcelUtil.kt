package app.util

import android.os.Parcel
import android.os.Parcelable

/**
 * Reads the sectioned parcel layout that serial.ParcelWriter writes: an object is a section whose
 * header holds id 20293 and its size; each field inside starts with a header int holding its id in
 * the low 16 bits and its byte size in the high 16, 0xFFFF when the size follows as a second int.
 * A reader takes the field's header int and hands it to the read of that field's type.
 */
object ParcelUtil {
    const val OBJECT_HEADER = 20293

    /** The byte size the header announces, reading the second int where it is marked 0xFFFF. */
    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) header shr 16 and 0xFFFF else parcel.readInt()

    /** Reads an object's section header and returns where its data ends. */
    @JvmStatic
    fun beginHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if (header and 0xFFFF != OBJECT_HEADER) {
            throw IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header))
        }
        val end = start + size
        if (end < start || end > parcel.dataSize()) {
            throw IllegalStateException("Size read is invalid start=$start end=$end")
        }
        return end
    }

    /** Checks that the fields read ended exactly where the section does. */
    @JvmStatic
    fun endHeader(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) {
            throw IllegalStateException("Overread allowed size end=$end")
        }
    }

    /** Steps over a field this reader does not know. */
    @JvmStatic
    fun skipUnknownField(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    @JvmStatic
    fun readIntValue(parcel: Parcel, header: Int): Int {
        checkSize(parcel, header, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readBooleanValue(parcel: Parcel, header: Int): Boolean = readIntValue(parcel, header) != 0

    /** The string of the field, or null where it was written empty. */
    @JvmStatic
    fun readStringValue(parcel: Parcel, header: Int): String? =
        readField(parcel, header) { parcel.readString() }

    @JvmStatic
    fun readStringListValue(parcel: Parcel, header: Int): ArrayList<String?>? =
        readField(parcel, header) { parcel.createStringArrayList() }

    @JvmStatic
    fun <T> readParcelableValue(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        readField(parcel, header) { creator.createFromParcel(parcel) }

    private fun checkSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readSize(parcel, header)
        if (size != expected) {
            throw IllegalStateException("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")")
        }
    }

    private inline fun <T> readField(parcel: Parcel, header: Int, read: () -> T): T? {
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }
}
