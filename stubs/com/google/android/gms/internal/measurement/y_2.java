package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the shrunk platform services client (outside code): the proxy of a remote interface
 * behind a binder. d0 starts a request parcel with the interface's descriptor; b0 sends it and
 * returns the reply; g0 sends it and checks the reply for an error.
 */
public class y_2 implements IInterface {
    public final IBinder b;
    public final String c;

    public y_2(IBinder remote, String descriptor) {
        this.b = remote;
        this.c = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return b;
    }

    /** A request parcel that starts with the descriptor. */
    public final Parcel d0() {
        Parcel in = Parcel.obtain();
        in.writeInterfaceToken(c);
        return in;
    }

    /** Sends the request as the call code and returns the reply; the request is recycled. */
    public final Parcel b0(Parcel in, int code) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            b.transact(code, in, out, 0);
            out.readException();
            return out;
        } catch (RuntimeException e) {
            out.recycle();
            throw e;
        } finally {
            in.recycle();
        }
    }

    /** Sends the request as a one-way call: no reply comes back; the request is recycled. */
    public final void j0(Parcel in, int code) throws RemoteException {
        try {
            b.transact(code, in, null, IBinder.FLAG_ONEWAY);
        } finally {
            in.recycle();
        }
    }

    /**
     * Sends the request as the call code, one way like j0: the callers (ObjectHolder's and
     * MultiPurposeDelegate's service requests) wait for and read no reply.
     */
    public final void c(Parcel in, int code) throws RemoteException {
        j0(in, code);
    }

    /** Sends the request as the call code, for its effect only. */
    public final void g0(Parcel in, int code) throws RemoteException {
        b0(in, code).recycle();
    }
}
