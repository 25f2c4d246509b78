package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the shrunk platform services measurement client (outside code): the event that logs an
 * analytics event by its name and parameters (which may be null), handed to the client with c.
 * No measurement service runs here, so running it only writes the event to the device log; the
 * origin, app id and the two flags are kept as given for the service, which nothing reads here.
 */
public class j1 implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public j1(MeasurementClient client, String origin, String appId, String name, Bundle params,
            boolean firstFlag, boolean secondFlag) {
        this.client = client;
        this.origin = origin;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void run() {
        Log.v("FA", "Logging event: " + name + (params != null ? ", params: " + params : ""));
    }
}
