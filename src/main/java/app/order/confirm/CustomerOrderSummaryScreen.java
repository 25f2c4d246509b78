/*
 * Runs the order summary screen shown before an order is confirmed. It subscribes to the order
 * model's streams, reacts to user intents, and redraws the service-class carousel, waypoints,
 * high-demand badge, transaction-fee notice and the route on the map. The dependencies are wired
 * in showScreen and read by subscribeEvents and the handlers, so showScreen has to run before
 * subscribeEvents. selectServiceClass is the core step: it stores the chosen class and its tariffs
 * in shared fields, picks a default payment method and pushes the payment choice back into the
 * order model. Confirming the pickup runs validatePayment, which either emits a prompt (add
 * destination, add card) or moves on through navigationCallbacks.
 */
package app.order.confirm;

import app.ui.actions.DismissEvent;
import app.ui.actions.ServiceOrderAction;

import app.ui6.ActionAdapter;

import app.address.AddressIndex;
import app.address.CollectionLoader;

import app.core.DispatchConsumer;
import analytics.ScreenAnalytics;

import app.animation.EnterAnimation;

import applepay.ApplePayHandler;

import app.base3.OrderBaseScreen;

import app.ui.list.SwitchBinder;

import callbacks.ItemCallback;

import app.callback2.ConnectionManager2;

import app.cards.ComponentContainer;
import cards.MultiSelectTagHolder;

import cardstore.CardStore;

import app.codec.AbstractEncoder;

import config.ConfigWrapper;

import app.connection2.DispatchFunction;

import app.launcher.ActionConsumer;

import coredi.CoreComponent;

import app.customer2.CrashReportTask;
import customer.PassengerCombiner;
import app.customer2.ScreenRunnable;
import app.customer2.WalletEstimateMapper;
import app.customer2.WalletEventHandler;

import delegate.TaggedDelegate;

import app.order.state.OrderStateDescriber;

import app.di.AppComponent;

import app.dispatch5.RideOptionSorter;
import app.dispatch5.TripOptionsRepository;

import app.ui.handlers.DispatchHandler;

import editor.EditorMode;

import env.Environment;

import app.account.ErrorLogger;

import estimates.FareEstimate;

import app.di.providers.EventBusHolder;

import eventlog.EventBase;

import app.factory.ComponentFactory;
import app.factory.ScreenFactory;

import app.sync2.CommonFunctions;

import app.graphics.DispatchingHandler;

import holders.ProviderHolder;

import app.icon.IconMapper;

import image.FareSource;
import app.image.FlowAdapter;
import image.ImageSource;
import app.image.TypedHolder;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import intents.ViewService;

import app.cache.keys.HostPortKey;

import limits.ScreenLimits;

import logging.Logger2;

import mappers.PaymentIdMapper;

import mapsummary.MapSummaryView;

import app.messages.BrandConfigUpdatedEvent;
import app.messages.ExtendedTariff;
import app.messages.Fee;
import app.messages.FeeValue;
import app.messages.PassengerProfileExtra;
import app.messages.PaymentMethod2;
import messages.Tariff;

import models.ModelProvider;

import orderstate.ZkResponseParser5;

import app.order.stream.CreateOrderStream2;

import app.order.ui.DestinationError;
import app.order.ui.OrderScreenAction;
import app.order.ui.PaymentOptionsInfo;
import app.order.ui.ServiceClassesInfo;
import app.order.ui.WaypointsInfo;

import app.map.overlay.MarkerItem;
import app.map.overlay.RouteItem;

import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Money;
import payment.PaymentMethod;
import app.payment6.Point2;
import payment.SettlementFlow;
import app.payment6.VehicleType;
import app.payment6.Waypoint;

import app.payment4.PaymentCard;

import paymentkeys.PaymentKey;

import pickup.PickupTimeChecker;
import pickup.PickupTimeContext;

import preferences.PaymentPreferences;

import app.screens.ScreenPresenter;

import app.ride.FareCalculator;
import app.ride.StatusPair;

import route.RouteState;
import route.RouteUpdater;

import app.route2.Route;

import screenflow.ObservableSource;

import app.factory2.FadeSupplier;
import app.factory2.NodeSupplier;
import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.ScreenRouteConsumer;
import screens.ValueMapper;

import app.presentation2.OrderScreenState;

import services.ServiceClassRepository;

import app.session.SessionComponent;

import app.route.RouteHolder;
import app.route.WaypointUpdater;

import storage.SettingsStore;
import storage.TaggedHolder;

import strings.ScreenStrings;

import app.trip.SubscriptionCallback;

import summarymodel.OrderSummaryModel;

import tariffs.TariffHelper;

import analytics.events.CarouselAnalytics;
import analytics.events.DestinationEventWriter;

import uiops.UiOperation;

import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.core2.MatchPredicate;

import app.liveorder.ViewValueFunction;

import app.mode.WrapperFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Overrides subscribeEvents, showScreen, handleIntent and clearDisposables from OrderBaseScreen.
 * subscribeEvents and clearDisposables call the super implementation before adding their own work.
 */
public final class CustomerOrderSummaryScreen extends OrderBaseScreen {

    /**
     * fareProvider, the two payment fields and the repositories below start empty and are assigned
     * only in showScreen. Any method that reads them must run after showScreen.
     */
    public TaggedDelegate fareProvider;
    public TaggedDelegate paymentCards;
    public MultiSelectTagHolder paymentMethodsCache;
    public ServiceClassRepository serviceClassRepository;
    public TariffHelper tariffHelper;
    public CardStore cardStore;
    public RideOptionSorter transactionFeeState;
    public TripOptionsRepository orderStateSource;
    public ApplePayHandler applePayHandler;
    public ObservableFactory orderActions;
    public ProviderHolder orderRequestFactory;
    public TaggedDelegate waypointEditorSource;

    public m90.i_2 intentSubject;

    public final MapSummaryView summaryView;
    public final subjects.CallbackList disposables3 = new subjects.CallbackList();

    /**
     * Keyed by the StatusPair of a service class. updateHighDemand reads each value as a
     * PaymentOptionsInfo, and a class with no entry counts as not in high demand.
     */
    public final HashMap highDemandByClass = new HashMap<>();
    /**
     * Also keyed by StatusPair, but updateTariffList reads each value as a Route whose polyline is
     * drawn on the map.
     */
    public final HashMap feesByClass = new HashMap<>();
    /**
     * Passed unchanged into ServiceClassesInfo for the carousel.
     */
    public final HashMap serviceClassDescriptions = new HashMap<>();

    /**
     * Gates the preorder flow in handleIntent. When it is false, the user only gets the
     * instant-orders dialog.
     */
    public boolean isInstantOrder;

    /**
     * Handed to ServiceClassesInfo and to the class details screen without being read here.
     */
    public DistanceUnit searchParams;
    /**
     * Holds the brand config's confirmBookingShowCostEstimation flag, which showServiceClasses
     * forwards to the carousel.
     */
    public final boolean isRoundTrip;

    /**
     * Entries are KeyValueEntry pairs: the key is a service class StatusPair and the value is that
     * class's list of tariffs. Intents select a class by its index in this list.
     */
    public List serviceClasses;
    public final RouteHolder waypoints;
    /**
     * The currently chosen class. It is null until one is picked, and it is compared with equals
     * so that reselecting the same class is detected.
     */
    public StatusPair selectedServiceClass;
    public List selectedServiceClassPayments;
    /**
     * While this is true, showWaypoints does not offer an extra stop.
     */
    public boolean isPreorder;

