/*
 * Creates a new service on every get. Kind 0 gives a QueryService over the location manager; any
 * other kind gives a CoreService from its config and the app component's store, which must be a
 * KeyValueStore or the cast throws.
 */
package app.session2;

import app.core3.CoreService;
import storage.KeyValueStore;
import query.QueryService;

import java.util.function.Supplier;

public final class SessionServiceSupplier implements Supplier {
    public final int kind;
    public final TrackingProcessor session;

    public SessionServiceSupplier(TrackingProcessor trackingProcessor, int i) {
        this.kind = i;
        this.session = trackingProcessor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new QueryService(this.session.locationManager);
            default:
                return new CoreService(this.session.locationManager.config, (KeyValueStore) this.session.appComponent.store.get());
        }
    }
}
