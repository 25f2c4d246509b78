package qe;

import android.os.Bundle;
import android.os.RemoteException;

/** Stand-in for a shrunk platform services interface (outside code): the measurement service, to which events are logged with their time, parameters, origin and name. */
public interface MeasurementProxy {
    void logEvent(long timestamp, Bundle params, String origin, String eventName) throws RemoteException;
}