    /**
     * Receives the combined fare and trip-option results in subscribeEvents. validatePayment and
     * the class details screen read from it later.
     */
    public final da0.b_2 transactionsSubject = da0.b_2.M();

    /**
     * Shared scratch holder for the current selection. selectServiceClass writes the class into
     * scheduler and the tariffs into parentContainer, refills appContext as a tariffId to
     * companyId map, and reads fare estimates from executorService.
     */
    public final ComponentContainer paymentMethodSelector = new ComponentContainer();
    /**
     * True when at least one payment method survived filtering for the selected class.
     * handleIntent uses it to choose between the method picker and the add-card flow.
     */
    public boolean hasPaymentMethods;

    public final CreateOrderStream2 orderModel;

    /**
     * Set when the order model already held pickup points at construction time. The next
     * selectServiceClass skips default payment selection once and then clears it.
     */
    public boolean hasPendingSelection;
    public final MultiPageStep navigationCallbacks;

    /**
     * Only state taken from the order model is set here. Waypoints and driverUpdates feed the map
     * summary view, and the last emitted routeSpec seeds the selected class.
     */
    public CustomerOrderSummaryScreen(MultiPageStep navigationCallbacks, TypedHolder screenParams, CreateOrderStream2 orderModel, ModelProvider connectionManager) {
        super(screenParams);
        this.navigationCallbacks = navigationCallbacks;
        super.eventFactory = new WrapperFactory(24);
        super.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
        this.orderModel = orderModel;
        this.isRoundTrip = ((BrandConfigUpdatedEvent) ((ConfigWrapper) this.orderRequestFactory.target).state.value).confirmBookingShowCostEstimation;
        this.waypoints = orderModel.driverPool;
        this.summaryView = new MapSummaryView(this.waypoints, orderModel.driverUpdates);
        // The last routeSpec value is an Optional, so an empty one leaves no class selected.
        this.selectedServiceClass = (StatusPair) ((Optional) AbstractEncoder.lastStreamNodeElement(orderModel.routeSpec)).orElse(null);
        List latestPickupPoints = (List) AbstractEncoder.lastStreamNodeElement(orderModel.pickupPoints);
        // lastStreamNodeElement returns the latest pickup points. A non-empty list means a
        // selection already exists that must not be overwritten by the default payment logic.
        this.hasPendingSelection = !latestPickupPoints.isEmpty();
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        // Registers the view-model callback and the map summary view before any stream
        // subscriptions start emitting into them.
        viewModel.add(new SubscriptionCallback(new ActionConsumer(12), 5));
        viewModel.add(this.summaryView);

        CreateOrderStream2 model = this.orderModel;

        e90.l driverStream = model.driverStream;
        WalletEventHandler initialHandler = new WalletEventHandler(this, 13);
        var errorConsumer = j90.f_2.e;
        var completeAction = j90.f_2.c;
        // Every subscription below pairs this screen with a WalletEventHandler tag and the same
        // shared error consumer. Each one is collected at the end so it is released together with
        // the screen.
        m90.i_2 initialSub = new m90.i_2(initialHandler, errorConsumer);
        driverStream.e(initialSub);
        e90.l routeStream = ((CollectionLoader) this.serviceClassRepository.loader).load();
        ComponentContainer selector = this.paymentMethodSelector;
        Objects.requireNonNull(selector);
        // The payment selector listens to the service-class loader. Its fare estimates are the
        // ones selectServiceClass later scans for priced currencies.
        WalletEstimateMapper mapper1 = new WalletEstimateMapper(selector);
        m90.i_2 sub2 = new m90.i_2(mapper1, errorConsumer);
        routeStream.e(sub2);

        e90.l driverStreamData = model.driverStream;
        da0.b_2 waypointsStream = model.startTime.relay;
        DispatchingHandler dispatcher = new DispatchingHandler(6);
        e90.l waypointsEmitter = xa.g_2.p(new r90.i0_2(waypointsStream, dispatcher, 3));

        var scheduler = j90.f_2.a;
        // The start-time relay is mapped, moved onto the shared scheduler and combined with the
        // driver stream. The combination is then merged again with the driver stream through the
        // transactionFeeState sorter.
        e90.l driverWaypointsMerged = e90.l.f(driverStreamData, waypointsEmitter.m(scheduler), new CommonFunctions(4));

        e90.l driverStream2 = model.driverStream;
        RideOptionSorter sorter = this.transactionFeeState;
        Objects.requireNonNull(sorter);
        DispatchHandler funcV2Dispatcher = new DispatchHandler(sorter, 7);
        e90.l waypointsCombinedStream = e90.l.f(driverWaypointsMerged, driverStream2, funcV2Dispatcher);

        m90.i_2 waypointsSub = new m90.i_2(new WalletEventHandler(this, 14), errorConsumer);
        waypointsCombinedStream.e(waypointsSub);

        e90.l driver = model.driverStream;
        CommonFunctions identityDispatcher = new CommonFunctions(3);
        e90.l routeEmitterDispatcher = xa.g_2.p(new r90.i0_2(driver, identityDispatcher, 3));

        m90.i_2 statusSub = new m90.i_2(new WalletEventHandler(this, 15), errorConsumer);
        routeEmitterDispatcher.e(statusSub);

        e90.l driverDataStream = model.driverStream;
        da0.b_2 signalRColorSource = model.startTime.relay;
        DispatchingHandler userStatusDispatcher = new DispatchingHandler(6);
        // The same start-time combination is rebuilt here on its own, so that its result can be
        // mapped through fareProvider independently of the sorter path above.
        e90.l combinedSingle = e90.l.f(driverDataStream, xa.g_2.p(new r90.i0_2(signalRColorSource, userStatusDispatcher, 3)).m(scheduler), new CommonFunctions(4));
        TaggedDelegate fares = this.fareProvider;
        Objects.requireNonNull(fares);
        e90.l userStatusEmitterMapped = combinedSingle.H(new DispatchHandler(fares, 8));

        m90.i_2 combinedResultSub = new m90.i_2(new WalletEventHandler(this, 16), errorConsumer);
        userStatusEmitterMapped.e(combinedResultSub);

        e90.l driverStatusStream = model.driverUpdates;
        m90.i_2 statusEmitter = new m90.i_2(new WalletEventHandler(this, 17), errorConsumer);
        driverStatusStream.e(statusEmitter);

        e90.l driverStateStream = model.stopRouteItem.stream;
        m90.i_2 tripUpdateSub = new m90.i_2(new WalletEventHandler(this, 18), errorConsumer);
        driverStateStream.e(tripUpdateSub);

        e90.l fareEstimates = (e90.l) model.fareEstimates.get();
        e90.l tripOptions = (e90.l) model.tripOptions.source;
        DispatchFunction eventTracker = new DispatchFunction(23);

        // Fare estimates are combined with the mapped trip options, starting from an empty
        // Optional. The results are then forwarded into transactionsSubject through the handler
        // below.
        e90.l driverDataStream2 = e90.l.f(
                fareEstimates,
                xa.g_2.p(new r90.i0_2(tripOptions, eventTracker, 3)),
                new DispatchFunction(19)
        ).E(Optional.empty());

        da0.b_2 transactions = this.transactionsSubject;
        Objects.requireNonNull(transactions);
        DispatchHandler transactionsHandler = new DispatchHandler(transactions, 6);
        var emptyConsumer = j90.f_2.d;
        e90.l routeHolderCombiner = xa.g_2.p(new r90.x_2(driverDataStream2, transactionsHandler, emptyConsumer, completeAction));

        da0.b_2 paymentsRelay = model.pickupPoints.relay;
        DispatchFunction updateTracker = new DispatchFunction(21);
        // Joins the forwarded fare results with the mapped pickup points and every card state. A
        // change in any of the three re-runs the handler with tag 9.
        e90.l liveUpdateTrackerStream = e90.l.a(
                routeHolderCombiner,
                xa.g_2.p(new r90.i0_2(paymentsRelay, updateTracker, 3)),
                this.cardStore.getAllStates(),
                new DispatchFunction(22)
        );
        m90.i_2 runnableSubscriber = new m90.i_2(new WalletEventHandler(this, 9), errorConsumer);
        liveUpdateTrackerStream.e(runnableSubscriber);

        // Combines payment-state updates with the observed payment cards, using the order model as
        // the combiner's context.
        e90.l streamData = e90.l.f(model.paymentState.updates, this.paymentCards.observe(), new PassengerCombiner(model, 0));
        m90.i_2 taskChangeListener = new m90.i_2(new WalletEventHandler(this, 10), errorConsumer);
        streamData.e(taskChangeListener);

        e90.l passengerStream = model.startTime.relay;
        m90.i_2 passengerStateDispatcher = new m90.i_2(new WalletEventHandler(this, 11), errorConsumer);
        passengerStream.e(passengerStateDispatcher);

        // The ten subscriptions are handed to the base class's disposables together, so
        // clearDisposables releases them as a group.
        this.disposables.d(
                initialSub,
                sub2,
                waypointsSub,
                statusSub,
                combinedResultSub,
                statusEmitter,
                tripUpdateSub,
                runnableSubscriber,
                taskChangeListener,
                passengerStateDispatcher
        );

        // The ETA subscription exists only when the brand config enables confirmBookingShowETA, so
        // it is registered separately.
        if (((BrandConfigUpdatedEvent) ((ConfigWrapper) this.orderRequestFactory.target).state.value).confirmBookingShowETA) {
            da0.b_2 etaStream = model.startTime.relay;
            DispatchingHandler estimateLoader = new DispatchingHandler(6);
            e90.l etaMapped = xa.g_2.p(new r90.i0_2(etaStream, estimateLoader, 3)).m(scheduler).m(scheduler);

            m90.i_2 etaSub = new m90.i_2(new WalletEventHandler(this, 12), errorConsumer);
            etaMapped.e(etaSub);
            this.disposables.d(etaSub);
        }

        // Only scheduled orders need the pickup-time check. Instant orders stop here.
        boolean schedulingActive = ZkResponseParser5.isScheduled(model);
        if (!schedulingActive) return;

        // The last start time is checked against the service classes currently in the model. An
        // unavailable time prompts the user immediately instead of waiting for confirmation.
        Long pickupTime = (Long) AbstractEncoder.lastStreamNodeElement(model.startTime);
        LinkedList routeClasses = ZkResponseParser5.serviceClassesOf(model);
        PickupTimeContext pickupContext = new PickupTimeContext(model, routeClasses);
        PickupTimeChecker timeChecker = new PickupTimeChecker(pickupContext);

        if (timeChecker.isAvailable(pickupTime)) return;

        emitEvent(OrderScreenAction.SHOW_NON_EXISTENT_PICKUP_TIME);
    }

