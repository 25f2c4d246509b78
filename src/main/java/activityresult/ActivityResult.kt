/*
 * Carries a result code and an optional Intent across a Parcel: writeToParcel writes the code,
 * then a 0 or 1 presence flag, then the Intent only when present, while reading is left to the
 * ParcelCreator the companion delegates to.
 */
package activityresult

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class ActivityResult(val data: Intent?, val resultCode: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.resultCode)
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.data.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ActivityResult{")
        sb.append("resultCode=")
        // Prints -1 and 0 by their constant names; any other code prints as its number.
        sb.append(when(this.resultCode) {
            -1 -> "RESULT_OK"
            0 -> "RESULT_CANCELED"
            else -> this.resultCode
        })
        sb.append(", data=")
        sb.append(this.data)
        sb.append('}')
        return sb.toString()
    }

    companion object CREATOR: Parcelable.Creator<ActivityResult> by ParcelCreator(11)
}
