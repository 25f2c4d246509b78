package vd;

import android.os.IBinder;

/** Stand-in for the shrunk maps client (outside code): the proxy of a line drawn on the map in the maps service. */
public class PolylineRemote extends com.google.android.gms.internal.measurement.y_2 {
    public PolylineRemote(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
