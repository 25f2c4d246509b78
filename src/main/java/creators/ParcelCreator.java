package creators;

import android.os.Parcel;
import android.os.Parcelable;

import auth.credential.IntParcelable;

/**
 * Reads the parcelables that serial.ParcelWriter writes in its sectioned layout, one kind of
 * parcelable a kind number: 12 is IntParcelable (field 1, its int value). A section starts with a
 * header int (id in the low 16 bits, size in the high 16, 0xFFFF when the size follows as a second
 * int); fields it does not know are skipped by their size.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /** The byte size a header announces, reading the second int where it is marked 0xFFFF. */
    static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int sectionSize = readSize(parcel, header);
        int end = parcel.dataPosition() + sectionSize;
        switch (kind) {
            case 12: {
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int field = parcel.readInt();
                    int size = readSize(parcel, field);
                    int next = parcel.dataPosition() + size;
                    if ((field & 0xFFFF) == 1) {
                        value = parcel.readInt();
                    }
                    parcel.setDataPosition(next);
                }
                parcel.setDataPosition(end);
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
                return new Object[size];
        }
    }
}
