package app.entry

import android.os.Parcel
import android.os.Parcelable

/**
 * A string value with a count, read back by ModelParcelCreator's branch 9 as the string, then the
 * count; writeToParcel writes them in that order.
 */
class CountedValue(
    @JvmField val value: String?,
    @JvmField val count: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(count)
    }
}
