package fe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the shrunk maps client (outside code): the local binder through which the maps
 * service reports to one of the app's map listeners (camera idle, clicks), held in listener. The
 * last argument of a constructor only picks which listener interface it serves.
 */
public class ListenerBinder extends Binder implements IInterface {
    public final Object listener;

    public ListenerBinder(Object listener) {
        this.listener = listener;
    }

    public ListenerBinder(Object listener, char kind) {
        this(listener);
    }

    public ListenerBinder(Object listener, byte kind) {
        this(listener);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
