/*
 * Binder base that registers itself as the local implementation of the given interface descriptor
 * and sends incoming transactions to the subclass's dispatchTransact.
 */
package analytics.tracker;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String str) {
        attachInterface(this, str);
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2) throws RemoteException;

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system transactions that
        // Binder tries first, and any it does not handle still reach dispatchTransact.
        if (code > 16777215) {
            boolean superResult = super.onTransact(code, data, reply, flags);
            if (superResult) {
                return true;
            }
        } else {
            // Codes in the user range must carry this interface's descriptor token, and
            // enforceInterface throws a SecurityException if they do not.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply);
    }
}
