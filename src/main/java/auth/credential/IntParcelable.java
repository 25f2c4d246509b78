/*
 * Parcelable holding a single int. Two instances are equal when their ints are equal, and the int
 * is written as one field inside a header-framed parcel section. CREATOR is a ParcelCreator built
 * with selector 12.
 */
package auth.credential;

import common.Assert;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Arrays;

import creators.ParcelCreator;
import parcel.BaseParcelable;
import serial.ParcelWriter;

public final class IntParcelable extends BaseParcelable {
    @NonNull
    public static final Parcelable.Creator<IntParcelable> CREATOR = new ParcelCreator(12);
    public final int value;

    public IntParcelable(int i) {
        super(0);
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntParcelable)) {
            return false;
        }
        return Assert.equal(this.value, ((IntParcelable) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens a section and returns its start offset. endWriteHeader must run with that offset
        // after every field has been written.
        int beginWriteHeader = ParcelWriter.beginWriteHeader(parcel, 20293);
        // Declares field 1 with a 4-byte size, which matches the single writeInt that follows.
        ParcelWriter.writeHeaderSize(parcel, 1, 4);
        parcel.writeInt(this.value);
        ParcelWriter.endWriteHeader(parcel, beginWriteHeader);
    }
}
