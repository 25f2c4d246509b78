/*
 * Drives a map screen for choosing a pickup or drop-off waypoint for an order. The constructor
 * fixes the mode from waypointType (0 means pickup) and seeds selectedWaypoint from the order's
 * existing waypoint of that type. inject must run before onStart or checkWaypoint, because those
 * read locationRepository and routeSource, which only inject assigns. onStart feeds the state
 * holder's update and confirmation streams and the location updates into callback objects, and
 * adds every subscription to the inherited disposables. onAction handles back, confirm and
 * location-dialog results, and onStop disposes the state holder.
 */
package app.customer2;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import analytics.events.CarouselAnalytics;
import analytics.events.SelectionWriter;
import app.base3.OrderBaseScreen;
import consumers.EmptyConsumer;
import app.core5.ComposeUtils;
import app.payment6.WaypointType;
import components.ZooKeeperFacade;
import core.CoreServices;
import commands.WaypointCommand;
import app.di.AppComponent;
import location.prompt.LocationDialogResult;
import app.dispatch9.TaggedDispatcher;
import app.display.ComposeComponents;
import disposables.CompositeDisposable;
import disposables.Disposable;
import errors.OnErrorMissingConsumer;
import app.ui.actions.LocationResultAction;
import events.LocationResultEvent;
import helpers.EmptyAction;
import helpers.Functions;
import wc.MultiTaskHolder;
import maps.MapReadyCallback;
import maybe.MaybeDeferred;
import maybe.MaybeMapping;
import maybe.MaybeNothing;
import mixed.ObservableChaining;
import app.payment6.Waypoint;
import model.LatLon;
import observable.ObservableFiltering;
import observable.ObservableMapping;
import observable.ObservablePeek;
import observers.ConsumerObserver;
import app.order.stream.CreateOrderStream2;
import app.permission.PermissionResolver;
import plugins.RxJavaPlugins;
import providers.LocationProvider;
import app.recyclerlist.ActionConsumer;
import app.route.WaypointUpdater;
import app.sync.Maybe;
import app.sync.Observable;
import app.sync.Scheduler;
import app.sync.Single;
import app.image.TypedHolder;
import app.session2.TrackingProcessor;
import single.SingleMapping;
import state.WaypointStateHolder;
import subjects.BehaviorSubject;
import map.tiles.TileLookup;
import tracking.EventBase;
import app.core2.GeoMath;

public final class CustomerSelectWaypointPresenter extends OrderBaseScreen implements presenter.CommandPresenter {
    public CoreServices coreServices;
    public MultiTaskHolder locationRepository;
    public TileLookup geocoder;
    public TaggedDispatcher routeSource;
    public Scheduler locationStream;
    /**
     * Run at most once per assignment: case 2 of onAction runs it after handling a location dialog
     * result and then clears it.
     */
    public Runnable pendingCallback;
    /**
     * When true, showWaypoint also dispatches SHOW_DESCRIPTION for each shown waypoint.
     */
    public boolean descriptionEnabled;
    /**
     * Starts at FALSE, so the combineLatest in onStart can emit as soon as the state holder's
     * updates emit; combineLatest waits for every source to emit once.
     */
    public final BehaviorSubject selectionState = BehaviorSubject.createDefault(Boolean.FALSE);
    public final PermissionResolver mapSettings;
    /**
     * True only for waypointType 0. In this mode checkWaypoint asks the route source, and confirm
     * starts disabled.
     */
    public final boolean pickupMode;
    public final int waypointType;
    public final boolean hasPickupLocation;
    public final WaypointStateHolder stateHolder;
    /**
     * May be null: it is seeded from the order only if a waypoint exists at waypointType, and
     * onAction case 0 clears it.
     */
    public Waypoint selectedWaypoint;

    public CustomerSelectWaypointPresenter(TypedHolder typedHolder, CreateOrderStream2 orderInfoProvider,
            int waypointType) {
        super(typedHolder);
        this.viewFactory = new ScreenLayouts(2);
        TrackingProcessor sessionContext = this.trackingProcessor;
        // Reads the inherited trackingProcessor, so super(typedHolder) must have left it non-null
        // before this line.
        this.mapSettings = new PermissionResolver(sessionContext.getMapService(), sessionContext.getProfileStore(), sessionContext.getLocationSource());
        this.pickupMode = waypointType == 0;
        this.waypointType = waypointType;
        this.hasPickupLocation = ComposeComponents.hasPickupLocation(orderInfoProvider);
        this.stateHolder = new WaypointStateHolder(new ActionConsumer(this, 5));
        // waypointAt can return null (for example, no waypoint of this type yet). selectedWaypoint
        // then stays null, and onStart falls back to the last known location.
        WaypointUpdater waypointState = orderInfoProvider.driverPool.waypointAt(waypointType);
        this.selectedWaypoint = waypointState != null ? waypointState.waypoint : null;
    }

