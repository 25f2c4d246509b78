package app.payload;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import serial.ParcelWriter;

/**
 * Two ints and an intent, read back by ModelParcelCreator's branch 21 from the sectioned layout:
 * field 1 the first int, field 2 the second, field 3 the intent. writeToParcel writes that section;
 * a null intent is left out, which the reader takes as null.
 */
public final class IntentPayload implements Parcelable {
    public final int first;
    public final int second;
    public final Intent intent;

    public IntentPayload(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int section = ParcelWriter.beginWriteHeader(parcel, 20293);
        ParcelWriter.writeHeaderSize(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeaderSize(parcel, 2, 4);
        parcel.writeInt(second);
        if (intent != null) {
            int field = ParcelWriter.beginWriteHeader(parcel, 3);
            intent.writeToParcel(parcel, flags);
            ParcelWriter.endWriteHeader(parcel, field);
        }
        ParcelWriter.endWriteHeader(parcel, section);
    }
}
