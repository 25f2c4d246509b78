/*
 * Wraps one cancellation reason as a Parcelable value. writeToParcel stores only the enum
 * constant's name, and branch 4 of the shared creator rebuilds it with valueOf. Equality and hash
 * therefore depend on the reason alone: the hash works out to reason.hashCode(), since 31 * 0 adds
 * nothing.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.serial.SerializableAnnotation
import com.stripe.android.financialconnections.model.FinancialConnectionsSession

@SerializableAnnotation
class CancelledStatus constructor(
    val reason: FinancialConnectionsSession.StatusDetails.Cancelled.Reason
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reason.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelledStatus) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String = "Cancelled(reason=" + reason + ")"

    companion object {
        /**
         * Id 4 selects the branch that reads back the single name string, so it must keep meaning
         * this class in both when blocks of ModelParcelCreator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CancelledStatus> = ModelParcelCreator(4) as Parcelable.Creator<CancelledStatus>
    }
}
