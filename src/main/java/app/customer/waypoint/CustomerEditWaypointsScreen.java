/*
 * Drives the screen where a customer edits route points. The constructor picks a WaypointStep
 * strategy from the configured type, and the screen hands row visibility, the edited point index
 * and the value event type to that step. inject builds the view and the address search and
 * resolver helpers. onAttach then turns search queries into hint lists and loading flags into a
 * progress flag, both emitted as RideFormAction events. handleAction routes user actions by
 * ordinal; picking a place writes a point into the shared RouteHolder at the step's index and
 * confirms the step, and clearDisposables also releases the step.
 */
package app.customer.waypoint;

import app.addresses.AddressRepository;
import app.analytics.EventBase;
import app.analytics.events.AnalyticsEvents;
import analytics.events.WaypointWriter;
import app.base3.OrderBaseScreen;
import app.base3.OrderExitAction;
import app.builders.CommandBuilder;
import app.commands.ScreenCommand;
import app.components.CoreComponent;
import app.config.WaypointConfig;
import app.core.DeferredTask;
import app.core.SessionState;
import app.core2.KeyValueEntry;
import app.core2.StopStep;
import app.customer2.ListenerAdapter;
import app.di.AppComponent;
import app.dispatch9.TaggedDispatcher;
import app.editor.EditorBridge;
import app.events.Signal;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.TransitionSupplier;
import app.factory2.ValueMapper;
import app.zaltevex.util.PairFactory;
import app.form.RoutePointType;
import app.geo.LocationProvider;
import app.icon.IconMapper;
import app.image.PlaceStore;
import app.image.TypedHolder;
import app.lookup.LookupTask;
import app.map.MapService;
import app.messages.PlaceDetails;
import app.navigation.FileStore;
import app.net2.PaymentBridge;
import app.order.stream.CreateOrderStream2;
import app.order.ui.PointDeletion;
import app.order.ui.RideFormAction;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.places.HintPlace;
import app.places.NearbyPlace;
import app.places.PlaceItem;
import app.places.PlaceType;
import app.places.SavedPlaceItem;
import app.presenter3.DelayedRunnable;
import app.presenter3.ImageControl;
import app.remote.PlaceApi;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import app.screen.ViewEventBus;
import app.search.QueryMapper;
import app.search.SearchService;
import app.signin.TaskRunner;
import app.strings.WaypointStrings;
import app.suggest.HintsLoader;
import app.suggest.RecentsLoader;
import app.ui.actions.DestinationAction;
import app.ui.actions.PlaceRange;
import app.ui.actions.QueryEvent;
import app.ui.handlers.DispatchHandler;
import app.waypoint.view.MapButtonListener;
import app.waypoint.view.WaypointEditBinding;
import app.waypoint.view.WaypointEditView;
import app.widget.TextInput;

import camera.StringFormatter;

import e90.m;
import e90.t_2;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;

import java.util.ArrayList;
import java.util.Objects;

import r90.d0;
import r90.i0_2;

public class CustomerEditWaypointsScreen extends OrderBaseScreen {
    /**
     * Pairs the hints loader (first) with the recents loader (second); onAttach maps queries
     * through it and casts both halves back to read their loading streams.
     */
    public TaggedDispatcher addressSearch;
    /**
     * Turns a picked nearby or hint place into a point source in handleAction, using its lookup
     * and its address repository.
     */
    public PaymentBridge addressResolver;
    /**
     * Chosen once in the constructor and never replaced; every visibility, index and value-type
     * decision on this screen is delegated to it.
     */
    public final WaypointStep currentStep;
    public final CreateOrderStream2 editorModel;
    /**
     * True only when the raw configured type equals 4; the skip/save action then also logs a skip
     * event.
     */
    public final boolean isSkippable;
    /**
     * The order stream's shared point list; place picks, removals and the constructor's toolbar
     * choice all read or change it.
     */
    public final RouteHolder waypointList;
    /**
     * Set when a delete request starts; while it is set, startSaving returns without doing
     * anything.
     */
    public boolean deleteInProgress;
    public ObservableFactory waypointEditor;
    /**
     * Set when saving starts; the back and remove actions clear it again.
     */
    public boolean showingProgress;
    public WaypointEditView contentView;

