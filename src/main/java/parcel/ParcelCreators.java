package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import messenger.MessengerParcelable;
import messenger.ReplyProxy;

/**
 * A parcel creator picked by kind. Kind 13 reads a MessengerParcelable back: the reply channel
 * that writeToParcel wrote as a strong binder, so replies sent to the copy reach the original. No
 * other kind is explained by its callers, so any other kind throws.
 */
public final class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 13: {
                MessengerParcelable read = new MessengerParcelable();
                read.binder = ReplyProxy.of(in.readStrongBinder());
                return read;
            }
            default:
                throw new UnsupportedOperationException("ParcelCreators kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new MessengerParcelable[size];
            default:
                throw new UnsupportedOperationException("ParcelCreators kind " + kind);
        }
    }
}