    @Override
    public final void showScreen(AppComponent ctx) {
        CoreComponent coreComponent = ctx.coreComponent;
        ScreenAnalytics analytics = coreComponent.screenAnalytics();
        jd.a_2.l(analytics);
        // The analytics and view service are passed to jd.a_2.l before use, and are only stored
        // after that call returns.
        this.screenAnalytics = analytics;

        ViewService viewService = coreComponent.viewService();
        jd.a_2.l(viewService);
        ScreenPresenter presenter = new ScreenPresenter(viewService, 4);

        ScreenStrings strings = presenter.strings();
        OrderScreenState state = (OrderScreenState) presenter.state;

        state.etaInfo.setVisible(false);

        SwitchBinder fareInfo = state.fareInfo;
        IconMapper mapper = presenter.iconMapper;
        fareInfo.setLeading(mapper.resolveIcon("ARROW_LEFT"));
        fareInfo.setText(presenter.environment.commonStrings().backLabel());

        SwitchBinder highDemand = state.highDemandInfo;
        highDemand.setVisible(false);
        highDemand.setLeading(mapper.resolveIcon("HIGH_DEMAND"));

        state.highDemandMessage.setText(strings.highDemandMessage());

        state.pickupTime.setVisible(false);
        state.scheduleTitle.setLeading(strings.scheduleTitle());
        state.scheduleSubtitle.setText(strings.scheduleSubtitle());
        state.scheduleAction.setLeading(strings.scheduleAction());

        ActionAdapter adapter = new ActionAdapter(presenter, 5);
        // The service-class carousel is bound to an ActionAdapter built on the same presenter, so
        // item taps come back as intents to handleIntent.
        state.serviceClassList.setAdapter(adapter);
        state.transactionFeeInfo.setVisible(false);

        presenter.summaryModel = (OrderSummaryModel) ctx.summaryModelProvider.get();
        // The presenter becomes the screen model only after its summary model is attached.
        this.screenModel = presenter;

        ImageSource flowAdapter = (ImageSource) ctx.imageSourceProvider.get();

        FareSource fareSource = (FareSource) ctx.fareSourceProvider.get();
        // Fare lookups go through a TaggedDelegate around the FareSource. subscribeEvents reads it
        // when mapping the start-time stream.
        this.fareProvider = new TaggedDelegate(fareSource, 25);

        SessionComponent sessionComponent = ctx.sessionComponent;
        this.paymentCards = sessionComponent.paymentCards();
        this.paymentMethodsCache = sessionComponent.paymentMethodsCache();

        this.serviceClassRepository = ctx.serviceClassRepository();
        this.tariffHelper = ctx.tariffHelper();
        this.cardStore = ctx.cardStore();
        // A fresh RideOptionSorter is created per screen rather than taken from the component, so
        // its state is not shared with other screens.
        this.transactionFeeState = new RideOptionSorter();
        this.orderStateSource = ctx.orderStateSource();
        this.applePayHandler = ctx.applePayHandler();

        ObservableFactory factory = ctx.actionsComponent.orderActions();
        jd.a_2.l(factory);
        this.orderActions = factory;

        this.orderRequestFactory = ctx.orderRequestFactory();

        EventBusHolder connection = ctx.coreComponent.eventBus();
        FlowAdapter adapter3 = new FlowAdapter(connection);
        // Wraps the event bus in a FlowAdapter. showWaypoints later reads the passenger profile's
        // maximum waypoint count from its state.
        this.waypointEditorSource = new TaggedDelegate(adapter3, 23);
    }