    /**
     * Each branch pairs its step with an EventForwarder tagged by the mapped index, so step events
     * reach emitEvent. Index 0 builds a toolbar step, 1 a StopStep limited to pointCount, and 2 a
     * SyncStateMachine. Any other index builds a FileStore that holds both a sync machine and a
     * destination step.
     */
    public CustomerEditWaypointsScreen(TypedHolder typedHolder, CreateOrderStream2 createOrderStream2, WaypointConfig waypointConfig) {
        super(typedHolder);
        this.editorModel = createOrderStream2;
        this.waypointList = createOrderStream2.driverPool;
        int waypointType = waypointConfig.type;
        int pointCount = waypointConfig.count;
        int pid = StringFormatter.toIndex(waypointType);
        WaypointStep step;
        if (pid != 0) {
            if (pid != 1) {
                if (pid != 2) {
                    EventForwarder eventForwarder = new EventForwarder(this, 3);
                    DelayedRunnable delayedRunnable3 = new DelayedRunnable(this, 7);
                    FileStore store = new FileStore(0);
                    step = store;
                    store.disposables = new disposables.CompositeDisposable(0);
                    store.onChange = delayedRunnable3;
                    store.forwarder = eventForwarder;
                    store.store = createOrderStream2;
                    DelayedRunnable delayedRunnable4 = new DelayedRunnable(step, 8);
                    SyncStateMachine machine = new SyncStateMachine(eventForwarder, createOrderStream2, delayedRunnable4, null);
                    store.onFinished = machine;
                    DelayedRunnable delayedRunnable4_1 = new DelayedRunnable(step, 8);
                    DestinationStep destinationStep = new DestinationStep(eventForwarder, createOrderStream2, delayedRunnable4_1);
                    store.currentScreen = destinationStep;
                    // The combined store starts on the destination step if the machine is already
                    // ready, else on the machine. A Signal is pushed into the chosen step's
                    // stateSubject; for a DestinationStep this re-fires its suggestion stream.
                    if (machine.isReady()) {
                        store.isInitialized = destinationStep;
                        destinationStep.stateSubject.onNext(Signal.INSTANCE);
                    } else {
                        store.isInitialized = machine;
                        machine.stateSubject.onNext(Signal.INSTANCE);
                    }
                } else {
                    EventForwarder eventForwarder = new EventForwarder(this, 2);
                    DelayedRunnable delayedRunnable3 = new DelayedRunnable(this, 7);
                    step = new SyncStateMachine(eventForwarder, createOrderStream2, null, delayedRunnable3);
                }
            } else {
                EventForwarder eventForwarder = new EventForwarder(this, 1);
                DelayedRunnable delayedRunnable3 = new DelayedRunnable(this, 7);
                step = new StopStep(eventForwarder, createOrderStream2, pointCount, delayedRunnable3);
            }
        } else {
            EventForwarder eventForwarder = new EventForwarder(this, 0);
            DelayedRunnable delayedRunnable3 = new DelayedRunnable(this, 7);
            step = new ToolbarActionStep(eventForwarder, createOrderStream2, delayedRunnable3);
        }
        this.currentStep = step;
        // Compares the raw configured type, not the mapped index used by the branches above.
        this.isSkippable = waypointType == 4;
        super.eventFactory = new PairFactory(11);
        // Toolbar action by index: 0 gives DELETE, and 1 gives DELETE unless the list already
        // holds pointCount points (3 points with a count of 3 gives NONE). Index 3 gives SKIP, and
        // 2 or any other index gives NONE.
        int pid2 = StringFormatter.toIndex(waypointType);
        PointDeletion action = PointDeletion.DELETE;
        if (pid2 != 0) {
            PointDeletion none = PointDeletion.NONE;
            if (pid2 != 1) {
                if (pid2 == 3) {
                    action = PointDeletion.SKIP;
                } else {
                    action = none;
                }
            } else if (((ArrayList) this.waypointList.points).size() == pointCount) {
                // Deleting is not offered once every configured point is filled in
                action = none;
            }
        }
        super.emitEventWithData(RideFormAction.SET_TOOLBAR_ACTION, action);
    }

