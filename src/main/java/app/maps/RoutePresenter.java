/*
 * Keeps a map camera and its overlays in step with an order session. The constructor adds the
 * driver animation, the order route item and a RouteLayer, and starts in mode 3. Route and marker
 * items produced later arrive through LocationEventForwarder. collectPoints gathers the last
 * driver location plus stop points, chosen by mode and order status, and updateCamera fits the
 * camera to them unless mode is 1. updateLocation moves and shows or hides the driver marker, and
 * updateMarkers recomputes the connecting routes at both ends of the order route.
 */
package app.maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core3.TypedDelegate;
import app.connection.LazyFactory;
import app.dispatch5.RideDependencies;
import app.dispatch6.DispatchAdapter;
import app.disposal.Disposables;
import app.form.FieldAccessor;
import app.grpc.CallbackAdapter;
import app.handler.HandlerView;
import app.map.overlay.AnimatedValue;
import app.map.overlay.DriverLocationAnimation;
import app.map.overlay.RouteItem;
import app.map.overlay.ValueSubscriber;
import app.messages.OrderDetails;
import app.payment6.Location2;
import app.payment6.OrderStatus;
import app.payment6.Point2;
import app.payment6.Waypoint;
import app.request2.ReviewRequestHelper;
import app.visibility.Visibility;

import camera.StringFormatter;

import ixlelor.IxleLor;

public final class RoutePresenter extends ValueSubscriber {

    /**
     * Added first to the fitted points when non-null.
     */
    public Location2 lastLocation;

    @Override
    public final Visibility resolveStyle(int component) {
        // Only component 1 is MULTI_ON; every other component is INVISIBLE.
        return (component == 1) ? Visibility.MULTI_ON : Visibility.INVISIBLE;
    }

    @Override
    public final StopTypeClassifier createLayer() {
        return new StopTypeClassifier();
    }

    @Override
    public final Collection collectPoints() {
        // A LinkedList keeps insertion order: the driver point first, then the stops.
        Collection mapPoints = new LinkedList<>();
        int mode = this.mode;
        if (lastLocation != null) {
            mapPoints.add(GeoMath.toLatLng(lastLocation));
        }

        // Stops are added only when ordinalOf(mode) is 2. Outside a transfer, only the first
        // stop's location is added, and it is passed even when null. During a transfer, every
        // location but the first is added: locations A, B, C give B and C.
        if (StringFormatter.ordinalOf(mode) == 2) {
            if (orderSession.getStatus() != OrderStatus.TRANSFERRING) {
                Waypoint firstStop = orderSession.getFirstStop();
                mapPoints.add(GeoMath.toLatLng((firstStop == null) ? null : firstStop.location));
            } else {
                Collection allStops = orderSession.getLocations();
                if (allStops != null) {
                    Stream stream = allStops.stream();
                    stream = stream.skip(1L);
                    stream = stream.map(new FieldAccessor(11));
                    mapPoints.addAll((Collection) stream.collect(Collectors.toList()));
                }
            }
        }

        return mapPoints;
    }

    @Override
    public final void reset() {
        // Mode 3 and a cleared userMovedCamera force the next fit, done here without animation.
        setMode(3);
        userMovedCamera = false;
        updateCamera(false);
    }

    @Override
    public final void refresh() {
        // Same fit as reset but animated, and it keeps the current mode and userMovedCamera.
        updateCamera(true);
    }

    @Override
    public final void updateCamera(boolean animate) {
        prepareCamera();
        // In mode 1 the camera is only prepared, not fitted; the first fitCamera argument forces
        // the fit unless the user has moved the camera.
        if (mode != 1) {
            fitCamera(!userMovedCamera, driverMarker.position, collectPoints(), Collections.EMPTY_LIST, animate);
        }
    }

    @Override
    public final void dispose() {
        // Own subscriptions are cleared before the base class disposes.
        disposables.clear();
        super.dispose();
    }

    public final Disposables disposables = new Disposables(0);