    // Opens the add-card screen
    public final e90.a_2 buildAddCardSingle() {
        // The screen receives the available tariffs and the route list of the current route state.
        ObservableFactory actions = this.orderActions;
        CreateOrderStream2 stream = this.orderModel;
        RouteState fromModel = ZkResponseParser5.routeStateOf(stream);
        ArrayList arrayList = ZkResponseParser5.availableTariffs(stream);

        RouteUpdater updater = new RouteUpdater(fromModel, 0);
        // getOrCreate fills the route state's routes through RouteUpdater when they are missing,
        // and the result is written back. The model keeps the list the launched screen will see.
        List routes = (List) CollectionUtils.getOrCreate(fromModel.routes, updater);
        fromModel.routes = routes;

        TaggedHolder holder = new TaggedHolder(arrayList, routes);

        NodeSupplier consumer = new NodeSupplier(actions, holder, 0);

        ScreenLaunchConsumer errorHandler = new ScreenLaunchConsumer(actions, 28);
        e90.g_2 screenResult = ((ObservableSource) actions.screenLauncher).launch(
                this, consumer, errorHandler
        );
        ValueMapper mapper = new ValueMapper(12);
        // The launch result is mapped through ValueMapper and then handed to the
        // WalletEventHandler with tag 7. Callers subscribe to the returned value; nothing runs
        // until they do.
        e90.g_2 mappedResult = xa.g_2.o(new l90.b_2(screenResult, mapper, 0));

        WalletEventHandler handler = new WalletEventHandler(this, 7);
        return xa.g_2.n(new n90.a_2(5, mappedResult, handler));
    }

    // Validate payment methods and routes before moving on
    public final void validatePayment() {
        // Gate for confirming the order. Wallet is checked first, then corporate account, then
        // credit card, and each may end the method with a prompt instead of navigating.
        CreateOrderStream2 stream = this.orderModel;
        List lastPickupPoints = (List) AbstractEncoder.lastStreamNodeElement(stream.pickupPoints);
        EnumMap mappedPayments = com.bumptech.glide.f_2.o(lastPickupPoints);
        List emptyList = Collections.EMPTY_LIST;
        // Applied options are reset to an empty list before any check, so they are cleared even
        // when validation stops at a prompt.
        stream.appliedOptions.set(emptyList);

        PaymentMethod walletType = PaymentMethod.WALLET;
        boolean hasWallet = mappedPayments.containsKey(walletType);
        boolean hasUncoveredTariffs = false;
        RouteHolder routeHolder = this.waypoints;

        // When a wallet method is selected, the wallet branch always returns. The corporate and
        // card checks never run, and navigation is left to the chain's callbacks.
        if (hasWallet) {
            int size = ((ArrayList) routeHolder.points).size();
            // Fewer than two points means only a pickup exists. Wallet payment needs a dropoff, so
            // the user is asked to add one.
            if (size < 2) {
                int analyticsVersion = CarouselAnalytics.version;
                EventBase.log("Order_MustAddDropoff");
                emitEvent(OrderScreenAction.SHOW_ADD_DESTINATION_FOR_WALLET);
                return;
            }

            CrashReportTask crashReport = new CrashReportTask(5);
            da0.b_2 userSource = this.transactionsSubject;
            e90.l userScan = xa.g_2.p(new r90.d_2(userSource, crashReport, 5));

            DispatchFunction routeFilter = new DispatchFunction(20);
            e90.l walletMapper = xa.g_2.p(new r90.i0_2(userScan, routeFilter, 3));

            ComponentContainer walletCheckFunction = this.paymentMethodSelector;
            Objects.requireNonNull(walletCheckFunction);
            WalletEstimateMapper checkMapper = new WalletEstimateMapper(walletCheckFunction);
            e90.l validationController = xa.g_2.p(new r90.i0_2(walletMapper, checkMapper, 3));

            WalletEventHandler validatorMapper = new WalletEventHandler(this, 1);
            // The chain reads the fare results collected in transactionsSubject and maps them
            // through the payment selector. It then passes them through screen handlers 1 to 4 and
            // ScreenRunnable 0. Handlers 5 and 6 receive the outcome.
            e90.t_2 validationStream = xa.g_2.p(new l90.d_2(validationController, validatorMapper, 2)).s();

            WalletEventHandler countCheckHandler = new WalletEventHandler(this, 2);
            e90.t_2 checkedStream = xa.g_2.q(new s90.e_2(validationStream, countCheckHandler, 3));

            WalletEventHandler finalCheckHandler = new WalletEventHandler(this, 3);
            e90.t_2 finalCheckStream = xa.g_2.q(new s90.i_2(checkedStream, finalCheckHandler, 1));

            WalletEventHandler updateStatusHandler = new WalletEventHandler(this, 4);
            e90.t_2 updatedStatusStream = xa.g_2.q(new s90.e_2(finalCheckStream, updateStatusHandler, 2));

            ScreenRunnable runnable0 = new ScreenRunnable(this, 0);
            e90.t_2 runnableStream = xa.g_2.q(new s90.g_2(updatedStatusStream, runnable0, 1));

            WalletEventHandler successCallback = new WalletEventHandler(this, 5);
            WalletEventHandler errorCallback = new WalletEventHandler(this, 6);
            m90.f_2 finalSubscriber = new m90.f_2(1, successCallback, errorCallback);

            runnableStream.j(finalSubscriber);
            this.disposables.d(finalSubscriber);
            return;
        }

        PaymentMethod corporateType = PaymentMethod.CORPORATE_ACCOUNT;
        // A corporate account with fewer than two points also asks for a dropoff. The first
        // corporate method is sent as payload. With two or more points it falls through to the
        // credit-card check.
        if (mappedPayments.containsKey(corporateType)) {
            int size = ((ArrayList) routeHolder.points).size();
            if (size < 2) {
                int analyticsVersion = CarouselAnalytics.version;
                EventBase.log("Order_MustAddDropoff");
                Collection unpackedPayments = (Collection) mappedPayments.get(corporateType);
                PaymentMethod2 paymentMethod = (PaymentMethod2) unpackedPayments.iterator().next();

                emitEventWithPayload(OrderScreenAction.SHOW_ADD_DESTINATION_FOR_CORPORATE_ACCOUNT, paymentMethod);
                return;
            }
        }

        if (mappedPayments.containsKey(PaymentMethod.CREDIT_CARD)) {
            Logger2 log = this.logger;

            int size = mappedPayments.size();
            // More than one selected payment type only produces a warning. Validation continues
            // with the card rules.
            if (size > 1) {
                log.warn("Wrong size of selected payment methods. " + mappedPayments);
            }

            ArrayList available = ZkResponseParser5.availableTariffs(stream);
            // With no available tariffs the method returns after warning, without prompting or
            // navigating.
            if (available == null || available.isEmpty()) {
                log.warn("Empty available tariffs.");
                return;
            }

            Collection cards = ((AddressIndex) this.paymentCards.target).store.cards.values();
            int cardLimit = ScreenLimits.limit;

            // Ask for a card unless a valid card covers one of the available tariffs
            Iterator cardIterator = cards.iterator();
            PaymentCard card;
            // The loop stops at the first card that is not expired and whose tariff id is among
            // the available tariffs. If the iterator runs out first, the user is asked to add a
            // card and the method returns.
            do {
                if (!cardIterator.hasNext()) {
                    emitEvent(OrderScreenAction.SHOW_ADD_CARD_FOR_CREATE_ORDER);
                    return;
                }
                card = (PaymentCard) cardIterator.next();
            } while (card.isExpired() || !available.contains((EntityId) ((ConnectionManager2) card.info).endpointCache));

            // Suggest another card when some available tariffs have no card at all
            Collection allCards = ((AddressIndex) this.paymentCards.target).store.cards.values();
            // Starts from every available tariff and removes the tariff id of each stored card,
            // stopping early once all are covered. Only ids are compared here, so expired cards
            // also count as covering. Example: available {A, B} and cards for A only leave {B},
            // which triggers the better-search prompt.
            HashSet uncoveredTariffs = new HashSet<>(available);
            Iterator allCardsIterator = allCards.iterator();
            do {
                if (!allCardsIterator.hasNext()) {
                    hasUncoveredTariffs = !uncoveredTariffs.isEmpty();
                    break;
                }
                uncoveredTariffs.remove((EntityId) ((ConnectionManager2) ((PaymentCard) allCardsIterator.next()).info).endpointCache);
            } while (!uncoveredTariffs.isEmpty());

            if (hasUncoveredTariffs) {
                emitEvent(OrderScreenAction.SHOW_ADD_CARD_FOR_BETTER_SEARCH);
                return;
            }
        }

        // Reached when no check produced a prompt. This includes orders paid by cash or any method
        // other than wallet, corporate account or card.
        navigationCallbacks.next();
    }

