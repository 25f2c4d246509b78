package analytics.tracker;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.y_2;

/**
 * The bound analytics service's binder proxy. DispatchTask casts the connected service to it;
 * AnalyticsServiceClient holds it and sends hits through it as a y_2.
 */
public abstract class ServiceProxy extends y_2 {
    protected ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
