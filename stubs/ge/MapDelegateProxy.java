package ge;

import android.os.IBinder;

/** Stand-in for the shrunk maps client (outside code): the proxy of the map's delegate in the maps service. */
public class MapDelegateProxy extends com.google.android.gms.internal.measurement.y_2 {
    public MapDelegateProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
