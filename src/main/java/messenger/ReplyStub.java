package messenger;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The local end of a reply channel: each reply that arrives, in this process or through the binder,
 * is handed to the owner's onReply.
 */
public final class ReplyStub extends Binder implements ReplyBinder {
    public final MessengerParcelable owner;

    public ReplyStub(MessengerParcelable owner) {
        this.owner = owner;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void send(int code, Bundle data) {
        owner.onReply(code, data);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == TRANSACTION_SEND) {
            data.enforceInterface(DESCRIPTOR);
            int replyCode = data.readInt();
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            send(replyCode, bundle);
            return true;
        }
        return super.onTransact(code, data, reply, flags);
    }
}
