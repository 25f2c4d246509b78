/*
 * Starts and tracks one geocoding lookup for a route waypoint: when a geocoder stream is given,
 * the constructor subscribes a chain that takes the first mapped result, or an empty Optional if
 * none arrives, and hands it to AddressCallback.accept, which updates the waypoint and notifies
 * listener. Without a geocoder no subscription exists and isComplete is true at once.
 */
package app.route;

import callbacks.Callback;

import app.rules.ConditionFunctions;

import defaults.FunctionDefaults;

import errors.ErrorConsumer;

import hooks.AssemblyHooks;

import java.util.Optional;

import logging.Logger2;

import app.payment6.Location2;
import app.payment6.Waypoint;

import observables.LifecycleStream;
import observables.MappedStream;

import observers.ResultObserver;

import reactive.SuccessCallback;

import singles.ErrorFallbackSingle;

import streams.EventStream;
import streams.SingleResult;

public final class WaypointUpdater implements app.trips.PlaceTaskInfo {

    public RouteHolder listener;

    public boolean active;
    public ResultObserver subscription;
    public final Waypoint waypoint;
    /**
     * One-shot hook fired by AddressCallback; cleared after firing or when the geocoder stream
     * terminates.
     */
    public SuccessCallback successCallback;
    public boolean dirty;
    /**
     * Set to null by AddressCallback once a result is applied.
     */
    public EventStream geocoder;
    public final Logger2 logger;

    public WaypointUpdater(RouteHolder listener, Waypoint waypoint, EventStream geocoder) {
        this.waypoint = waypoint;
        this.logger = Logger2.forClass(WaypointUpdater.class);
        this.active = true;

        this.listener = listener;
        this.geocoder = geocoder;

        EventStream geo = this.geocoder;
        if (geo != null) {
            // clears the success callback once the geocoder stream terminates
            ClearTask doOnTerminate = new ClearTask(this, 0);
            Callback noOp;
            EventStream wrapped = AssemblyHooks.onStream(new LifecycleStream(
                    geo,
                    noOp = FunctionDefaults.NO_OP_CONSUMER,
                    noOp,
                    noOp,
                    FunctionDefaults.NO_OP_ACTION,
                    doOnTerminate
            ));

            ConditionFunctions filterPredicate = new ConditionFunctions(8);
            SingleResult single = AssemblyHooks.onStream(new MappedStream(wrapped, filterPredicate, 1)).first(Optional.empty());
            AddressCallback internalAction = new AddressCallback(this);

            // The AddressCallback given here has an apply that logs a Throwable and returns an
            // empty Optional.
            SingleResult err_stage = AssemblyHooks.onSingle(new ErrorFallbackSingle(single, internalAction, null, 1));
            AddressCallback onSuccessSpecial = new AddressCallback(this);
            ErrorConsumer errorAction = FunctionDefaults.ERROR_HANDLER;

            // A separate AddressCallback receives the final value via accept; other errors go to
            // the default error handler.
            ResultObserver weakListener = new ResultObserver(1, onSuccessSpecial, errorAction);

            err_stage.subscribe(weakListener);
            // Kept so isComplete can check whether the subscription was disposed.
            this.subscription = weakListener;
        }
    }

    public final Location2 getWaypointLocation() {
        Location2 location2 = null;
        Waypoint waypoint = this.waypoint;
        if (waypoint != null) {
            location2 = waypoint.location;
        }
        return location2;
    }

    public final boolean isComplete() {
        ResultObserver subscription = this.subscription;
        // True with no subscription or once it is disposed.
        return subscription == null || subscription.isDisposed();
    }
}
