package app.order.confirmlogic;

import app.messages.OrderDetails;
import app.orderstate.OrderState;
import app.payment6.Waypoint;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gives, when subscribed, the stream of route states of the order being confirmed: a set of
 * STATE_ names that ConfirmOrderController.updateConfirmAllowed checks. Nothing is reported while
 * the map is not ready, a load is running or the screen is not ready. Otherwise the pickup (the
 * first waypoint) is OK with an address, or OK without one when it has only a location; the
 * drop-offs (the other waypoints) are OK_EMPTY when there are none, OK when all have addresses,
 * and OK_WITHOUT_ADDRESS when all have at least a location.
 */
public final class ConfirmStateSource implements Callable {
    public static final String PICKUP_OK = "STATE_PICKUP_WAYPOINT_OK";
    public static final String PICKUP_OK_WITHOUT_ADDRESS = "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS";
    public static final String DROPOFF_OK = "STATE_DROPOFF_WAYPOINTS_OK";
    public static final String DROPOFF_OK_EMPTY = "STATE_DROPOFF_WAYPOINTS_OK_EMPTY";
    public static final String DROPOFF_OK_WITHOUT_ADDRESS = "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS";

    public final da0.b_2 mapReady;
    public final OrderState orderState;
    public final da0.b_2 loadingState;
    public final boolean contactRequired;
    public final da0.b_2 readyState;
    public final boolean isPreorder;

    public ConfirmStateSource(da0.b_2 mapReady, OrderState orderState, da0.b_2 loadingState, boolean contactRequired,
            da0.b_2 readyState, boolean isPreorder) {
        this.mapReady = mapReady;
        this.orderState = orderState;
        this.loadingState = loadingState;
        this.contactRequired = contactRequired;
        this.readyState = readyState;
        this.isPreorder = isPreorder;
    }

    @Override
    public final Object call() {
        return Observable.combineLatest(Observable.wrap(mapReady), Observable.wrap(loadingState), Observable.wrap(readyState),
                Observable.wrap(orderState.orderDetails),
                (ready, loading, screenReady, details) -> Boolean.TRUE.equals(ready) && !Boolean.TRUE.equals(loading)
                        && Boolean.TRUE.equals(screenReady) ? states((OrderDetails) details) : new HashSet());
    }

    /** The route states of the order's waypoints. */
    public static HashSet states(OrderDetails details) {
        HashSet states = new HashSet();
        List waypoints = details.waypoints != null ? details.waypoints : new ArrayList();
        if (waypoints.isEmpty()) {
            return states;
        }
        Waypoint pickup = (Waypoint) waypoints.get(0);
        if (pickup != null && pickup.address != null) {
            states.add(PICKUP_OK);
        } else if (pickup != null && pickup.location != null) {
            states.add(PICKUP_OK_WITHOUT_ADDRESS);
        }
        if (waypoints.size() == 1) {
            states.add(DROPOFF_OK_EMPTY);
            return states;
        }
        boolean allAddresses = true;
        boolean allLocated = true;
        for (Object item : waypoints.subList(1, waypoints.size())) {
            Waypoint waypoint = (Waypoint) item;
            allAddresses &= waypoint != null && waypoint.address != null;
            allLocated &= waypoint != null && (waypoint.address != null || waypoint.location != null);
        }
        if (allAddresses) {
            states.add(DROPOFF_OK);
        } else if (allLocated) {
            states.add(DROPOFF_OK_WITHOUT_ADDRESS);
        }
        return states;
    }
}
