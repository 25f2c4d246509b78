/*
 * A TileSource that requests nearby places and place details through an ErrorReporter and tags
 * each request with the reporter's current locale code. The reporter's request result is wrapped
 * in further steps before it is returned. The MapProvider reported by status is a public field
 * that callers assign.
 */
package query;

import e90.t_2;

import app.messages.MapProvider;
import app.messages.NearbyPlace;
import app.messages.NearbyPlaceDetailsRequest;
import app.messages.NearbyPlacesRequest;

import app.payment6.Point2;

import xa.g_2;

import mappers.KeyMapper;

import map.tiles.TileSource;

import app.ui.handlers.DispatchHandler;

import reporting.ErrorReporter;

import s90.e_2;
import s90.i_2;

public final class QueryService implements TileSource {

    public MapProvider state;

    public final ErrorReporter service;

    public QueryService(ErrorReporter errorReporter) {
        this.service = errorReporter;
    }

    @Override
    public final t_2 open(NearbyPlace nearbyPlace) {
        String placeId = nearbyPlace.placeId;
        ErrorReporter errorReporter = this.service;
        // getClass throws on a null reporter, so it acts as a null check before the request is
        // built.
        errorReporter.getClass();
        NearbyPlaceDetailsRequest nearbyPlaceDetailsRequest = new NearbyPlaceDetailsRequest();
        nearbyPlaceDetailsRequest.placeId = placeId;
        nearbyPlaceDetailsRequest.locale = errorReporter.localeProvider.current().code();
        // The details request carries only the place id and the locale code; the response is
        // wrapped with KeyMapper kind 17 before it is returned.
        t_2 source = errorReporter.request(nearbyPlaceDetailsRequest);

        return g_2.q(new i_2(source, new KeyMapper(17), 0));
    }

    @Override
    public final e90.g_2 fetchAt(Point2 point, Float f) {
        ErrorReporter errorReporter = this.service;
        errorReporter.getClass();
        NearbyPlacesRequest nearbyPlacesRequest = new NearbyPlacesRequest();
        nearbyPlacesRequest.point = point;
        nearbyPlacesRequest.radius = f;
        nearbyPlacesRequest.locale = errorReporter.localeProvider.current().code();

        t_2 query = errorReporter.request(nearbyPlacesRequest);
        DispatchHandler dispatchHandler = new DispatchHandler(this, 1);
        // The request result is wrapped first with a DispatchHandler bound to this service and
        // then with KeyMapper kind 18, following the nesting of the calls.
        t_2 dispatched = g_2.q(new e_2(query, dispatchHandler, 3));

        return g_2.o(new l90.e_2(dispatched, new KeyMapper(18), 1));
    }

    @Override
    public final MapProvider status() {
        // Returns the last assigned provider; it is null until the public field is set, since the
        // constructor leaves it unset.
        return this.state;
    }
}
