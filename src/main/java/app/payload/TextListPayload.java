package app.payload;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import serial.ParcelWriter;

/**
 * A string and a string list, read back by ModelParcelCreator's branch 22 from the sectioned
 * layout: field 1 the list, field 2 the string; the constructor takes the string first.
 * writeToParcel writes that section; a null value is left out, which the reader takes as null.
 */
public final class TextListPayload implements Parcelable {
    public final String text;
    public final ArrayList<String> items;

    public TextListPayload(String text, ArrayList<String> items) {
        this.text = text;
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int section = ParcelWriter.beginWriteHeader(dest, 20293);
        if (items != null) {
            int field = ParcelWriter.beginWriteHeader(dest, 1);
            dest.writeStringList(items);
            ParcelWriter.endWriteHeader(dest, field);
        }
        if (text != null) {
            int field = ParcelWriter.beginWriteHeader(dest, 2);
            dest.writeString(text);
            ParcelWriter.endWriteHeader(dest, field);
        }
        ParcelWriter.endWriteHeader(dest, section);
    }
}