    /**
     * Sets the location of the driver. May be null.
     *
     * @param location The location.
     */
    public final void updateLocation(Location2 location) {
        AnimatedValue driverLocationAnimation = driverMarker;
        driverLocationAnimation.setLocation(location);

        // A null location hides the marker and a non-null one shows it; the renderer is touched
        // only when it exists and the value changed.
        boolean alwaysShow = (location != null);

        if (driverLocationAnimation.visible != alwaysShow) {
            driverLocationAnimation.visible = alwaysShow;
            if (driverLocationAnimation.renderer != null) {
                driverLocationAnimation.renderer.renderer.setVisible(alwaysShow);
            }
        }

        // During a transfer the camera does not follow the driver's location.
        if (orderSession.getStatus() != OrderStatus.TRANSFERRING) {
            updateCamera(true);
        }
    }

    /**
     * Updates the connecting routes at both ends of the order route.
     */
    public final void updateMarkers() {
        Point2 driver;
        // During a transfer the first connecting route gets no driver-side point.
        if (orderSession.getStatus() != OrderStatus.TRANSFERRING) {
            Waypoint firstStop = orderSession.getFirstStop();
            driver = GeoMath.toLatLng((firstStop == null) ? null : firstStop.location);
        } else {
            driver = null;
        }

        OrderDetails orderData = orderSession.getOrderData().details;

        Waypoint destination;

        // The destination is the last waypoint only when there are at least two: with 3 waypoints
        // it is index 2, and with 1 it is null.
        if (orderData != null
                && orderData.getWaypointCount() > 1) {
            destination = orderData.getWaypoint(orderData.getWaypointCount() - 1);
        } else {
            destination = null;
        }

        Point2 endsAtDestination = GeoMath.toLatLng((destination == null) ? null : destination.location);

        ArrayList designatedPoints = orderRouteKey.points;
        DispatchAdapter calculator = routeCalculator;

        // The first connecting route runs from the first stop to the order route's first point, or
        // is given null when there are no points.
        Point2 routeStart = (Point2) ((designatedPoints != null
                && !designatedPoints.isEmpty())
                ? designatedPoints.get(0) : null);

        ((TypedDelegate) calculator.first)
                .updateConnectiveRoute(driver, routeStart);

        Point2 clientPos;

        // The second route starts at the order route's last point only when it has at least two
        // points; a single point gives null.
        if (designatedPoints != null && designatedPoints.size() > 1) {
            clientPos = (Point2) CollectionUtils.last(designatedPoints);
        } else {
            clientPos = null;
        }

        ((TypedDelegate) calculator.second)
                .updateConnectiveRoute(clientPos, endsAtDestination);
    }

    /**
     * Route items this calculator produces are added to this presenter through a kind 0 forwarder.
     */
    public final DispatchAdapter routeCalculator = new DispatchAdapter(new LocationEventForwarder(this, 0));

    public final RouteItem orderRouteKey = new RouteItem("ORDER_ROUTE");

    public RideDependencies routeState;

    public IxleLor orderSession;

    /** True once the user has moved the camera; updateCamera then stops forcing the fit, reset clears it. */
    public boolean userMovedCamera;

    public final ArrayList stops = new ArrayList<>();

    public int currentPhase = -1;

    public final DriverLocationAnimation sourceAdapter;
    public final RouteLayer routeSource;

    public RoutePresenter(IxleLor orderSession, HandlerView handler) {
        this.sourceAdapter = new DriverLocationAnimation(handler);
        this.orderSession = orderSession;
        // The driver animation and order route are added before setMode, so they are already
        // registered when the mode is applied.
        addItem(sourceAdapter);
        addItem(orderRouteKey);
        setMode(3);
        // Markers from the route layer's helper reach this presenter through a kind 1 forwarder.
        routeSource = new RouteLayer(
                new LazyFactory(this, 4),
                new ReviewRequestHelper(new LocationEventForwarder(this, 1),
                        new CallbackAdapter(this, 17), handler));
        addItem(routeSource);
    }
}
