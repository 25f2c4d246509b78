package maps;

import android.os.IBinder;

/**
 * Stand-in for the shrunk maps client (outside code): the proxy of the map's UI settings delegate
 * in the maps service. Callers start a request with d0 and send it with g0, as with the map's own
 * delegate proxy.
 */
public class SettingsDelegateProxy extends com.google.android.gms.internal.measurement.y_2 {
    public SettingsDelegateProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
