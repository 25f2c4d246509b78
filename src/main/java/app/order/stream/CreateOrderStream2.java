/*
 * Builds and runs the reactive state for creating an order. The constructor takes its
 * collaborators from the component graph. start() seeds one state describer per order field from
 * the given OrderDetails and wires them into an OrderStreamProcessor, whose combined values and
 * change flags feed a driver search controller and a CreateOrderStream. It then registers this
 * object as a listener on the driver pool and replays the pool's entries through updateDriver.
 * updateDriver, runBatchSearch and researchDrivers act on fields that start() fills, and stop()
 * detaches the listener and clears the kept subscriptions.
 */
package app.order.stream;

import adapters.FunctionAdapter;
import arrays.ArrayFunctionAdapter;
import bus.EventBus;
import checks.ComponentChecks;
import com.google.firebase.messaging.g_2;
import combiners.CombinerAdapter;
import common.Clock;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.core2.Lazy;
import common.TimeUtils;
import app.di.ComponentHolder;
import components.FeatureComponent;
import consumers.EmptyConsumer;
import app.customer2.CouponStateMapper;
import delegates.TaggedDelegate;
import describers.StateDescriber;
import app.di.AppComponent;
import analytics.tracker.CallbackDispatcher;
import disposables.DisposableBag;
import app.codec.AbstractEncoder;
import errors.ErrorHandler;
import app.dispatch.ViewFilters;
import functions.EmptyAction;
import functions.Functions;
import handlers.TaggedHandler;
import app.di.providers.ApiClientHolder;
import app.di.providers.EventBusHolder;
import logging.Logger2;
import mappers.DriverFunctions;
import app.messages.OrderDetails;
import app.callbacks3.MultiTypeHolder;
import network.NetClient;
import observers.ConsumerAdapter;
import operators.HandlerOperator;
import operators.PeekOperator;
import operators.ReplayOperator;
import app.events3.RxFactory;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import reactive.Flowables;
import reactive.Single;
import reactive.SingleSource;
import requests.RequestDispatcher;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.payment6.Waypoint;
import app.dispatch5.PinRepository;
import app.dispatch5.TipOptionsSource;
import app.booking2.SearchDriversController;
import session.SessionStore;
import app.rx.completable.SchedulerHolder;
import source.StreamSource;
import app.order.state.OrderStateDescriber;
import app.order.state.PickupWaypointStateDescriber;
import app.order.state.WaypointState;
import app.ride.StatusPair;
import store.StateStore;
import app.ui6.ActionAdapter;
import streams.ContextHandler;
import app.ui6.DeliveryTimeNode;
import app.ui6.DescriberContext;
import app.ui6.PickupTimeNode;
import app.ui6.StateStreamNode;
import subjects.CallbackList;
import subjects.StateSubject;
import app.sync2.CommonFunctions;
import app.sync2.SyncManager;
import wc.MultiTaskHolder;
import time.TimeWindow;
import tokens.TokenStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class CreateOrderStream2
{

    /**
     * Shared by every describer and node that start() builds, and start() also assigns its output
     * stream; null until start() runs.
     */
    public DescriberContext store;
    /**
     * Set by start() and never cleared, so a second start() throws even after stop().
     */
    public boolean started;
    public DeliveryTimeNode driverSearch;
    public CreateOrderStream orderStream;

    /**
     * Holds the state for pool index 0; updateDriver writes it and stop() sets it back to
     * WaypointState.EMPTY.
     */
    public PickupWaypointStateDescriber firstDriver;
    /**
     * Holds a List of WaypointState for pool indexes 1 and up; start() seeds it with one EMPTY
     * entry.
     */
    public OrderStateDescriber otherDrivers;
    public OrderStateDescriber searchTrigger;
    public Single driverStream;
    public PaymentAvailabilityOperator orderSearch;
    public OrderStateDescriber maxPassengers;
    public OrderStateDescriber routeSpec;
    public OrderStateDescriber pickupPoints;
    public OrderStateDescriber startTime;
    public DeliveryTimeNode orderTracker;
    public OrderStateDescriber timeWindow;
    public OrderStateDescriber services;
    public OrderStateDescriber extraInfo;
    public OrderStateDescriber orderStatus;
    public OrderStateDescriber waypoints;
    public OrderStreamProcessor streamState;
    public PaymentAvailabilityOperator orderStreamHandler;
    public OrderStateDescriber extraOptions;
    /**
     * Created near the end of start(). While it is null, runBatchSearch runs its delegate
     * unbatched and researchDrivers only logs a warning.
     */
    public SearchDriversController batchSearcher;
    public OrderStateDescriber extraItems;

    public final Logger2 logger = Logger2.forClass(getClass());
    /**
     * Receives the options subscription and the output subscription made in start(); stop() clears
     * it.
     */
    public final DisposableBag disposables = new DisposableBag(0);
    /**
     * Emits SchedulerHolder.INSTANCE once per updateDriver call, after the state has been written.
     */
    public final CallbackList driverUpdates = new CallbackList();
    /**
     * Emits a KeyValueEntry of the pool index and the raw updater, which may be null, once per
     * updateDriver call.
     */
    public final CallbackList orderUpdates = new CallbackList();
    /**
     * Taken when the instance is constructed, not when start() runs.
     */
    public long createdAt = CollectionUtils.now();

    public final RouteHolder driverPool;
    public final ComponentHolder component;
    public final Lazy orderStatus_lazy;
    /**
     * Same object as component; both fields hold the constructor's params.
     */
    public final ComponentHolder appComponent;
    public final SyncManager orderApi;
    public final TaggedDelegate orderMapper;
    public final PinRepository driverRepository;
    public final TipOptionsSource priceCalculator;
    public final NetClient notifier;
    public final CallbackDispatcher geoCache;
    public final TaggedHandler httpClient;
    public final Clock scheduler;

    public CreateOrderStream2(RouteHolder driverPool, ComponentHolder params)
    {
        // Fails early through ComponentChecks when the token store's component has no clock. The
        // base component's clock is checked again below before it is kept as scheduler.
        ComponentChecks.checkComponentNonNull(((AppComponent) params.tokenStore.appComponent).getClock());
        this.driverPool = driverPool;
        this.component = params;
        this.orderStatus_lazy = new Lazy(new LazySupplier(this, 0));
        this.appComponent = params;
        FeatureComponent routeStore = params.routeStore;
        AppComponent baseComponent = routeStore.appComponent;
        ComponentChecks.checkComponentNonNull(baseComponent.getClock());
        // The sync manager's state store is what start() maps into the extra options state.
        SyncManager syncManager = (SyncManager) baseComponent.syncManagerProvider.get();
        ComponentChecks.checkComponentNonNull(syncManager);
        this.orderApi = syncManager;
        this.orderMapper = new TaggedDelegate((SessionStore) routeStore.sessionProvider.get(), 23);
        this.driverRepository = routeStore.createTripTracker();
        this.priceCalculator = routeStore.createDispatchClient();
        this.notifier = routeStore.createReceiptStore();
        MultiTaskHolder taskHolder = routeStore.tokenComponent.createTaskHolder();
        this.geoCache = new CallbackDispatcher(taskHolder, 12);
        EventBus baseContext = baseComponent.getBaseContext();
        ComponentChecks.checkComponentNonNull(baseContext);
        // The event bus is wrapped in EventBusHolder and g_2 before reaching the TaggedHandler
        // that start() passes to CreateOrderStream.
        EventBusHolder eventBusHolder = new EventBusHolder(baseContext);
        g_2 messagingHolder = new g_2(eventBusHolder);
        this.httpClient = new TaggedHandler(messagingHolder, 22);
        Clock clock = baseComponent.getClock();
        ComponentChecks.checkComponentNonNull(clock);
        this.scheduler = clock;
    }

    // Searches requested while the runnable runs are sent afterwards as a single request.
    public final void runBatchSearch(Runnable delegate)
    {
        SearchDriversController searcher = this.batchSearcher;
        if (searcher != null) {
            // searchRequested is cleared first, so only requests made inside this delegate count.
            // However many it makes, at most one onNext follows once batching is off again.
            searcher.batching = true;
            searcher.searchRequested = false;
            delegate.run();
            searcher.batching = false;
            if (searcher.searchRequested) {
                searcher.searchRequests.onNext(SchedulerHolder.INSTANCE);
            }
            return;
        }
        // Before start() there is no controller, so the delegate still runs, just without
        // batching.
        logger.warn("Batch of drivers searching is not implemented");
        delegate.run();
    }

    // Index 0 is the first driver, higher indexes go into the list of the others.
    // A cleared entry is removed from that list while more than one entry is left.
    public final void updateDriver(int index, WaypointUpdater update)
    {
        Waypoint waypoint;
        WaypointState dInfo;
        // An entry carries data only when the updater exists, has a waypoint and is active. The
        // state then holds waypoint.copy() and !update.isComplete(); every other case, an inactive
        // updater included, gives WaypointState.EMPTY.
        if (update != null && (waypoint = update.waypoint) != null && update.active) {
            dInfo = new WaypointState(waypoint.copy(), !update.isComplete());
        } else {
            dInfo = WaypointState.EMPTY;
        }

        if (index == 0) {
            this.firstDriver.setValue(dInfo);
        } else {
            // Edits a new ArrayList built from the current list rather than that list itself, and
            // then publishes it through setValue.
            List current = (List) AbstractEncoder.lastStreamNodeElement(this.otherDrivers);
            ArrayList list = new ArrayList<>(current);
            int listIndex = index - 1;
            if (listIndex < list.size()) {
                // Only a null updater removes an entry; an inactive one overwrites it with EMPTY.
                // With a single entry left, a null updater also overwrites, so this method never
                // shrinks the list below one entry.
                if (update == null && list.size() > 1) {
                    list.remove(listIndex);
                } else {
                    list.set(listIndex, dInfo);
                }
            } else {
                // An index past the end is appended, not placed at its own position. With two
                // entries, index 5 (listIndex 4) becomes the third entry.
                list.add(dInfo);
            }
            this.otherDrivers.setValue(list);
        }

        this.driverUpdates.onNext(SchedulerHolder.INSTANCE);
        // The key is the pool index as given, including 0, and the value is the updater before any
        // EMPTY substitution.
        Integer key = index;
        KeyValueEntry entry = new KeyValueEntry(key, update);
        this.orderUpdates.onNext(entry);
    }

    public final void researchDrivers()
    {
        SearchDriversController searcher = this.batchSearcher;
        if (searcher != null) {
            // Sends one search request at once, outside any batch.
            searcher.searchRequests.onNext(SchedulerHolder.INSTANCE);
            return;
        }
        logger.warn("Re-search drivers is not implemented");
    }

    public final void start(OrderDetails orderDetails)
    {
        // An instance can be started only once; stop() does not reset this flag.
        if (this.started) {
            throw new RuntimeException("Can not start CreateOrderStream twice.");
        }
        this.started = true;
        DescriberContext context = new DescriberContext(0);
        this.store = context;
        // emptyAction is used only by the output PeekOperator, and errorHandler by every
        // ConsumerAdapter in this method.
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        ErrorHandler errorHandler = Functions.ERROR_HANDLER;
        this.firstDriver = new PickupWaypointStateDescriber(context);
        OrderStateDescriber otherDriversState = new OrderStateDescriber(context, 0);
        // The list starts with one EMPTY entry, which stands for pool index 1 until an updater for
        // it reports.
        List initialDrivers = Collections.singletonList(WaypointState.EMPTY);
        otherDriversState.setValue(new ArrayList<>(initialDrivers));
        this.otherDrivers = otherDriversState;
        StateDescriber firstDriverState = this.firstDriver;
        DeliveryTimeNode searchNode = new DeliveryTimeNode();
        // The search node follows the first driver's values and changes. driverStream pairs the
        // mapped first-driver values with this node's values and switchMaps each pair to a new
        // inner stream.
        searchNode.bind(firstDriverState.values, firstDriverState.changes, context);
        ComponentHolder componentHolder = this.component;
        searchNode.client = componentHolder.tokenStore.createSettingsSource();
        this.driverSearch = searchNode;
        this.driverStream = Single.combineLatest(
                this.firstDriver.values.map(new DriverFunctions(11)),
                searchNode.values,
                new DriverFunctions(12)
        ).switchMap(new DriverFunctions(13));

        StateDescriber driverState = this.firstDriver;
        PaymentAvailabilityOperator searchOperator = new PaymentAvailabilityOperator();
        TokenStore tokenStore = this.appComponent.tokenStore;
        AppComponent storeComponent = (AppComponent) tokenStore.appComponent;
        EventBus eventBus = (EventBus) storeComponent.baseContextProvider.get();
        ApiClientHolder apiClientHolder = new ApiClientHolder(eventBus);
        RequestDispatcher requestDispatcher = (RequestDispatcher) storeComponent.dispatcherProvider.get();
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(20, apiClientHolder, requestDispatcher);
        searchOperator.taskHolder = new MultiTaskHolder(multiTypeHolder, 10);
        searchOperator.options = ((AppComponent) tokenStore.appComponent).createOptions();
        // The order search operator is also bound to the first driver, and the tracker node built
        // below reads it.
        searchOperator.bind(driverState.values, driverState.changes, context);
        this.orderSearch = searchOperator;

        OrderStateDescriber routeState = new OrderStateDescriber(context, 11);
        VehicleType vehicleType;
        PricingMode tariffType;
        StatusPair statusPair;
        // A route spec exists only when both vehicle type and tariff type are set; otherwise the
        // state is Optional.empty().
        if (orderDetails != null
                && (vehicleType = orderDetails.vehicleType) != null
                && (tariffType = orderDetails.tariffType) != null) {
            statusPair = new StatusPair(vehicleType, tariffType);
        } else {
            statusPair = null;
        }
        routeState.setValue(Optional.ofNullable(statusPair));
        this.routeSpec = routeState;

        OrderStateDescriber paymentState = new OrderStateDescriber(context, 8);
        List paymentMethods;
        // Without details this is the immutable Collections.EMPTY_LIST, while details with a null
        // list give a new mutable ArrayList.
        if (orderDetails != null) {
            paymentMethods = orderDetails.paymentMethods;
            if (paymentMethods == null) {
                paymentMethods = new ArrayList<>();
            }
        } else {
            paymentMethods = Collections.EMPTY_LIST;
        }
        paymentState.setValue(paymentMethods);
        this.pickupPoints = paymentState;

        OrderStateDescriber timeState = new OrderStateDescriber(context, 9);
        long time = 0L;
        if (orderDetails != null) {
            long pickupTime = orderDetails.pickupTime;
            // A pickup time of zero or less leaves the start time at 0; a positive one is shifted
            // by the timezone offset through TimeUtils.withOffset.
            if (pickupTime > 0L) {
                time = TimeUtils.withOffset(pickupTime, orderDetails.timezoneOffset);
            }
        }
        timeState.setValue(time);
        this.startTime = timeState;
        PaymentAvailabilityOperator currentSearch = this.orderSearch;
        // The tracker node reads the start time state together with the order search operator.
        DeliveryTimeNode trackerNode = this.orderTracker = new DeliveryTimeNode(timeState, currentSearch, context, componentHolder);

        OrderStateDescriber windowState = new OrderStateDescriber(context, 10);
        TimeWindow window;
        if (orderDetails != null) {
            // Unlike the start time, the window is built from the raw pickup time and offset, so
            // details with a zero pickup time still give a non-empty window.
            Long pickupTime = orderDetails.pickupTime;
            Long timezoneOffset = orderDetails.timezoneOffset;
            String timezoneId = orderDetails.timezoneId;
            window = new TimeWindow(pickupTime, timezoneOffset, timezoneId);
        } else {
            window = null;
        }
        windowState.setValue(Optional.ofNullable(window));
        Single trackerValues = trackerNode.values;
        ActionAdapter windowAction = new ActionAdapter(windowState, 29);
        // Each tracker value is handed to windowState through ActionAdapter(windowState, 29).
        trackerValues.subscribe(new ConsumerAdapter(windowAction, errorHandler));
        this.timeWindow = windowState;

        StateStreamNode trackerStream = this.orderTracker;
        PickupTimeNode pickupTimeNode = new PickupTimeNode();
        Single trackerUpdates = trackerStream.values;
        CommonFunctions valuesCombiner = new CommonFunctions(7);
        Single combinedValues = Single.combineLatest(trackerUpdates, windowState.values, valuesCombiner);
        Single trackerChanges = trackerStream.changes;
        CommonFunctions changesCombiner = new CommonFunctions(6);
        // Because of combineLatest, the pickup time node gets no value until both the tracker and
        // the window have emitted, and its change flags pair the two sides the same way.
        pickupTimeNode.bind(
                combinedValues,
                Single.combineLatest(trackerChanges, windowState.changes, changesCombiner),
                context
        );

        OrderStateDescriber waypointsState = new OrderStateDescriber(context, 7);
        List waypointList;
        // Missing details or a null waypoint list both give the immutable empty list.
        if (orderDetails == null || (waypointList = orderDetails.waypoints) == null) {
            waypointList = Collections.EMPTY_LIST;
        }
        waypointsState.setValue(waypointList);
        this.waypoints = waypointsState;

        OrderStateDescriber servicesState = new OrderStateDescriber(context, 12);
        // emptyList is reused below as the default for extraItems.
        List emptyList = Collections.EMPTY_LIST;
        List companyIds;
        if (orderDetails == null || (companyIds = orderDetails.companyIds) == null) {
            companyIds = emptyList;
        }
        servicesState.setValue(companyIds);
        this.services = servicesState;

        OrderStateDescriber passengersState = new OrderStateDescriber(context, 2);
        int passengers;
        Integer passengersNumber;
        // A passenger count of zero or less becomes Optional.empty().
        if (orderDetails != null && (passengers = orderDetails.passengersNumber) > 0) {
            passengersNumber = passengers;
        } else {
            passengersNumber = null;
        }
        passengersState.setValue(Optional.ofNullable(passengersNumber));
        this.maxPassengers = passengersState;

        OrderStateDescriber notesState = new OrderStateDescriber(context, 6);
        notesState.setValue(Optional.ofNullable(orderDetails != null ? orderDetails.notes : null));
        this.extraInfo = notesState;

        // Describers 4 and 5 only get an empty value and are not kept.
        new OrderStateDescriber(context, 4).setValue(Optional.empty());
        new OrderStateDescriber(context, 5).setValue(Optional.empty());
        OrderStateDescriber statusState = new OrderStateDescriber(context, 3);
        statusState.setValue(Optional.empty());
        this.orderStatus = statusState;

        StateStore stateStore = this.orderApi.store;
        // Prefixing the store's initial value gives the options state a value on subscription
        // without waiting for an update.
        Single storeUpdates = stateStore.updates.startWith(stateStore.initial);
        FunctionAdapter firstMapper = new FunctionAdapter(14);
        // Two mapping stages, FunctionAdapter 14 and then 15, each through a ReplayOperator, turn
        // store states into the value written to optionsState.
        Single firstMapped = RxFactory.wrap(new ReplayOperator(storeUpdates, firstMapper, 3));
        FunctionAdapter secondMapper = new FunctionAdapter(15);
        Single secondMapped = RxFactory.wrap(new ReplayOperator(firstMapped, secondMapper, 3));
        OrderStateDescriber optionsState = new OrderStateDescriber(context, 1);
        ActionAdapter optionsAction = new ActionAdapter(optionsState, 28);
        ConsumerAdapter optionsConsumer = new ConsumerAdapter(optionsAction, errorHandler);
        secondMapped.subscribe(optionsConsumer);
        this.disposables.add(optionsConsumer);
        this.extraOptions = optionsState;

        OrderStateDescriber extraItemsState = new OrderStateDescriber(context, 14);
        if (orderDetails != null) {
            List items = orderDetails.extraItems;
            // Reassigns emptyList, so from here the variable holds the order's items when they
            // exist.
            if (items != null) {
                emptyList = items;
            }
        }
        extraItemsState.setValue(emptyList);
        this.extraItems = extraItemsState;

        // Arguments map to the processor's fields by position, not by name. firstDriver becomes
        // selectedDriverFlow, otherDrivers routeFlow, maxPassengers pickupFlow, routeSpec
        // destinationFlow, pickupPoints priceFlow, pickupTimeNode pricingSource, waypoints
        // vehicleFlow, services stateFlow, extraInfo paymentFlow, orderStatus couponFlow,
        // extraOptions tripFlow and extraItems cancelFlow; the driver repository's observe()
        // stream becomes resultStream.
        OrderStreamProcessor processor = new OrderStreamProcessor(
                this.firstDriver,
                this.otherDrivers,
                this.maxPassengers,
                this.routeSpec,
                this.pickupPoints,
                pickupTimeNode,
                this.waypoints,
                this.services,
                this.extraInfo,
                this.orderStatus,
                this.extraOptions,
                extraItemsState,
                context,
                this.driverRepository.observe()
        );
        StreamSource driverSource = processor.selectedDriverFlow;
        Single driverValues = driverSource.valueStream();
        StreamSource routeSource = processor.routeFlow;
        Single routeValues = routeSource.valueStream();
        StreamSource pickupSource = processor.pickupFlow;
        Single pickupValues = pickupSource.valueStream();
        StreamSource destinationSource = processor.destinationFlow;
        Single destinationValues = destinationSource.valueStream();
        StreamSource priceSource = processor.priceFlow;
        Single priceValues = priceSource.valueStream();
        StateStreamNode pricingNode = processor.pricingSource;
        Single pricingValues = pricingNode.values;
        StreamSource vehicleSource = processor.vehicleFlow;
        Single vehicleValues = vehicleSource.valueStream();
        CommonFunctions firstCombiner = new CommonFunctions(processor, 11);
        // Each source is checked before combining, so a missing stream fails here with a
        // NullPointerException that names its position.
        Objects.requireNonNull(driverValues, "source1 is null");
        Objects.requireNonNull(routeValues, "source2 is null");
        Objects.requireNonNull(pickupValues, "source3 is null");
        Objects.requireNonNull(destinationValues, "source4 is null");
        Objects.requireNonNull(priceValues, "source5 is null");
        Objects.requireNonNull(pricingValues, "source6 is null");
        Objects.requireNonNull(vehicleValues, "source7 is null");
        SingleSource[] firstSources = {driverValues, routeValues, pickupValues, destinationValues, priceValues, pricingValues, vehicleValues};
        ArrayFunctionAdapter firstAdapter = new ArrayFunctionAdapter(firstCombiner);
        int bufferSize = Flowables.bufferSize;
        // The first seven flows are combined here and the result joins five more below. No
        // combined value appears until each of the twelve flows has emitted at least once.
        Single firstValues = Single.combineLatestArray(firstSources, firstAdapter, bufferSize);
        StreamSource paymentSource = processor.paymentFlow;
        Single paymentValues = paymentSource.valueStream();
        StreamSource couponSource = processor.couponFlow;
        Single couponValues = couponSource.valueStream();
        StreamSource stateSource = processor.stateFlow;
        Single stateValues = stateSource.valueStream();
        StreamSource tripSource = processor.tripFlow;
        Single tripValues = tripSource.valueStream();
        StreamSource cancelSource = processor.cancelFlow;
        Single cancelValues = cancelSource.valueStream();
        ActionAdapter secondCombiner = new ActionAdapter(processor, 0);
        Objects.requireNonNull(firstValues, "source1 is null");
        Objects.requireNonNull(paymentValues, "source2 is null");
        Objects.requireNonNull(couponValues, "source3 is null");
        Objects.requireNonNull(stateValues, "source4 is null");
        Objects.requireNonNull(tripValues, "source5 is null");
        Objects.requireNonNull(cancelValues, "source6 is null");
        Single allValues = Single.combineLatestArray(
                new SingleSource[]{firstValues, paymentValues, couponValues, stateValues, tripValues, cancelValues},
                new TaggedHandler(secondCombiner, 28),
                bufferSize
        );
        FunctionAdapter valuesMapper = new FunctionAdapter(16);
        Single mappedValues = RxFactory.wrap(new ReplayOperator(allValues, valuesMapper, 3));
        FunctionAdapter resultCombiner = new FunctionAdapter(17);
        // withLatestFrom drops mapped values until resultStream has emitted, then pairs each value
        // with the latest result.
        Single processedValues = mappedValues.withLatestFrom(processor.resultStream, resultCombiner);
        Single driverChanges = driverSource.changeStream();
        Single routeChanges = routeSource.changeStream();
        Single pickupChanges = pickupSource.changeStream();
        Single destinationChanges = destinationSource.changeStream();
        Single priceChanges = priceSource.changeStream();
        Single pricingChanges = pricingNode.changes;
        Single vehicleChanges = vehicleSource.changeStream();
        Single stateChanges = stateSource.changeStream();
        // Change flags are grouped differently from the values. stateFlow's changes join the array
        // of eight, and the payment, coupon, trip and cancel changes are added by combineLatest5.
        CommonFunctions changesFlags = new CommonFunctions(9);
        Objects.requireNonNull(driverChanges, "source1 is null");
        Objects.requireNonNull(routeChanges, "source2 is null");
        Objects.requireNonNull(pickupChanges, "source3 is null");
        Objects.requireNonNull(destinationChanges, "source4 is null");
        Objects.requireNonNull(priceChanges, "source5 is null");
        Objects.requireNonNull(pricingChanges, "source6 is null");
        Objects.requireNonNull(vehicleChanges, "source7 is null");
        Objects.requireNonNull(stateChanges, "source8 is null");
        // The processor is bound with the same context as every describer, since processor.store
        // is that context.
        processor.bind(
                processedValues,
                Single.combineLatest5(
                        Single.combineLatestArray(
                                new SingleSource[]{driverChanges, routeChanges, pickupChanges, destinationChanges, priceChanges, pricingChanges, vehicleChanges, stateChanges},
                                new CombinerAdapter(changesFlags),
                                bufferSize
                        ),
                        paymentSource.changeStream(),
                        couponSource.changeStream(),
                        tripSource.changeStream(),
                        cancelSource.changeStream(),
                        new CommonFunctions(10)
                ),
                processor.store
        );
        this.streamState = processor;

        DeliveryTimeNode currentDriverSearch = this.driverSearch;
        LazySupplier searchSupplier = new LazySupplier(this, 1);
        ViewFilters viewFilters = new ViewFilters(29);
        Clock clock = this.scheduler;
        // The handler combines the driver search node, the processor, LazySupplier(this, 1), the
        // view filters and the clock.
        this.orderStreamHandler = new PaymentAvailabilityOperator(currentDriverSearch, processor, searchSupplier, viewFilters, clock, context);
        // From here on, runBatchSearch and researchDrivers go through this controller instead of
        // their warning fallbacks.
        this.batchSearcher = new SearchDriversController(this.orderStreamHandler, context, componentHolder);
        OrderStateDescriber triggerState = new OrderStateDescriber(context, 13);
        triggerState.setValue(Optional.empty());
        this.searchTrigger = triggerState;

        RouteHolder pool = this.driverPool;
        ArrayList listeners = (ArrayList) pool.listeners;
        ArrayList entries = (ArrayList) pool.entries;
        // This object joins the pool's listeners before the pool is read, and stop() removes it.
        listeners.add(this);
        int size = entries.size();
        // Replays each existing pool entry through updateDriver so the driver states start from
        // the pool's current contents; the entry count is read once, before the loop.
        for (int index = 0; index < size; index++) {
            updateDriver(index, pool.getUpdater(index));
        }
        if (orderDetails != null) {
            // Each order point gets a new updater, with existing slots replaced and further points
            // appended. With one pool entry and three points, point 0 goes through setUpdater and
            // points 1 and 2 through addUpdater.
            for (int index = 0; index < orderDetails.pointCount(); index++) {
                WaypointUpdater updater = pool.createUpdater(orderDetails.pointAt(index));
                if (index < entries.size()) {
                    pool.setUpdater(index, updater);
                } else {
                    pool.addUpdater(updater);
                }
            }
        }

        SearchDriversController searcher = this.batchSearcher;
        OrderStateDescriber trigger = this.searchTrigger;
        CallbackDispatcher dispatcher = this.geoCache;
        TaggedHandler handler = this.httpClient;
        TipOptionsSource tipOptions = this.priceCalculator;
        NetClient client = this.notifier;
        // CreateOrderStream receives the search controller and trigger, the tip options, the
        // receipt client, the callback dispatcher and the tagged handler, all built earlier.
        Single streamUpdates = (this.orderStream = new CreateOrderStream(searcher, trigger, tipOptions, context, client, dispatcher, handler)).updates;
        StateSubject input = (StateSubject) context.input;
        // Pushes one signal into the context input ahead of the combineLatest below.
        input.onNext(SchedulerHolder.INSTANCE);
        Single combined = Single.combineLatest(streamUpdates, input, new CommonFunctions(12));
        ContextHandler firstHandler = new ContextHandler(context);
        Single handled = RxFactory.wrap(new HandlerOperator(combined, firstHandler, 5));
        ContextHandler secondHandler = new ContextHandler(context);
        EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        // replay().autoConnect(1) shares one upstream subscription among output subscribers; the
        // first subscriber, the CouponStateMapper consumer below, connects it, and later
        // subscribers get replayed values.
        context.output = RxFactory.wrap(new PeekOperator(handled, secondHandler, emptyConsumer, emptyAction)).replay().autoConnect(1);
        // store and context are the same object, so this reads back the output just assigned.
        Single output = (Single) this.store.output;
        CouponStateMapper mapper = new CouponStateMapper(this, 4);
        ConsumerAdapter consumer = new ConsumerAdapter(mapper, errorHandler);
        output.subscribe(consumer);
        // This and the options subscription are owned by disposables, and stop() clears them.
        this.disposables.add(consumer);
    }

    public final void stop()
    {
        // Does nothing before start(). Afterwards started stays true, so the instance cannot be
        // started again.
        if (this.started) {
            ((ArrayList) this.driverPool.listeners).remove(this);
            this.disposables.clear();
            // The first driver goes to EMPTY, while the start time and search trigger go back to
            // the values start() gives them when there are no details.
            this.firstDriver.setValue(WaypointState.EMPTY);
            this.startTime.setValue(0L);
            this.searchTrigger.setValue(Optional.empty());
        }
    }

}
