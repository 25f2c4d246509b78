package vd;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the shrunk platform services client (outside code): writes call arguments to a request parcel. */
public final class ParcelHelper {
    /** The flags of a parcelable written as an argument. */
    public static final int flags = 0;

    private ParcelHelper() {
    }

    /** Writes the binder of the interface, or null. */
    public static void writeBinder(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 1 and the value, or 0 for null. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