    @Override
    public final void inject(AppComponent component) {
        ZooKeeperFacade session = component.zkComponent;
        CoreServices coreServices = session.coreServices();
        ComposeUtils.checkNotNull(coreServices);
        this.coreServices = coreServices;
        this.referralPresenter = component.createReferralPresenter();
        this.locationRepository = component.createLocationHolder();
        TileLookup geocoder = session.tileLookup();
        ComposeUtils.checkNotNull(geocoder);
        this.geocoder = geocoder;
        this.routeSource = component.dispatchComponent.createRouteSource();
        Scheduler locationStream = session.scheduler();
        ComposeUtils.checkNotNull(locationStream);
        this.locationStream = locationStream;
    }

    /**
     * In drop-off mode this resolves to TRUE without contacting routeSource. In pickup mode it
     * checks the waypoint's location, or null when the waypoint is null, and maps the result
     * through ResolveAction with this waypoint.
     */
    public final Single checkWaypoint(Waypoint waypoint) {
        if (!this.pickupMode) {
            return Single.just(Boolean.TRUE);
        }
        TaggedDispatcher routeSource = this.routeSource;
        int marker = GeoMath.marker;
        Single check = routeSource.check(waypoint != null ? waypoint.location : null);
        ResolveAction resolveAction = new ResolveAction(this, waypoint, 1);
        return RxJavaPlugins.onAssembly(new SingleMapping(check, resolveAction, 1));
    }