    /**
     * The index refers to a point in the route holder. Its listener, waypoint and geocoder are
     * captured now, so the editor result is applied to the same point even if the list changes
     * meanwhile.
     */
    public final void openWaypointEditor(int waypointIndex, EditorMode editorMode) {
        WaypointUpdater updater = waypoints.getPoint(waypointIndex);
        TypedHolder context = new TypedHolder(
                updater.listener,
                updater.waypoint,
                updater.geocoder,
                1
        );

        // The editor result goes to ItemCallback along with the index and captured context. The
        // subscription is kept in disposables so that closing the screen releases it.
        f90.c_2 sub = this.orderActions.editWaypoint(this, this.orderModel, editorMode).o(
                new ItemCallback(this, waypointIndex, context, 2),
                j90.f_2.e,
                j90.f_2.c
        );
        this.disposables.d(sub);
    }

    /**
     * The argument is an index into serviceClasses, not an id, so an index out of range throws
     * IndexOutOfBoundsException from List.get. An empty list is logged and ignored.
     */
    public final void selectServiceClass(int serviceClassId) {
        if (this.serviceClasses.isEmpty()) {
            IllegalStateException error = new IllegalStateException("Selection on empty list of service classes.");
            this.logger.error(error);
            return;
        }

        KeyValueEntry entry = (KeyValueEntry) this.serviceClasses.get(serviceClassId);
        StatusPair serviceClass = (StatusPair) entry.key;

        // Reselecting the current class is a no-op only if its tariffs map to the same set of ids
        // as before. Order and duplicates do not matter, and a null tariff list compares as an
        // empty set.
        if (serviceClass.equals(this.selectedServiceClass)) {
            Collection newPayments = (List) entry.value;
            Collection currentPayments = this.selectedServiceClassPayments;
            Logger2 fareLogger = FareCalculator.logger;
            // Same class with the same tariffs: nothing to update
            if ((newPayments == null ? Collections.EMPTY_SET : (Set) newPayments.stream().map(new PaymentIdMapper(21)).collect(Collectors.toSet()))
                    .equals(currentPayments == null ? Collections.EMPTY_SET
                    : (Set) currentPayments.stream().map(new PaymentIdMapper(21)).collect(Collectors.toSet()))) {
                return;
            }
        }

        // The class-change analytics fire only when a previous class existed, so the first
        // automatic selection is not logged.
        if (this.selectedServiceClass != null) {
            VehicleType classType = serviceClass.first;
            int analyticsVersion = CarouselAnalytics.version;
            DispatchConsumer vehicleTypeHandler = new DispatchConsumer(classType, 17);
            EventBase.logWithParams("Order_VehicleClassChange", vehicleTypeHandler);
        }

        this.selectedServiceClass = serviceClass;
        List payments_1 = (List) entry.value;
        this.selectedServiceClassPayments = payments_1;

        ComponentContainer paymentSelector = this.paymentMethodSelector;
        paymentSelector.scheduler = serviceClass;
        paymentSelector.parentContainer = payments_1;

        // The tariff-to-company map is cleared and rebuilt from the new tariffs. A stale company
        // id from the previous class cannot remain.
        HashMap methodCompanyMap = (HashMap) paymentSelector.appContext;
        methodCompanyMap.clear();

        List tmpList3 = payments_1;
        if (tmpList3 == null) {
            tmpList3 = Collections.EMPTY_LIST;
        }
        Iterator iterator = tmpList3.iterator();

        // PaymentKey entries go into a set, so a method offered by several tariffs appears once.
        // Tariffs with no method list contribute nothing.
        HashSet tmpSet2 = new HashSet<>();
        while (iterator.hasNext()) {
            ExtendedTariff tariff = (ExtendedTariff) iterator.next();
            methodCompanyMap.put(tariff.tariffId, tariff.companyId);

            List tmpList = tariff.paymentMethods;
            if (tmpList == null) {
                tmpList = new ArrayList<>();
            }
            for (PaymentMethod2 method : (List<PaymentMethod2>) tmpList) {
                PaymentKey paymentKey = new PaymentKey(method);
                tmpSet2.add(paymentKey);
            }
        }

        // The distinct keys are mapped back to payment methods and then filtered by a predicate
        // bound to this screen. hasPaymentMethods reflects what remains after filtering.
        ArrayList paymentMethodList = CollectionUtils.filter(
                CollectionUtils.map(tmpSet2, new ViewValueFunction(24)),
                new MatchPredicate(
                        this,
                        7
                )
        );
        boolean hasTransactionFee = true;
        this.hasPaymentMethods = paymentMethodList.size() > 0;

        boolean hasPending = this.hasPendingSelection;
        PaymentMethod creditCardType = PaymentMethod.CREDIT_CARD;
        // Default payment selection runs only when no pending selection came with the order.
        // Otherwise the flag is consumed once in the else branch.
        if (!hasPending) { // Special handling of the default one only if no pending selection
            TariffHelper helper = this.tariffHelper;

            // Whether a positive price is in the currency of one of the selected tariffs
            boolean found = false;
            // Stops at the first estimate price above zero whose currency object is identical to
            // that of any selected tariff. That result later decides whether wallet is preferred.
            Iterator estimates = ((Collection) paymentSelector.executorService).iterator();

            while (estimates.hasNext()) {
                Iterator prices = ((FareEstimate) estimates.next()).prices.iterator();

                while (prices.hasNext()) {
                    Money price = (Money) prices.next();
                    if (price.amount > 0L) {
                        List payments_3 = (List) paymentSelector.parentContainer;
                        if (payments_3 == null) {
                            payments_3 = Collections.EMPTY_LIST;
                        }

                        Iterator tariffIterator = payments_3.iterator();

                        while (tariffIterator.hasNext()) {
                            ExtendedTariff p = (ExtendedTariff) tariffIterator.next();
                            if (price.currency == p.currency) {
                                found = true;
                                break;
                            }
                        }

                        if (found) {
                            break;
                        }
                    }
                }

                if (found) {
                    break;
                }
            }

            // Remembered method first, then the stored default, then the priority order
            PaymentMethod2 selectedPayment = null;
            // A single offered method is chosen directly. With several, the stored choices are
            // tried before the priority order. With none, selectedPayment stays null and no
            // payment is pushed to the model.
            selection:
            {
                if (!paymentMethodList.isEmpty()) {
                    if (paymentMethodList.size() == 1) {
                        selectedPayment = (PaymentMethod2) paymentMethodList.iterator().next();
                    } else {
                        EnumMap methodsByType = com.bumptech.glide.f_2.o(paymentMethodList);
                        AddressIndex cardIndex = (AddressIndex) ((TaggedDelegate) helper.cardsSource).target;
                        PaymentPreferences preferences = (PaymentPreferences) helper.preferences;
                        // The primary remembered method is used if its type is offered. Otherwise
                        // the secondary tag is read and checked the same way. A remembered credit
                        // card is kept only when at least one card is stored.
                        PaymentMethod2 remembered = preferences.readPaymentMethod("paymentMethodTag");
                        resolved:
                        {
                            notFound:
                            {
                                if (remembered != null) {
                                    if (!methodsByType.containsKey(remembered.type)) {
                                        remembered = preferences.readPaymentMethod("secondPaymentMethodTag");
                                    }
                                    if (remembered != null && methodsByType.containsKey(remembered.type)) {
                                        PaymentMethod rememberedType = remembered.type;
                                        if (rememberedType != creditCardType) {
                                            PaymentMethod corporateType = PaymentMethod.CORPORATE_ACCOUNT;
                                            if (rememberedType == corporateType) {
                                                // A remembered corporate account is swapped for the
                                                // offered corporate entry that passes the match
                                                // check in the loop. If none passes, the remembered
                                                // value is dropped and the stored default is tried.
                                                Iterator corporateIterator = ((Collection) methodsByType.get(corporateType)).iterator();
                                                PaymentMethod2 corporate;
                                                do {
                                                    if (!corporateIterator.hasNext()) {
                                                        break notFound;
                                                    }
                                                    corporate = (PaymentMethod2) corporateIterator.next();
                                                } while (!com.bumptech.glide.f_2.k(remembered, corporate));
                                                remembered = corporate;
                                            }
                                            break resolved;
                                        }
                                        if (!cardIndex.store.cards.values().isEmpty()) {
                                            break resolved;
                                        }
                                    }
                                }
                            }
                            remembered = null;
                        }
                        if (remembered != null) {
                            selectedPayment = remembered;
                        } else {
                            // The stored default is kept as a numeric id. parseInt throws
                            // NumberFormatException for a non-numeric or null value, which leaves
                            // defaultType null.
                            String storedDefault = ((SettingsStore) ((ProviderHolder) preferences.settingsHolder).target).values.getString("default_payment_method");
                            PaymentMethod defaultType = null;
                            try {
                                defaultType = PaymentMethod.fromId(Integer.parseInt(storedDefault));
                            } catch (NumberFormatException e) {
                            }
                            PaymentMethod walletType = PaymentMethod.WALLET;
                            // A stored default wins unless it is wallet or not offered. Wallet is
                            // picked only when a priced estimate matches a tariff currency and
                            // wallet is offered. Otherwise the priority order applies, skipping
                            // credit card when no cards are stored, with credit card and then
                            // wallet as last resorts.
                            if (defaultType != null && defaultType != walletType && methodsByType.containsKey(defaultType)) {
                                selectedPayment = TariffHelper.firstOfType(methodsByType, defaultType);
                            } else if (!found || !methodsByType.containsKey(walletType)) {
                                for (PaymentMethod candidate : (PaymentMethod[]) helper.priorityOrder) {
                                    if (methodsByType.containsKey(candidate) && (candidate != creditCardType || !cardIndex.store.cards.values().isEmpty())) {
                                        selectedPayment = TariffHelper.firstOfType(methodsByType, candidate);
                                        break selection;
                                    }
                                }
                                if (methodsByType.containsKey(creditCardType)) {
                                    selectedPayment = TariffHelper.firstOfType(methodsByType, creditCardType);
                                } else if (methodsByType.containsKey(walletType)) {
                                    selectedPayment = TariffHelper.firstOfType(methodsByType, walletType);
                                }
                            } else {
                                selectedPayment = TariffHelper.firstOfType(methodsByType, walletType);
                            }
                        }
                    }
                }
            }

            StatusPair current = this.selectedServiceClass;
            androidx.fragment.app.e_2 defaultInfo = new androidx.fragment.app.e_2(this, current, selectedPayment, 23);
            CreateOrderStream2 model = this.orderModel;
            // The current class and the chosen method, which may be null, go to runBatchSearch
            // before the model's services are adjusted below. clearDisposables later passes nulls
            // to the same call.
            model.runBatchSearch(defaultInfo);
            if (selectedPayment != null) {
                PaymentMethod tempType = selectedPayment.type;

                if (tempType == PaymentMethod.APPLE_PAY) {
                    // For Apple Pay the model's services become a copy of the handler's methods
                    // for this model, or an empty list when the handler returns null.
                    ArrayList routeOptions = this.applePayHandler.getApplePayMethods(model);
                    if (routeOptions != null) {
                        List usableTariffs = new ArrayList<>(routeOptions);
                        model.services.set(usableTariffs);
                    } else {
                        List emptyList = Collections.EMPTY_LIST;
                        model.services.set(emptyList);
                    }
                } else if (tempType == creditCardType) {
                    MultiSelectTagHolder cardsCache = this.paymentMethodsCache;
                    HashSet clientIdSet = new HashSet<>();
                    // Collects the tariff ids of every active card across all card groups.
                    // Inactive cards are skipped, and the set removes repeated ids.
                    Iterator tagSets = ((AddressIndex) cardsCache.source).cardGroups().iterator();

                    while (tagSets.hasNext()) {
                        for (PaymentCard card : (Collection<PaymentCard>) tagSets.next()) {
                            ConnectionManager2 cardCache = (ConnectionManager2) card.info;
                            if (cardCache.active) {
                                clientIdSet.add((EntityId) cardCache.endpointCache);
                            }
                        }
                    }

                    if (!clientIdSet.isEmpty()) {
                        ArrayList clientIds = new ArrayList<>(clientIdSet);
                        int clientLimit = ScreenLimits.limit;
                        List orderStates = (List) AbstractEncoder.lastStreamNodeElement(model.services);
                        // researchDrivers runs before the services are replaced, and only when the
                        // model had no services yet. With no active cards, the services are left
                        // untouched.
                        if (CollectionUtils.isNullOrEmpty(orderStates)) {
                            model.researchDrivers();
                        }

                        model.services.set(clientIds);
                    }
                }
            }
        } else {
            this.hasPendingSelection = false;
        }

        // The carousel and high-demand badge are refreshed after the selection fields change, so
        // both read the new class.
        this.showServiceClasses();
        this.updateHighDemand();
        if (CollectionUtils.isNotEmpty(payments_1)) {
            // The fee notice is shown when any tariff has a transactional fee with a value for
            // credit card. The first match emits true, redraws the route and returns.
            for (Tariff tariff : (List<Tariff>) payments_1) {
                List fees = tariff.fees;
                if (fees == null) {
                    fees = Collections.EMPTY_LIST;
                }

                feeLoop:
                for (Fee fee : (List<Fee>) fees) {
                    if (fee.type == SettlementFlow.TRANSACTIONAL) {
                        List values = fee.values;
                        if (values == null) {
                            values = Collections.EMPTY_LIST;
                        }
                        Iterator valueIterator = values.iterator();
                        do {
                            if (!valueIterator.hasNext()) {
                                // A transactional fee with no credit-card value does not end the
                                // search. The labelled continue moves on to the next fee.
                                continue feeLoop;
                            }
                        } while (((FeeValue) valueIterator.next()).paymentMethodType != creditCardType);
                        emitEventWithPayload(OrderScreenAction.SHOW_HAS_TRANSACTION_FEE, hasTransactionFee);
                        this.updateTariffList();
                        return;
                    }
                }
            }
        }

        // Reached when no tariff qualifies, including when the class has no tariffs. The route is
        // still redrawn.
        hasTransactionFee = false;
        emitEventWithPayload(OrderScreenAction.SHOW_HAS_TRANSACTION_FEE, hasTransactionFee);
        this.updateTariffList();
    }

