package messenger;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The far end of a reply channel read from a parcel: each reply is sent through the binder as a
 * one-way call, which ReplyStub.onTransact in the owner's process unpacks. A binder of this
 * process is used directly instead (see of).
 */
public final class ReplyProxy implements ReplyBinder {
    public final IBinder remote;

    public ReplyProxy(IBinder remote) {
        this.remote = remote;
    }

    /** The reply channel behind a binder, or null for none. */
    public static ReplyBinder of(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof ReplyBinder ? (ReplyBinder) local : new ReplyProxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void send(int code, Bundle data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(DESCRIPTOR);
            parcel.writeInt(code);
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            remote.transact(TRANSACTION_SEND, parcel, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The other process is gone: nobody is left to take the reply.
        } finally {
            parcel.recycle();
        }
    }
}
