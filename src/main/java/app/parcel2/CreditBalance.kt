/*
 * Holds an optional map of string keys to integer counts as a Balance. It writes that map to a
 * Parcel in the layout that ModelParcelCreator type 0 reads back.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.balance.Balance
import app.serial.SerializableAnnotation
import app.serial.SerializerProvider
import serialization.internal.IntSerializer
import serialization.internal.MapSerializer

@SerializableAnnotation
data class CreditBalance(
    val used: Map<String, Int>? = null,
) : Balance, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null map. Otherwise the stream holds 1, the size, then a key and a
        // value per entry; for example, {"a"=2} becomes 1, 1, "a", 2.
        if (used == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        val usedSize = used.size
        dest.writeInt(usedSize)
        for ((usedMapKey, usedMapValue) in used) {
            dest.writeString(usedMapKey)
            dest.writeInt(usedMapValue)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditBalance> = ModelParcelCreator(0) as Parcelable.Creator<CreditBalance>

        @JvmField
        val childSerializers = arrayOf<SerializerProvider>(MapSerializer(IntSerializer))
    }
}
