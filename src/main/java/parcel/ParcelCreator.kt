package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import activityresult.ActivityResult
import activityresult.IntentSenderRequest

/**
 * The CREATOR of the activity-result parcelables, one kind a number, reading back what their
 * writeToParcel wrote, in the same order: 11 is ActivityResult (resultCode, a 0/1 flag, then the
 * Intent when the flag is 1), 12 is IntentSenderRequest (the IntentSender, the fill-in Intent or
 * null, flagsMask, flagValues).
 */
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(source: Parcel): T {
        return when (kind) {
            11 -> {
                val resultCode = source.readInt()
                val data = if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source)
                ActivityResult(data, resultCode)
            }
            12 -> {
                val sender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillIn = source.readParcelable<Intent>(Intent::class.java.classLoader)
                IntentSenderRequest(sender, fillIn, source.readInt(), source.readInt())
            }
            else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
        } as T
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        return when (kind) {
            11 -> arrayOfNulls<ActivityResult>(size)
            12 -> arrayOfNulls<IntentSenderRequest>(size)
            else -> throw IllegalArgumentException("Unknown parcelable kind $kind")
        } as Array<T?>
    }
}