    /**
     * Confirm is enabled only when the waypoint and its address are both non-null. For example, a
     * waypoint with a location but no address is still shown, but confirm stays disabled.
     */
    public final void showWaypoint(Waypoint waypoint) {
        this.selectedWaypoint = waypoint;
        dispatch(WaypointCommand.ENABLE_CONFIRM, waypoint != null && waypoint.address != null);
        dispatch(WaypointCommand.SHOW_WAYPOINT, waypoint);
        if (this.descriptionEnabled) {
            dispatch(WaypointCommand.SHOW_DESCRIPTION, waypoint);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Deferred through the map host's post queue rather than run inline during start.
        mapHost.post(new MapReadyCallback(this, 2));
        WaypointStateHolder stateHolder = this.stateHolder;
        BehaviorSubject update = stateHolder.updates;
        Observable filteredUpdates = RxJavaPlugins.onAssembly(
                new ObservableFiltering(update, new PresenterFunctions(8), 5));
        WaypointCallbacks onUpdate = new WaypointCallbacks(this, 8);
        OnErrorMissingConsumer onErrorMissing = Functions.ON_ERROR_MISSING;
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        ConsumerObserver updateObserver = new ConsumerObserver(onUpdate, onErrorMissing);
        filteredUpdates.subscribe(updateObserver);
        Disposable[] startDisposables = {updateObserver};
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.addAll(startDisposables);
        // Pickup starts with confirm disabled and drop-off with it enabled; showWaypoint later
        // re-evaluates this from the address.
        dispatch(WaypointCommand.ENABLE_CONFIRM, !this.pickupMode);
        // Only 0 maps to PICKUP; any other type, for example 1 or 2, is shown as DROPOFF.
        dispatch(WaypointCommand.SET_WAYPOINT_TYPE, this.waypointType == 0 ? WaypointType.PICKUP : WaypointType.DROPOFF);
        Waypoint waypoint = this.selectedWaypoint;
        // Fallback when the order had no waypoint: a LOCATION-typed waypoint is built from the
        // last known location, or null is used if that location is unknown too.
        if (waypoint == null) {
            LatLon location = ((LocationProvider) this.locationRepository.source).lastLocation();
            if (location != null) {
                int marker = GeoMath.marker;
                waypoint = new Waypoint(WaypointType.LOCATION);
                waypoint.location = location;
            } else {
                waypoint = null;
            }
        }
        stateHolder.setWaypoint(waypoint);
        Waypoint waypoint2 = this.selectedWaypoint;
        // This tests the field, not the fallback above. If selectedWaypoint is null and a last
        // location exists, the holder gets the LOCATION waypoint, but this flag is still false, so
        // the deferred sources below are used.
        boolean hasValidWaypoint = waypoint2 != null && waypoint2.location != null;
        Observable confirmations = stateHolder.confirmations;
        Maybe initialSignal;
        // With a valid waypoint, confirmations get no extra leading value; otherwise a deferred
        // Maybe from WaypointSources(0) is prepended and evaluated at subscription time.
        if (hasValidWaypoint) {
            initialSignal = RxJavaPlugins.onAssembly(MaybeNothing.INSTANCE);
        } else {
            initialSignal = RxJavaPlugins.onAssembly(new MaybeDeferred(new WaypointSources(this, 0)));
        }
        // concatMap handles confirmations one at a time in arrival order; the next one waits until
        // the previous inner stream completes.
        Observable confirmed = confirmations.startWith(initialSignal).concatMap(new PresenterFunctions(2));
        Observable confirmedMapped = RxJavaPlugins.onAssembly(
                new ObservableMapping(confirmed, new PresenterFunctions(3), 3));
        Maybe initialWaypoint;
        if (hasValidWaypoint) {
            initialWaypoint = Maybe.just(this.selectedWaypoint);
        } else {
            Maybe resolvedWaypoint = RxJavaPlugins.onAssembly(new MaybeDeferred(new WaypointSources(this, 1)));
            initialWaypoint = RxJavaPlugins.onAssembly(
                    new MaybeMapping(resolvedWaypoint, new PresenterFunctions(6), 1));
        }
        // Starts with the stored waypoint when it is valid, otherwise with one resolved lazily by
        // WaypointSources(1) and mapped. confirmStream is subscribed three times below, and each
        // subscription evaluates the deferred sources on its own.
        Observable confirmStream = confirmedMapped.startWith(initialWaypoint);
        Observable lastKnownCoordinates = ((LocationProvider) this.locationRepository.source).locationUpdates();
        ConsumerObserver locationObserver = new ConsumerObserver(new WaypointCallbacks(this, 9), onErrorMissing);
        lastKnownCoordinates.subscribe(locationObserver);
        Observable filteredUpdates2 = RxJavaPlugins.onAssembly(
                new ObservableFiltering(update, new PresenterFunctions(10), 5));
        ConsumerObserver updateObserver2 = new ConsumerObserver(new WaypointCallbacks(this, 8), onErrorMissing);
        filteredUpdates2.subscribe(updateObserver2);
        WaypointCallbacks onConfirm = new WaypointCallbacks(this, 10);
        EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        Observable confirmPeek = RxJavaPlugins.onAssembly(
                new ObservablePeek(confirmStream, onConfirm, emptyConsumer, emptyAction));
        // The peek runs WaypointCallbacks(10) on each confirmed waypoint before the chained step;
        // only the resulting disposable is kept.
        Disposable confirmDisposable = RxJavaPlugins.onAssembly(
                new ObservableChaining(confirmPeek, new WaypointCallbacks(this, 0), 1)).subscribe();
        Observable firstBranch = RxJavaPlugins.onAssembly(
                new ObservableMapping(confirmStream, new WaypointCallbacks(this, 1), 2));
        ConsumerObserver firstObserver = new ConsumerObserver(new WaypointCallbacks(this, 2), onErrorMissing);
        firstBranch.subscribe(firstObserver);
        Observable secondBranch = RxJavaPlugins.onAssembly(
                new ObservableMapping(confirmStream, new WaypointCallbacks(this, 3), 2));
        ConsumerObserver secondObserver = new ConsumerObserver(new WaypointCallbacks(this, 6), onErrorMissing);
        secondBranch.subscribe(secondObserver);
        // Emits on every change of either the selection flag or the state updates, once both have
        // a value.
        Observable selectionUpdates = Observable.combineLatest(this.selectionState, update, new PresenterFunctions(9));
        ConsumerObserver selectionObserver = new ConsumerObserver(new WaypointCallbacks(this, 7), onErrorMissing);
        selectionUpdates.subscribe(selectionObserver);
        compositeDisposable.addAll(locationObserver, updateObserver2, confirmDisposable, firstObserver, secondObserver,
                selectionObserver);
    }

    @Override
    public final void onAction(ActionCode actionCode) {
        // The action must be a LocationResultEvent; any other ActionCode throws ClassCastException
        // at this cast.
        EnumAndPayload resolvedAction = (LocationResultEvent) actionCode;
        Enum action = resolvedAction.action;
        Object actionPayload = resolvedAction.payload;
        int waypointType = this.waypointType;
        // Ordinal 0 clears the selection and tracks Map_Select with false before going back.
        // Ordinal 1 keeps the selection, tracks true and goes back. Ordinal 2 forwards the dialog
        // result. All others are ignored.
        switch (((LocationResultAction) action).ordinal()) {
            case 0: {
                this.selectedWaypoint = null;
                int marker = CarouselAnalytics.initMarker;
                EventBase.trackWith("Map_Select", new SelectionWriter(waypointType, false));
                goBack();
                return;
            }
            case 1: {
                int marker = CarouselAnalytics.initMarker;
                EventBase.trackWith("Map_Select", new SelectionWriter(waypointType, true));
                goBack();
                return;
            }
            case 2:
                this.mapSettings.handleResult((LocationDialogResult) actionPayload);
                Runnable callback = this.pendingCallback;
                if (callback != null) {
                    callback.run();
                    // Cleared after running, so a second dialog result does not repeat the
                    // callback.
                    this.pendingCallback = null;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final String getTag() {
        return "CustomerSelectWaypointOnMap";
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stream subscriptions live in the inherited composite; only the state holder is disposed
        // explicitly here, after the base class has stopped.
        this.stateHolder.dispose();
    }
}
