package app.steps;

import java.util.function.Consumer;

import app.customer.waypoint.WaypointStep;
import app.order.stream.CreateOrderStream2;
import app.payment6.Waypoint;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import disposables.CompositeDisposable;

/**
 * Base of a waypoint editing step. listener takes the step's events (a Consumer), model is the
 * order stream the step edits, store is that stream's list of route points, and disposables keeps
 * the step's subscriptions until release. A step is ready once its point holds a located waypoint.
 */
public abstract class StepBase implements WaypointStep {
    public final Object listener;
    public final Object model;
    public final Object store;
    public final Object disposables = new CompositeDisposable();

    public StepBase(Consumer listener, CreateOrderStream2 model) {
        this.listener = listener;
        this.model = model;
        this.store = model.driverPool;
    }

    /** True when the point at this step's index exists and its waypoint has a location. */
    public final boolean isReady() {
        WaypointUpdater point = ((RouteHolder) this.store).getPoint(getIndex());
        if (point == null) {
            return false;
        }
        Waypoint waypoint = point.waypoint;
        return waypoint != null && waypoint.location != null;
    }

    /** Drops every subscription the step made; the step may prepare again later. */
    @Override
    public void release() {
        ((CompositeDisposable) this.disposables).clear();
    }
}