    /**
     * The value is in milliseconds and is floored at one minute before rounding to whole minutes.
     * For example, 90000 becomes 1.5 and rounds to 2, while 20000 is raised to 60000 and shows 1.
     * Null clears the label.
     */
    public final void updatePickupTime(Long value) {
        HostPortKey noDetails = null;
        String string;
        String category;
        if (value != null) {
            Environment context = this.environment;
            long time = Math.max(value.longValue(), 60000L);
            double duration = (double) time / 60000.00;
            string = context.durationFormatter().formatMinutes(Math.round(duration));
            category = context.commonStrings().minutesUnit();
        } else {
            string = null;
            category = null;
        }
        ArrayList markers = (ArrayList) this.summaryView.markers;
        // Only the first marker gets the time badge. With no markers nothing is updated, and a
        // null string sets the icon to null.
        if (CollectionUtils.isNotEmpty(markers)) {
            MarkerItem marker = (MarkerItem) markers.get(0);
            marker.setIcon(string != null ? new HostPortKey(string, category) : noDetails);
        }
    }

    public final void updateHighDemand() {
        PaymentOptionsInfo info = (PaymentOptionsInfo) this.highDemandByClass.get(this.selectedServiceClass);
        // Emits false when the selected class has no entry, so the badge hides for classes without
        // demand data.
        Boolean enabled = info != null && info.enabled;

        this.emitEventWithPayload(OrderScreenAction.SHOW_HIGH_DEMAND, enabled);
    }