    /**
     * Needs inject to have run first, because it dereferences addressSearch and its two loaders.
     */
    @Override
    public final void onAttach() {
        super.onAttach();
        WaypointStep step = this.currentStep;
        // prepare runs before the visibility reads so the step can start its own subscriptions
        // first; DestinationStep begins watching field states here.
        step.prepare();
        emitEventWithData(RideFormAction.SET_PICKUP_STATE, step.getPickupState());
        emitEventWithData(RideFormAction.SET_DESTINATION_STATE, step.getDropoffState());
        boolean destinationVisible = step.getDropoffState().visible;
        ViewEventBus eventBus = viewEvents;
        // Posts the extra screen command only when the destination row is visible.
        if (destinationVisible) {
            eventBus.post(new ScreenCommand(new CommandBuilder(28), 5));
        }
        TaggedDispatcher search = this.addressSearch;
        // The step turns view events into two query sources, typed addresses and suggestions; the
        // suggestions are filtered again before merging.
        e90.l sources = step.withSourceAddresses(eventBus.events);
        e90.l suggestions = step.withSuggestions(eventBus.events);
        Account suggestionFilter = new Account(1);
        e90.l filteredSuggestions = xa.g_2.p(new i0_2(suggestions, suggestionFilter, 3));
        e90.l initialQuery;
        // Seeds the queries with an empty query for the focused field, pickup before destination,
        // so hints can load before any typing. With neither field focused, the d0.a stream stands
        // in.
        if (step.getPickupState().focused) {
            initialQuery = e90.l.x(new KeyValueEntry("", RoutePointType.PICKUP));
        } else if (step.getDropoffState().focused) {
            initialQuery = e90.l.x(new KeyValueEntry("", RoutePointType.DESTINATION));
        } else {
            initialQuery = xa.g_2.p(d0.a);
        }
        // Each source is checked with a message naming its position, so a null returned by a step
        // fails here with a readable error.
        Objects.requireNonNull(sources, "source1 is null");
        Objects.requireNonNull(filteredSuggestions, "source2 is null");
        Objects.requireNonNull(initialQuery, "source3 is null");
        e90.l queries = e90.l.u(new m[]{sources, filteredSuggestions, initialQuery}).t(j90.f_2.a, 3);
        // Every query passes through QueryMapper with addressSearch to become a hint list, and
        // ValueForwarder case 0 emits that list as SHOW_HINTS.
        e90.l hints = queries.H(new QueryMapper(search, 10));
        ValueForwarder hintsForwarder = new ValueForwarder(this, 0);
        bj.b_2 onError = j90.f_2.e;
        m90.i_2 hintsObserver = new m90.i_2(hintsForwarder, onError);
        hints.e(hintsObserver);
        e90.l loadingSource = this.editorModel.routeLoader.loading;
        ValueMapper loadingMapper = new ValueMapper(29);
        e90.l mappedLoading = xa.g_2.p(new i0_2(loadingSource, loadingMapper, 3));
        // Loading emits TRUE first and then the mapped route-loader values, so progress is on from
        // the start until the loader reports.
        Boolean initial = Boolean.TRUE;
        e90.l loading = e90.l.i(e90.l.x(initial), mappedLoading);
        TaggedDispatcher dispatcher = this.addressSearch;
        // Combines route loading with the merged hints and recents loading flags through
        // Account(0); ValueForwarder case 1 emits the result as SHOW_PROGRESS.
        e90.l progress = e90.l.f(loading, e90.l.z(((HintsLoader) dispatcher.first).loading, ((RecentsLoader) dispatcher.second).loading), new Account(0));
        ValueForwarder progressForwarder = new ValueForwarder(this, 1);
        m90.i_2 progressObserver = new m90.i_2(progressForwarder, onError);
        progress.e(progressObserver);
        // Both subscriptions join the screen's disposables, so clearDisposables ends them.
        f90.c_2[] subscriptions = {hintsObserver, progressObserver};
        disposables.d(subscriptions);
    }

