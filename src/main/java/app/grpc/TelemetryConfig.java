/*
 * Holds settings built in one of two ways. One constructor takes an Android context and reads
 * flags from an optional settings object. The other keeps a pinger, a source, a scheduler and a
 * timer, and starts the timer at once. dataCollectionEnabled, timestamp and sortKey are set only
 * by the first constructor and stay at Java defaults in the second.
 */
package app.grpc;

import android.content.Context;
import android.os.BaseBundle;

import app.guard.Assert;
import app.rpc.RpcSource;
import app.timing.ElapsedTimer;

import java.util.concurrent.ScheduledExecutorService;

public final class TelemetryConfig {
    public boolean dataCollectionEnabled;
    public long timestamp;
    public Comparable sortKey;
    public Object settings;
    public Object source;
    public final Object executor;
    public final Object timeSource;

    public TelemetryConfig(Context context, com.google.android.gms.internal.measurement.x0_2 settings, Long timeSource) {
        this.dataCollectionEnabled = true;
        Assert.ensureNotNull(context);
        Context applicationContext = context.getApplicationContext();
        Assert.ensureNotNull(applicationContext);
        // Here the executor field holds the application context, not the context that was passed
        // in.
        this.executor = applicationContext;
        this.timeSource = timeSource;
        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.c;
            this.timestamp = settings.b;
            this.sortKey = settings.e;
            BaseBundle bundle = settings.d;
            // source is set only when both settings and its bundle exist, and a bundle without the
            // key yields true.
            if (bundle != null) {
                this.source = Boolean.valueOf(bundle.getBoolean("dataCollectionDefaultEnabled", true));
            }
        }
    }

    public TelemetryConfig(ConnectionPinger settings, RpcSource source, ScheduledExecutorService executor, ElapsedTimer timeSource) {
        this.settings = settings;
        this.source = source;
        this.executor = executor;
        this.timeSource = timeSource;
        // The timer is started during construction, so elapsed time counts from this point.
        timeSource.start();
    }
}
