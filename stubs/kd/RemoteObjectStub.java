package kd;

import android.os.IBinder;

/** Stand-in for the shrunk platform services client (outside code): turns a binder read from a reply into a remote object. */
public final class RemoteObjectStub {
    private RemoteObjectStub() {
    }

    /** The remote object behind the binder, or null for none. */
    public static RemoteObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        return local instanceof RemoteObject ? (RemoteObject) local : new RemoteObject(binder);
    }
}
