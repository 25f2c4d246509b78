package app.error

import android.os.Parcel
import android.os.Parcelable

/**
 * A throwable, read back by ModelParcelCreator's branch 27 through Java serialization: the class
 * name string (null for no throwable, with nothing after it), then the serialized bytes.
 * writeToParcel writes it the same way, through Parcel.writeSerializable.
 */
class ThrowableWrapper(
    @JvmField val throwable: Throwable?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(throwable)
    }
}
