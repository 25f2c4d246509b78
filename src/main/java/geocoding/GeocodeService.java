package geocoding;

/**
 * The tracking session's geocode service, as PermissionUpdateTask holds it: for every kind but 0
 * it stores TrackingProcessor.routeTracker (an app.adapter.ResultAdapter) here, reads delegate
 * and casts it to the GeocoderLocator whose tile fetcher it switches. ResultAdapter extends this
 * class and sets delegate in its constructors.
 */
public abstract class GeocodeService {
    /** What the service hands lookups to: a GeocoderLocator or an ErrorReporter (ResultAdapter.kind). */
    public Object delegate;
}
