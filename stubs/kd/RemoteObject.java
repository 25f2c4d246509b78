package kd;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the shrunk platform services client (outside code): an object that lives in a remote service, held by its binder. */
public class RemoteObject implements IInterface {
    public final IBinder binder;

    public RemoteObject(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