    /**
     * Session state is stored first, then the view is configured and assigned, then the search,
     * resolver and editor helpers are built from the component.
     */
    @Override
    public final void inject(AppComponent component) {
        CoreComponent core = component.core;
        SessionState session = core.sessionState();
        jd.a_2.l(session);
        sessionState = session;
        ResultBundle bundle = core.resultBundle();
        jd.a_2.l(bundle);
        WaypointEditView view = new WaypointEditView(bundle);
        WaypointStrings strings = view.strings();
        WaypointEditBinding binding = (WaypointEditBinding) view.binding;
        ImageControl closeButton = binding.closeButton;
        IconMapper icons = view.icons;
        closeButton.setContent(icons.get("CROSS"));
        binding.closeButton.setTint(view.theme.colors().iconTint());
        TextInput pickupInput = binding.pickupInput;
        pickupInput.setHint(strings.pickupHint());
        // The same input type value is applied to both address fields.
        Integer inputType = 257;
        pickupInput.setInputType(inputType);
        TextInput destinationInput = binding.destinationInput;
        destinationInput.setHint(strings.destinationHint());
        destinationInput.setInputType(inputType);
        binding.titleView.setContent(strings.title());
        binding.mapButton.setContent(icons.get("IC_MAP"));
        binding.mapButtonArea.setOnClick(new MapButtonListener(view));
        view.searchService = (SearchService) component.searchServiceProvider.get();
        view.mapService = (MapService) component.mapServiceProvider.get();
        contentView = view;
        PlaceStore placeStore = (PlaceStore) component.placeStoreProvider.get();
        CoreComponent core2 = component.core;
        LocationProvider locationProvider = core2.locationProvider();
        jd.a_2.l(locationProvider);
        // The hints lookup and the resolver lookup are two separate LookupTask objects, each built
        // from its own provider and location calls.
        LookupTask lookup = new LookupTask(11, placeStore, locationProvider);
        AddressRepository repository = core.addressRepository();
        TaggedDispatcher dispatcher = component.dispatcher();
        HintsLoader hintsLoader = new HintsLoader(lookup, repository, dispatcher);
        AddressRepository repository1 = core.addressRepository();
        TaggedDispatcher dispatcher1 = component.dispatcher();
        RecentsLoader recentsLoader = new RecentsLoader(repository1, dispatcher1);
        // first must stay the hints loader and second the recents loader, because onAttach casts
        // them back in that order.
        this.addressSearch = new TaggedDispatcher(8, hintsLoader, recentsLoader);
        PlaceStore placeStore1 = (PlaceStore) component.placeStoreProvider.get();
        LocationProvider locationProvider1 = core2.locationProvider();
        jd.a_2.l(locationProvider1);
        LookupTask lookup1 = new LookupTask(11, placeStore1, locationProvider1);
        AddressRepository repository2 = core.addressRepository();
        this.addressResolver = new PaymentBridge(lookup1, repository2);
        ObservableFactory editor = component.features.waypointEditor();
        jd.a_2.l(editor);
        this.waypointEditor = editor;
    }

    /**
     * Does nothing while a delete request is pending; otherwise it marks progress and pauses
     * through onPauseChanged(true).
     */
    public final void startSaving() {
        if (this.deleteInProgress) {
            return;
        }
        this.showingProgress = true;
        onPauseChanged(true);
    }

