package parcel;

import android.os.Parcelable;

/**
 * Stand-in for the outside platform services library: the base of its parcelables, which write their
 * fields in sections (see serial.ParcelWriter) and hold no file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    public BaseParcelable(int flags) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
