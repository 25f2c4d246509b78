package analytics.tracker;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the tag manager library's parcel helpers (outside code) that its binder stubs read
 * a transaction with: readParcelable reads a presence flag (0 for null) and then the value through
 * its creator; enforceNoDataAvail fails when the transaction holds more than was read.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }
}
