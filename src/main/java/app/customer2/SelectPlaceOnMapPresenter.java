/*
 * Runs a map screen for picking a single place and keeps the current choice in selectedPlace. Each
 * update through setSelectedPlace redraws it and enables confirm only when the place has an
 * address. subscribeEvents seeds MapState with the starting place and routes map updates, config
 * updates, the relay of placed selections and the loading flag into StopsEventHandler kinds 2 to
 * 5. onAction closes the screen, either clearing or keeping the choice, or it forwards a
 * location-dialog result and then runs any pendingAction.
 */
package app.customer2;

import app.base3.OrderBaseScreen;
import app.sync2.ConfigProvider;
import wc.MultiTaskHolder;
import app.image.TypedHolder;
import app.session2.TrackingProcessor;
import app.permission.PermissionResolver;
import app.maps.MapState;
import app.placesync.PlaceUpdateConsumer;
import app.recyclerlist.ActionConsumer;
import app.order.ui.WaypointAction;
import app.order.ui.RoutePointType;
import app.ui.actions.PickEvent;
import app.ui.actions.LocationResultAction;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import location.prompt.LocationDialogResult;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.payment6.Location2;
import app.core.SessionState;
import app.core5.ComposeUtils;
import app.core2.GeoMath;
import app.trip.SubscriptionCallback;
import app.di.AppComponent;
import map.tiles.TileLookup;

public final class SelectPlaceOnMapPresenter extends OrderBaseScreen {
    public final PermissionResolver placesStore;
    public final MapState mapState;
    public Waypoint selectedPlace;
    public boolean showDescription;
    // Set by the selection updates' handler (StopsEventHandler kind 4) once an update has come.
    public boolean locationRequested;
    /**
     * Starts as FALSE and is combined with the selection relay to drive StopsEventHandler kind 5.
     */
    public final da0.b_2 loadingSubject = da0.b_2.N(Boolean.FALSE);
    public MultiTaskHolder configHolder;
    public TileLookup tileLookup;

    /**
     * Run once after the next location-dialog result and then cleared.
     */
    public Runnable pendingAction;

    public SelectPlaceOnMapPresenter(TypedHolder holder, Waypoint waypoint) {
        super(holder);
        TrackingProcessor session = super.session;
        viewFactory = new EnumPairFactory(1);
        placesStore = new PermissionResolver(session.getMapService(), session.getProfileStore(), session.getLocationSource());
        mapState = new MapState(new ActionConsumer(this, 4));
        // The caller's waypoint is used only when it has a location. Otherwise the config's
        // primary location is wrapped in a new LOCATION waypoint, or the selection stays null when
        // there is none.
        if (waypoint != null && waypoint.location != null) {
            selectedPlace = waypoint;
        } else {
            Location2 pick = ((ConfigProvider) configHolder.provider).getPrimary();
            if (pick != null) {
                int factor = GeoMath.FACTOR;
                selectedPlace = new Waypoint(WaypointType.LOCATION);
                selectedPlace.location = pick;
            } else {
                selectedPlace = null;
            }
        }
    }

    @Override
    public final void showScreen(AppComponent component) {
        app.di4.AppComponent core = component.coreComponent;
        SessionState sessionState = core.getSessionState();
        ComposeUtils.checkComponentNonNull(sessionState);
        screenAnalytics = sessionState;
        this.rideController = component.createRideController();
        configHolder = component.createNotifier();
        TileLookup tiles = core.getTileLookup();
        ComposeUtils.checkComponentNonNull(tiles);
        this.tileLookup = tiles;
    }

    public final void setSelectedPlace(Waypoint place) {
        selectedPlace = place;
        // Example: a place with a location but a null address shows on the map with confirm
        // disabled.
        final Boolean enableConfirm = place != null && place.address != null;
        sendCommand(WaypointAction.ENABLE_CONFIRM, enableConfirm);
        sendCommand(WaypointAction.SHOW_WAYPOINT, place);
        if (showDescription) {
            sendCommand(WaypointAction.SHOW_DESCRIPTION, place);
        }
    }

