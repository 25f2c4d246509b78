package app.error

import android.os.Parcel
import android.os.Parcelable

/**
 * A message string, read back by ModelParcelCreator's branch 28 as one string; writeToParcel
 * writes just that string.
 */
class MessageWrapper(
    @JvmField val message: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }
}
