package com.google.android.gms.internal.measurement;

import android.util.Log;

/** Stand-in for the shrunk platform services measurement client (outside code): the event that logs an error of the client. */
public class LogErrorEvent implements Runnable {
    public final MeasurementClient client;
    public final String message;
    public final Throwable error;

    public LogErrorEvent(MeasurementClient client, String message, Throwable error) {
        this.client = client;
        this.message = message;
        this.error = error;
    }

    @Override
    public void run() {
        Log.e("FA", message, error);
    }
}
