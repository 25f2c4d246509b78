package fe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the shrunk platform services client (outside code): a local binder that the app hands
 * to the maps service under an interface descriptor; it answers no call (the kind is kept).
 */
public class DescriptorStub extends Binder implements IInterface {
    public final int kind;

    public DescriptorStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
