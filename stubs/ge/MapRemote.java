package ge;

import android.os.IBinder;

/** Stand-in for the shrunk maps client (outside code): the proxy of the map in the maps service. */
public class MapRemote extends com.google.android.gms.internal.measurement.y_2 {
    public MapRemote(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
