package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.MeasurementClient;

/**
 * Stand-in for the shrunk service platform analytics library (outside code): the one analytics client of
 * the app. No analytics backend runs here: its measurement client (a, also measurementClient)
 * runs the events handed to it on the device and sends nothing. executor is the app's executor of
 * its lookups, which the app makes on first use.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;

    public final MeasurementClient measurementClient;
    public final MeasurementClient a;
    public concurrency.BoundedExecutor executor;

    private FirebaseAnalytics(MeasurementClient client) {
        this.measurementClient = client;
        this.a = client;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(new MeasurementClient());
                }
            }
        }
        return instance;
    }

    /** Takes an event with its parameters; with no analytics backend here, it is sent nowhere. */
    public void logEvent(String name, android.os.Bundle params) {
    }
}
