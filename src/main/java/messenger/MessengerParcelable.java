/*
 * Parcelable that writes only a binder to the parcel. writeToParcel creates a ReplyStub for this
 * object on first use and reuses it afterwards. Both steps run under the object's lock, so
 * concurrent writes share one binder. onReply does nothing here.
 */
package messenger;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreators;

public class MessengerParcelable implements Parcelable {
    public static final Creator<MessengerParcelable> CREATOR = new ParcelCreators(13);
    public ReplyBinder binder;


    @Override
    public final int describeContents() {
        return 0;
    }

    public void onReply(int msg, Bundle data) {
    }

    @Override // Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        synchronized (this) {
            if (binder == null) {
                binder = new ReplyStub(this);
            }
            out.writeStrongBinder(binder.asBinder());
        }
    }
}
