package app.sync2;

/**
 * Source of the order's route. The confirm-order screen follows updates() and redraws the map on
 * each route it emits.
 */
public interface RouteSource {
    e90.l updates();
}
