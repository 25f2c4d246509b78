package ge;

import android.os.IBinder;

/** Stand-in for the shrunk maps client (outside code): the proxy of the map's settings of its controls and gestures in the maps service. */
public class UiSettingsRemote extends com.google.android.gms.internal.measurement.y_2 {
    public UiSettingsRemote(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