    public final void updateTariffList() {
        // Despite the method name, this draws the route of the selected class. With no route the
        // line gets no points and is hidden. The camera is then fitted to all points shown in the
        // view.
        Route route = (Route) this.feesByClass.get(this.selectedServiceClass);
        List points;
        if (route != null) {
            points = route.decodePolyline();
        } else {
            points = Collections.emptyList();
        }

        MapSummaryView view = this.summaryView;
        RouteItem routeItem = (RouteItem) view.routeItem;
        routeItem.setPoints(points);
        routeItem.setVisible(!routeItem.points.isEmpty());
        view.moveCamera(GeoMath.bounds(view.allPoints()), true, false, true);
        view.refresh();
    }

    public final void showServiceClasses() {
        // Bundles the carousel data with the current selection. The view rebuilds from this
        // snapshot each time it is emitted.
        ServiceClassesInfo info = new ServiceClassesInfo(
            this.serviceClasses,
            this.highDemandByClass,
            this.serviceClassDescriptions,
            this.selectedServiceClass, this.isRoundTrip,
            this.searchParams
        );

        this.emitEventWithPayload(OrderScreenAction.SHOW_SERVICE_CLASSES, info);
    }

    public final void showWaypoints() {
        RouteHolder route = this.orderModel.driverPool;
        int count = ((ArrayList) route.points).size();
        // Pickup is point 0 and the destination is the last point when more than one exists. A
        // middle stop is exposed only with exactly three points; with four or more it stays null.
        WaypointUpdater pickup = route.getPoint(0);
        WaypointUpdater middle = null;
        WaypointUpdater destination = count > 1 ? route.getPoint(count - 1) : null;

        if (count == 3) {
            middle = route.getPoint(1);
        }

        int maxWaypoints = ((PassengerProfileExtra) ((FlowAdapter) this.waypointEditorSource.target).eventBus.state.config.passengerProfile).maxWaypointsCount;
        // A missing or non-positive limit from the passenger profile falls back to two points,
        // which allows pickup and destination only. For example, limit 3 with 2 points allows one
        // more stop.
        if (maxWaypoints <= 0) {
            maxWaypoints = 2;
        }

        // Another stop can be added only below the limit and not for a preorder
        boolean canAddWaypoint = count < maxWaypoints && !this.isPreorder;

        WaypointsInfo info = new WaypointsInfo(pickup, destination, middle, count, canAddWaypoint);
        this.emitEventWithPayload(OrderScreenAction.SHOW_WAYPOINTS, info);
        // A filled destination still counts as unrecognized when its waypoint or type is null, or
        // when it has neither address nor location.
        if (destination != null && destination.isFilled()) {
            Waypoint waypoint = destination.waypoint;
            if (waypoint == null || waypoint.type == null || waypoint.address == null && waypoint.location == null) {
                this.emitEventWithPayload(OrderScreenAction.SHOW_ERROR, DestinationError.UNRECOGNIZED_DESTINATION);
            }
        }
    }