    /**
     * Acts on the DestinationAction ordinal of the incoming QueryEvent and ignores any other
     * ordinal. 0 goes back, 1 saves (logging a skip when skippable), and 2 removes the current
     * point. 7 deletes through the editor, and 8 applies a picked place.
     */
    @Override
    public final void handleAction(ActionCode actionCode) {
        EnumAndPayload event = (QueryEvent) actionCode;
        int ordinal = ((DestinationAction) event.action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                RouteHolder points = this.waypointList;
                WaypointStep step = this.currentStep;
                if (ordinal != 2) {
                    if (ordinal != 7) {
                        if (ordinal != 8) {
                            return;
                        }
                        // The payload carries the chosen item, its display text, and its index and
                        // position in the list; these are logged together with the step index.
                        PlaceRange placeRange = (PlaceRange) event.payload;
                        int index = step.getIndex();
                        PlaceType rangeType = placeRange.type.getType();
                        int rangeIndex = placeRange.index;
                        int rangePosition = placeRange.position;
                        int eventCount = AnalyticsEvents.eventCount;
                        EventBase.logEvent("Waypoint_Selected_From_List", new WaypointWriter(index, rangeType, rangeIndex, rangePosition));
                        PlaceItem place = placeRange.type;
                        PlaceType placeType = place.getType();
                        // Recent and saved click events are tracked only while the visible
                        // destination field is the one being set.
                        if (step.getDropoffState().visible && RideFormAction.SET_DESTINATION_VALUE.equals(step.getValueType())) {
                            if (PlaceType.RECENT.equals(placeType)) {
                                EventBase.track("ca_set_addresses_recent_click");
                            } else if (PlaceType.SAVED.equals(placeType)) {
                                EventBase.track("ca_set_addresses_saved_click");
                            }
                        }
                        String string = placeRange.text;
                        PaymentBridge resolver = this.addressResolver;
                        int placeOrdinal = place.getType().ordinal();
                        WaypointUpdater waypointUpdater;
                        // Item type ordinal 0 or 1 wraps the saved place directly. 2 (nearby) and
                        // 3 (hint) build an ADDRESS_POINT holding only the title, paired with a
                        // source that resolves the full point. Any other ordinal leaves the
                        // updater null.
                        if (placeOrdinal != 0 && placeOrdinal != 1) {
                            WaypointType pointType = WaypointType.ADDRESS_POINT;
                            waypointUpdater = null;
                            if (placeOrdinal != 2) {
                                if (placeOrdinal == 3) {
                                    // Hint: the repository resolves the hint place, and the result
                                    // is mapped through the resolver's DispatchHandler.
                                    t_2 resolved = ((AddressRepository) resolver.addressRepository).resolveHint(((HintPlace) place).place);
                                    DispatchHandler handler = new DispatchHandler(resolver, 14);
                                    t_2 mapped = xa.g_2.q(new s90.e_2(resolved, handler, 1));
                                    String title = place.getName();
                                    e90.g_2 source = mapped.m();
                                    Waypoint waypoint = new Waypoint(pointType);
                                    waypoint.location = null;
                                    waypoint.placeId = null;
                                    waypoint.title = title;
                                    waypointUpdater = new WaypointUpdater(points, waypoint, source);
                                }
                            } else {
                                // Nearby: builds an api request for the place id and a
                                // DeferredTask over the stored details, joins them into one
                                // source, then maps it like the hint case.
                                LookupTask lookup = (LookupTask) resolver.lookup;
                                PlaceDetails details = ((NearbyPlace) place).place;
                                PlaceStore placeStore = (PlaceStore) lookup.store;
                                PlaceApi api = placeStore.api;
                                String placeId = details.id;
                                com.google.firebase.messaging.i_2 request = new com.google.firebase.messaging.i_2(11, api, placeId);
                                e90.g_2 cached = xa.g_2.o(new p90.w_2(request));
                                DeferredTask fallback = new DeferredTask(17, placeStore, details);
                                t_2 resolved = cached.s(xa.g_2.q(new s90.d_2(fallback, 0)));
                                DispatchHandler handler = new DispatchHandler(resolver, 14);
                                t_2 mapped = xa.g_2.q(new s90.e_2(resolved, handler, 1));
                                String title = place.getName();
                                e90.g_2 source = mapped.m();
                                Waypoint waypoint = new Waypoint(pointType);
                                waypoint.location = null;
                                waypoint.placeId = null;
                                waypoint.title = title;
                                waypointUpdater = new WaypointUpdater(points, waypoint, source);
                            }
                        } else {
                            waypointUpdater = points.wrapPoint(((SavedPlaceItem) place).getPlace());
                        }
                        // The point is written before the text is emitted and the step confirmed,
                        // so confirm sees the new point; a null updater is written as well.
                        points.setPoint(step.getIndex(), waypointUpdater);
                        emitEventWithData(step.getValueType(), string);
                        step.confirm();
                        return;
                    }
                    // From here on startSaving is blocked. The editor gets a transition for this
                    // index and a launcher, and its result is filtered, run through TaskRunner,
                    // then passed to ListenerAdapter with the same index.
                    this.deleteInProgress = true;
                    int index = step.getIndex();
                    ObservableFactory editWaypointBridge = this.waypointEditor;
                    TransitionSupplier transition = new TransitionSupplier(editWaypointBridge, this.editorModel, index);
                    ScreenLaunchConsumer launcher = new ScreenLaunchConsumer(editWaypointBridge, 18);
                    e90.g_2 result = ((EditorBridge) editWaypointBridge.editor).requestDelete(this, transition, launcher);
                    ValueMapper resultFilter = new ValueMapper(4);
                    e90.g_2 filtered = xa.g_2.o(new p90.v_2(result, resultFilter, 0));
                    TaskRunner onResult = new TaskRunner(this, 4);
                    f90.c_2[] subscriptions = {xa.g_2.o(new p90.k_2(filtered, onResult, 2)).o(new ListenerAdapter(this, index, 3), j90.f_2.e, j90.f_2.c)};
                    disposables.d(subscriptions);
                    return;
                }
                // The bound check matters: DestinationStep reports index 1 even for a one-point
                // list, where 1 < 1 fails and nothing is removed.
                int index = step.getIndex();
                if (index < ((ArrayList) points.points).size()) {
                    points.removePoint(index);
                }
                // Progress and pause are cleared even when nothing was removed.
                this.showingProgress = false;
                onPauseChanged(false);
                return;
            }
            if (this.isSkippable) {
                int eventCount = AnalyticsEvents.eventCount;
                EventBase.trackEvent("Dropoff_Skip");
            }
            startSaving();
            return;
        }
        // The exit action must be set before finish2 so the base screen leaves with BACK.
        super.backAction = OrderExitAction.BACK;
        this.showingProgress = false;
        finish2();
    }

    @Override
    public final String getTag() {
        return "CustomerEditWaypoints";
    }

    /**
     * After the screen's own subscriptions, the step's release runs; for steps that don't override
     * it, this does nothing.
     */
    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        this.currentStep.release();
    }
}
