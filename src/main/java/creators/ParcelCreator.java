package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.ParcelUtil;
import auth.credential.IntParcelable;

/**
 * Reads the parcelables that serial.ParcelWriter writes in its sectioned layout, one kind of
 * parcelable a kind number: 12 is IntParcelable (field 1, its int value). Fields a kind does not
 * know are skipped by their size.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelUtil.beginHeader(parcel);
        switch (kind) {
            case 12: {
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 0xFFFF) == 1) {
                        value = ParcelUtil.readIntValue(parcel, header);
                    } else {
                        ParcelUtil.skipUnknownField(parcel, header);
                    }
                }
                ParcelUtil.endHeader(parcel, end);
                return new IntParcelable(value);
            }
            default:
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 12:
                return new IntParcelable[size];
            default:
                throw new IllegalArgumentException("Unknown parcelable kind " + kind);
        }
    }
}
