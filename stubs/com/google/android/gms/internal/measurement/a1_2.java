package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Stand-in for the shrunk platform services measurement client (outside code): the event that sets an
 * analytics user property to a value, handed to the client with c. No measurement service runs
 * here, so running it only writes the property to the device log; the origin and the flag are kept
 * as given for the service, which nothing reads here.
 */
public class a1_2 implements Runnable {
    public final MeasurementClient client;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;

    public a1_2(MeasurementClient client, String origin, String name, Object value, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        Log.v("FA", "Setting user property: " + name + " = " + value);
    }
}