    @Override
    public final void onAction(ActionCode event) {
        EnumAndPayload pickEvent = (PickEvent) event;
        // Cases are ordinals of LocationResultAction
        switch (((LocationResultAction) pickEvent.type).ordinal()) {
            case 0:
                // Cancel clears the selection before closing; ordinal 1 closes and keeps it.
                selectedPlace = null;
                close();
                break;
            case 1:
                close();
                break;
            case 2:
                LocationDialogResult result = (LocationDialogResult) pickEvent.payload;
                placesStore.handleResult(result);
                if (pendingAction != null) {
                    // Cleared after running so a later dialog result does not repeat it.
                    pendingAction.run();
                    pendingAction = null;
                }
                break;
        }
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        viewEvents.subscribe(new SubscriptionCallback(this, 1));
        Waypoint initialPlace = selectedPlace;
        MapState state = mapState;
        // MapState receives the starting place before any stream below is subscribed.
        state.setPlace(initialPlace);
        da0.b_2 selectionRelay = state.placeSubject;
        setSelectedPlace(selectedPlace);
        e90.l secondaryUpdates = ((ConfigProvider) configHolder.provider).getSecondary();
        m90.i_2 secondaryObserver = new m90.i_2(new PlaceUpdateConsumer(state, 12), j90.f_2.e);
        secondaryUpdates.e(secondaryObserver);
        // Map place updates pass through FunctionAdapters 2 and 3, then StopsEventHandler kind 2.
        e90.l filteredTypes = state.placeUpdates.l(new FunctionAdapters(2));
        e90.l mappedTypes = xa.g_2.p(new r90.i0_2(filteredTypes, new FunctionAdapters(3), 3));
        e90.l combined = xa.g_2.p(new r90.x_2(mappedTypes, new StopsEventHandler(this, 2), j90.f_2.d, j90.f_2.c));

        Waypoint currentSelection = selectedPlace;
        // The start value is the current selection when it is a LOCATION waypoint, otherwise
        // p90.o_2.a.
        e90.l withFallback = combined.C(currentSelection != null && currentSelection.type == WaypointType.LOCATION
            ? e90.g_2.j(currentSelection)
            : xa.g_2.o(p90.o_2.a));
        // Resolved through StopsEventHandler kind 3 and delivered to kind 2, the same handler kind
        // used for the map updates.
        e90.l resolvedSelection = xa.g_2.p(new l90.d_2(withFallback, new StopsEventHandler(this, 3), 1));
        m90.i_2 resolvedObserver = new m90.i_2(new StopsEventHandler(this, 2), j90.f_2.e);
        resolvedSelection.e(resolvedObserver);

        e90.l selectionUpdates = xa.g_2.p(new r90.d_2(selectionRelay, new FunctionAdapters(4), 5));
        m90.i_2 updatesObserver = new m90.i_2(new StopsEventHandler(this, 4), j90.f_2.e);
        selectionUpdates.e(updatesObserver);

        // Pairs every loading value with the latest relay value through FunctionAdapters 5.
        e90.l loadOrTaskSource = e90.l.f(loadingSubject, selectionRelay, new FunctionAdapters(5));
        m90.i_2 loadingObserver = new m90.i_2(new StopsEventHandler(this, 5), j90.f_2.e);
        loadOrTaskSource.e(loadingObserver);

        // Collects the four observers so they go to disposables together.
        f90.c_2[] subscriptions = {secondaryObserver, resolvedObserver, updatesObserver, loadingObserver};
        disposables.d(subscriptions);
        sendCommand(WaypointAction.SET_WAYPOINT_TYPE, RoutePointType.PLACE);
    }

    @Override
    public final String getScreenName() {
        return "CustomerSelectPlaceOnMap";
    }

    @Override
    public final void unsubscribeEvents() {
        super.unsubscribeEvents();
        // Releases map state after the base class has ended its subscriptions.
        mapState.release();
    }
}
