/*
 * A runnable that sets a feature flag from the passenger profile's debugLocations list. Kind 0
 * sets the location requester's allowed flag; any other kind sets the geocoder's useSource flag.
 */
package app.session2;

import app.core2.CollectionUtils;
import app.imaging.GeocoderLocator;
import app.messages.PassengerProfileExtra;
import app.payment6.MapApiType;
import geocoding.GeocodeService;
import map.tiles.CachedTileFetcher;

import java.util.Arrays;

public final class PermissionUpdateTask implements Runnable {
    public final int kind;
    public final TrackingProcessor session;

    public PermissionUpdateTask(TrackingProcessor trackingProcessor, int i) {
        this.kind = i;
        this.session = trackingProcessor;
    }

    @Override
    public final void run() {
        GeocodeService geocodeService;
        switch (this.kind) {
            case 0:
                TrackingProcessor trackingProcessor = this.session;
                // allowed is set from a containsAny check of debugLocations against NEARBY_PLACES
                // and NEARBY_PLACE_DETAILS. The profile extra must be a PassengerProfileExtra, or
                // the cast throws.
                trackingProcessor.locationRequester.allowed = CollectionUtils.containsAny(((PassengerProfileExtra) trackingProcessor.locationManager.extra).debugLocations, Arrays.asList(new MapApiType[]{MapApiType.NEARBY_PLACES, MapApiType.NEARBY_PLACE_DETAILS}));
                return;
            default:
                trackingProcessor = this.session;
                geocodeService = trackingProcessor.routeTracker;
                // This is the same check against GEOCODE alone. The casts below require the route
                // tracker's delegate to be a GeocoderLocator whose geocoder is a
                // CachedTileFetcher; otherwise a ClassCastException is thrown.
                boolean containsAny = CollectionUtils.containsAny(((PassengerProfileExtra) trackingProcessor.locationManager.extra).debugLocations, Arrays.asList(new MapApiType[]{MapApiType.GEOCODE}));
                ((CachedTileFetcher) ((GeocoderLocator) geocodeService.delegate).geocoder).useSource = containsAny;
                return;
        }
    }
}
