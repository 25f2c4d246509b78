package lv;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in for a shrunk library class (outside code): the messenger of a bound service, made from its binder (a dead binder fails). */
public class MessengerHandle {
    public final Messenger messenger;

    public MessengerHandle(IBinder binder) throws RemoteException {
        binder.getInterfaceDescriptor();
        this.messenger = new Messenger(binder);
    }
}