    @Override
    public final void handleIntent(ActionCode event) {
        EnumAndPayload intent = (DismissEvent) event;
        Enum action = intent.action;
        Object payload = intent.payload;
        // Cases below are matched on the enum ordinal, so reordering the ServiceOrderAction
        // constants changes which branch runs.
        int eventAction = ((ServiceOrderAction) action).ordinal();

        Logger2 logger = this.logger;
        RouteHolder routeHolder = this.waypoints;
        CreateOrderStream2 stream = this.orderModel;
        disposables.CompositeDisposable disposables = this.disposables;

        switch (eventAction) {
            case 0:
                this.goBack();
                break;
            case 1:
                this.emitEvent(OrderScreenAction.SHOW_HIGH_DEMAND_INFO);
                break;
            case 2: {
                int pointsCount = ((ArrayList) routeHolder.points).size();
                int analyticsVersion = CarouselAnalytics.version;
                // The multiple-dropoff analytics fire only when a destination already exists. The
                // editor always targets a new slot at the current point count.
                if (pointsCount >= 2) {
                    DestinationEventWriter originalEventWriter = new DestinationEventWriter(pointsCount, 2);
                    EventBase.logWithParams("Order_MutipleDropoff_AddressClick", originalEventWriter);
                }

                int targetFieldNumber = ((ArrayList) routeHolder.points).size();
                f90.c_2 updateCheck = this.orderActions.editWaypoint(this, stream, new EditorMode(2, targetFieldNumber, 5)).n();
                disposables.d(updateCheck);
                break;
            }
            case 3:
                this.openWaypointEditor(0, new EditorMode(3));
                break;
            case 4:
                // With exactly three points the middle stop opens in the editor. With more, a
                // separate stops screen is launched. With fewer than three, nothing happens.
                if (((ArrayList) routeHolder.points).size() == 3) {
                    EditorMode input = new EditorMode(2, 1, 5);
                    this.openWaypointEditor(1, input);
                    break;
                }
                if (((ArrayList) routeHolder.points).size() > 3) {
                    ObservableFactory actions = this.orderActions;
                    FadeSupplier dataAdapter = new FadeSupplier(actions, stream, 2);
                    ScreenLaunchConsumer finalDispatcher = new ScreenLaunchConsumer(actions, 24);
                    disposables.d(actions.launchScreen(this, dataAdapter, finalDispatcher).k());
                }
                break;
            case 5: {
                int pointsCount = ((ArrayList) routeHolder.points).size();
                // Edits the last point, which is the destination. An empty route would give index
                // -1.
                this.openWaypointEditor(pointsCount - 1, new EditorMode(1));
                break;
            }
            case 6:
                // Class selection from the carousel is applied only while this screen is the
                // active child. Late intents are logged as errors instead.
                if (this.childResolver.isActive(this)) {
                    this.selectServiceClass((Integer) payload);
                } else {
                    RuntimeException error = new RuntimeException("SELECT_SERVICE_CLASS intent arrived when screen is not active.");
                    logger.error(error);
                }
                break;
            case 7: {
                int serviceClassId = (Integer) payload;
                KeyValueEntry entry = (KeyValueEntry) this.serviceClasses.get(serviceClassId);
                // Tapping the already selected class opens its details screen. If no route is
                // selected yet, the tap does nothing. Tapping any other class selects it.
                if (((StatusPair) entry.key).equals(this.selectedServiceClass)) {
                    if (((RouteState) AbstractEncoder.firstStreamElement(stream.driverStream)).selectedRoute == null) {
                        break;
                    }
                    Point2 pickupPoint = GeoMath.toPoint(stream.driverPool.getPoint(0).getWaypointLocation());

                    ObservableFactory o = this.orderActions;
                    StatusPair p = (StatusPair) entry.key;
                    List lastEvents = (List) entry.value;
                    DistanceUnit eventName = this.searchParams;
                    da0.b_2 transactions = this.transactionsSubject;

                    ScreenFactory supplier = new ScreenFactory(o, p, lastEvents, transactions, eventName, pickupPoint, 1);
                    RideScreenLaunchConsumer consumer = new RideScreenLaunchConsumer(o, 1);
                    disposables.d(o.launchScreen(this, supplier, consumer).k());
                    break;
                }
                this.selectServiceClass(serviceClassId);
                break;
            }
            case 8: {
                // Users with payment methods get the picker. Otherwise the add-card flow is built
                // and subscribed here with a completion consumer.
                if (this.hasPaymentMethods) {
                    logger.info("Showing a select payment method page with payments size");
                    ObservableFactory observableStateStore = this.orderActions;

                    FadeSupplier ev = new FadeSupplier(observableStateStore, stream, 1);
                    disposables.d(observableStateStore.launchScreen(this, ev, new ScreenLaunchConsumer(observableStateStore, 20)).k());
                    break;
                }

                logger.info("Showing an add card page when there are no available payment methods");
                e90.a_2 addCardFragment = buildAddCardSingle();
                var compState = j90.f_2.f;
                disposables.d(xa.g_2.n(new n90.a_2(3, addCardFragment, compState)).k());
                break;
            }
            case 9: {
                ObservableFactory o = this.orderActions;
                OrderStateDescriber describer = stream.waypoints;

                ComponentFactory supplier = new ComponentFactory(20, o, describer);
                RideScreenLaunchConsumer consumer = new RideScreenLaunchConsumer(o, 21);
                disposables.d(o.launchScreen(this, supplier, consumer).k());
                break;
            }
            case 10:
                // Preorders are offered only for instant orders. The pickup-time screen is
                // launched with the current service classes, and its mapped result goes to the
                // handler with tag 19.
                if (this.isInstantOrder) {
                    int analyticsVersion = CarouselAnalytics.version;
                    EventBase.log("Order_PreorderClickServiceType");

                    ObservableFactory supplier = this.orderActions;
                    LinkedList singleResponse = ZkResponseParser5.serviceClassesOf(stream);
                    PickupTimeContext context = new PickupTimeContext(stream, singleResponse);

                    ComponentFactory targetFunction = new ComponentFactory(12, supplier, context);
                    ScreenRouteConsumer mappedEventStream = new ScreenRouteConsumer(supplier, 7);

                    e90.g_2 screenResult = ((ObservableSource) supplier.screenLauncher).launch(
                            this, targetFunction, mappedEventStream
                    );

                    UiOperation eventMapper = new UiOperation(23);
                    disposables.d(xa.g_2.o(new l90.b_2(screenResult, eventMapper, 0)).o(new WalletEventHandler(this, 19), j90.f_2.e, j90.f_2.c));
                    break;
                }

                this.emitEvent(OrderScreenAction.SHOW_ONLY_INSTANT_ORDERS_DIALOG);
                break;

            case 11: {
                // Scheduled orders are checked for an available pickup time again at confirm time,
                // because the time may have expired since subscribeEvents ran.
                if (ZkResponseParser5.isScheduled(stream)) {
                    Long pickupTime = (Long) AbstractEncoder.lastStreamNodeElement(stream.startTime);
                    LinkedList serviceClassList = ZkResponseParser5.serviceClassesOf(stream);
                    PickupTimeContext timeContext = new PickupTimeContext(stream, serviceClassList);
                    PickupTimeChecker checker = new PickupTimeChecker(timeContext);

                    if (!checker.isAvailable(pickupTime)) {
                        this.emitEvent(OrderScreenAction.SHOW_NON_EXISTENT_PICKUP_TIME);
                        break;
                    }
                }

                int pickupPoints = ((ArrayList) routeHolder.points).size();
                int analyticsVersion = CarouselAnalytics.version;
                DestinationEventWriter finalResultWriter = new DestinationEventWriter(pickupPoints, 3);
                EventBase.logWithParams("Order_PickUpConfirm", finalResultWriter);
                // Analytics are logged with the point count before validatePayment decides between
                // a prompt and navigation.
                this.validatePayment();
                break;
            }
            case 12: {
                // The add-card flow is built and subscribed here. Errors go to the screen logger,
                // and completion runs ScreenRunnable 1.
                e90.a_2 orderStateProvider = this.buildAddCardSingle();
                ScreenRunnable runnableTask = new ScreenRunnable(this, 1);
                Objects.requireNonNull(logger);

                ErrorLogger errorLogger = new ErrorLogger(logger, 25);
                m90.f_2 completionObserver = new m90.f_2(0, errorLogger, runnableTask);

                orderStateProvider.l(completionObserver);
                disposables.d(completionObserver); // Add to disposable list
                break;
            }
            case 13:
                // Skips all validation and moves straight to the next step.
                this.navigationCallbacks.next();
                break;
            default:
                break;
        }
    }

    @Override
    public final String getTag() {
        return "CustomerOrderSummary";
    }

    @Override
    public final void clearDisposables() {
        super.clearDisposables();
        // Resets the map view after the base class releases its subscriptions. It then passes null
        // class and payment to runBatchSearch, so no selection from this screen stays applied.
        this.summaryView.reset();
        androidx.fragment.app.e_2 launcher = new androidx.fragment.app.e_2(this, null, null, 23);
        this.orderModel.runBatchSearch(launcher);
    }
}
