/*
 * Serves place details and nearby-place queries through two PlacesClient instances, one for each
 * API. open accepts only ids whose source part is "google" and defers the lookup to a
 * DelegatingSupplier. fetchAt requires the location permission and then defers to a
 * DispatchingSupplier. Rejected requests come back as failed streams rather than thrown
 * exceptions.
 */
package app.imaging;

import android.os.Looper;

import com.google.android.gms.common.api.ApiSettings;
import com.lanviren.taxi.customer.application.PassengerApp;

import app.core.DelegatingSupplier;
import app.core3.PermissionType;
import app.core3.PermissionsManager;
import app.dispatch2.DispatchingSupplier;
import app.messages.NearbyPlace;
import app.messages.MapProvider;
import app.payment6.Point2;
import app.core2.CollectionUtils;
import camera.StringFormatter;
import app.events3.RxFactory;
import factories.ExecutorFactory;
import logging.Logger;
import map.tiles.TileSource;
import operators.Transformer;
import places.LocationApis;
import places.PlacesClient;
import places.Settings;
import reactive.MaybeStream;
import reactive.SingleStream;
import singles.DeferredSingle;

public final class GooglePlacesSource implements TileSource {
    public final PlacesClient autocompleteClient;
    public final Logger logger = Logger.get(GooglePlacesSource.class);
    public final PermissionsManager permissionState;
    public final PlacesClient nearbyClient;

    public GooglePlacesSource(PassengerApp context, PermissionsManager permissionsManager) {
        this.nearbyClient = new PlacesClient(context, null, LocationApis.nearbyApi, new Settings(), ApiSettings.defaults);
        // The autocomplete client gets its own ApiSettings, built from an ExecutorFactory and the
        // main Looper, while the nearby client uses ApiSettings.defaults.
        this.autocompleteClient = new PlacesClient(context, null, LocationApis.autocompleteApi, new Settings(), new ApiSettings(new ExecutorFactory(4), Looper.getMainLooper()));
        this.permissionState = permissionsManager;
    }

    @Override
    public final SingleStream open(NearbyPlace nearbyPlace) {
        String placeId = nearbyPlace.placeId;
        // CollectionUtils splits the stored id into a source and a source-specific id, and only
        // the source-specific part is passed on.
        String source = CollectionUtils.source(placeId);
        String sourceId = CollectionUtils.sourceId(placeId);
        if ("google".equals(source)) {
            return RxFactory.single(new DeferredSingle(new DelegatingSupplier(this, sourceId, nearbyPlace), 0));
        }
        String message = "Error on loading place details on android platform. Wrong source: " + placeId;
        // The wrong-source id is logged and also carried in the failed stream's exception.
        this.logger.error(message);
        return SingleStream.failed(new Exception(StringFormatter.format("Error on loading place details on android platform. Wrong source: ", placeId)));
    }

    @Override
    public final MaybeStream fetchAt(Point2 point2, Float f) {
        // The manager must actually be a PermissionRequester, or this cast throws
        // ClassCastException.
        PermissionRequester requester = (PermissionRequester) this.permissionState;
        // Only a check result of 1 counts as granted; on a grant the requester's completion is
        // signalled before the request goes ahead.
        boolean granted = requester.checkPermission(PermissionType.LOCATION) == 1;
        if (granted) {
            requester.completion.onComplete();
        }
        if (!granted) {
            return MaybeStream.failed(new Exception("Location permission required for nearby places on android platform, but not granted."));
        }
        return RxFactory.maybe(new Transformer(new DispatchingSupplier(this, 5), 1));
    }

    @Override
    public final MapProvider status() {
        return MapProvider.GOOGLE;
    }
}
