package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shrunk platform services measurement client (outside code): runs the measurement
 * events handed to it, one at a time in order, on its own thread. No measurement service runs
 * here, so an event only does its work on the device.
 */
public class MeasurementClient {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "measurement");
        thread.setDaemon(true);
        return thread;
    });

    /** Runs the event later, after those handed over before. */
    public void enqueue(Runnable event) {
        worker.execute(event);
    }

    /** The same as enqueue, under the name the analytics callers use. */
    public void c(Runnable event) {
        enqueue(event);
    }
}
