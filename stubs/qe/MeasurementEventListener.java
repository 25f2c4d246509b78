package qe;

import android.os.Bundle;

/** Stand-in for a shrunk platform services interface (outside code): told of each measurement event the app logs (time, parameters, name, origin). */
public interface MeasurementEventListener {
    void onEvent(long timestamp, Bundle params, String eventName, String eventOrigin);
}
