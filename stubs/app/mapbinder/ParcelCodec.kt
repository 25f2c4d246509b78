package app.mapbinder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the outside platform services library's binder-call codec: how a service call writes
 * its arguments into the request parcel and reads a parcelable back from the reply. A parcelable
 * goes as a 0/1 presence flag followed by its own fields; a callback goes as its binder.
 */
object ParcelCodec {

    /** Writes the presence flag, then the parcelable's fields when it is there. */
    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }

    /** Reads what writeParcelable wrote: null where the flag says absent. */
    @JvmStatic
    fun <T> createParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    /** Writes the binder of a callback or service interface, or a null binder. */
    @JvmStatic
    fun writeBinder(parcel: Parcel, value: Any?) {
        parcel.writeStrongBinder(
            when (value) {
                null -> null
                is IBinder -> value
                is IInterface -> value.asBinder()
                else -> throw IllegalArgumentException("Not a binder: " + value.javaClass.name)
            }
        )
    }
}
