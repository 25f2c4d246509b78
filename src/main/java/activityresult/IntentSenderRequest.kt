/*
 * Parcels an IntentSender launch request, writing the sender, the optional fill-in Intent, the
 * flag mask and the flag values in that order, so reading must follow the same order.
 */
package activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreator

class IntentSenderRequest(val intentSender: IntentSender, val fillInIntent: Intent?, val flagsMask: Int, val flagValues: Int): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagValues)
    }

    companion object CREATOR: Parcelable.Creator<IntentSenderRequest> by ParcelCreator(12)
}
