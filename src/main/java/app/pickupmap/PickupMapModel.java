package app.pickupmap;

import app.payment6.Waypoint;

import java.util.function.Consumer;

/**
 * State of the small map on the order confirmation screen, shared by the screen and the map view
 * that shows it: the pickup waypoint the map centres on, the camera moves the map reports and
 * whether the map is ready. The screen's confirmation waits for ready to turn true.
 */
public final class PickupMapModel {
    /** Handed in by the screen; it receives the pickup the map view reports back. */
    public Consumer pickupListener;
    /** The pickup shown; null until setWaypoint runs. */
    public Waypoint waypoint;
    /** Each waypoint handed to setWaypoint, the latest replayed to a view that binds later. */
    public final da0.b_2 waypoints = da0.b_2.M();
    /** Camera moves of the map view, as it reports them. */
    public final subjects.CallbackList cameraMoves = new subjects.CallbackList();
    /** False until the map view reports it has loaded. */
    public final da0.b_2 ready = da0.b_2.N(Boolean.FALSE);

    public PickupMapModel(Consumer pickupListener) {
        this.pickupListener = pickupListener;
    }

    /** Centres the map on the waypoint; a null waypoint is kept but not published. */
    public final void setWaypoint(Waypoint waypoint) {
        this.waypoint = waypoint;
        if (waypoint != null) {
            this.waypoints.onNext(waypoint);
        }
    }

    /** Ends the camera stream and drops the listener, so the screen is no longer called back. */
    public final void dispose() {
        this.pickupListener = null;
        this.cameraMoves.onComplete();
    }
}
