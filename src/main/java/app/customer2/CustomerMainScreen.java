/*
 * Runs the customer home screen. inject fills the service fields. subscribeEvents subscribes the
 * streams that drive the menu, the add-card prompt, the vertical buttons, the address carousel and
 * the order statuses. onEvent turns each UI event into a route to the wallet, a card, a
 * notification, a delivery or a new order. The route points in routeHolder are shared state:
 * openOrder, openPreorder and clearDisposables all empty them from the last index down, and the
 * first two then rebuild createOrderStream over them. inject has to run before subscribeEvents,
 * because subscribeEvents reads the fields that inject assigns without checking them.
 * clearDisposables ends the screen by releasing the route, the stream, the menu and both sets of
 * subscriptions.
 */
package app.customer2;

import app.addressitems.AddressItemHolder;
import carousel.AddressCarousel;
import app.addressstatus.AddressStatus;
import app.adapter.ResultAdapter;
import app.analytics.AppIdHolder;
import app.anim.AvoidanceState;
import app.api.SimpleApiClient;
import app.auth.AuthService;
import app.base3.OrderBaseScreen;
import app.base3.OrderExitAction;
import app.base3.OrderStatusCallbacks;
import app.base3.OrderStatusController;
import app.begin.BeginActionMapper;
import app.brand.BrandConfigRepository;
import app.bus.ErrorReporter;
import app.bus.EventBus;
import app.callbacks3.BrandConfigService;
import app.callbacks3.Builder;
import app.callbacks3.TaggedDelegate;
import app.cards.CardStorage;
import app.carsharing.CarsharingFunctions;
import app.catalog.CatalogUpdate;
import app.catalog.ServiceCatalogHolder;
import app.collections.LinkedIterator;
import app.config.PreferenceHolder;
import app.configbase.BaseConfigStore;
import app.configstore.ConfigStore;
import app.configstore.ConfigStoreFunctions;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.Location2;
import app.payment6.ServiceType;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.core3.LocaleEvent;
import app.core5.ComposeUtils;
import app.core5.DialogController;
import app.core2.GeoMath;
import app.core5.LazyValue;
import app.core5.PlaceQuery;
import app.core5.TimeMath;
import app.coredi.CoreComponent;
import app.countries.CountryFormatter;
import app.icon.IconMapper;
import app.di.AppComponent;
import app.di.ComponentHolder;
import app.dispatch2.TaskRunner2;
import app.events.EventBase;
import app.factories.SavedPlacesFactory;
import app.filters.StateFilters;
import app.flows.FlowLauncher;
import app.geo.AddressResolver;
import app.holder.ObjectHolder;
import app.homehandlers.CustomerHomeScreenEventHandlers;
import app.image.FlowAdapter;
import app.image.ImageCache;
import app.image.ImageLoader;
import app.image.TypedHolder;
import app.request2.RequestBuilder;
import app.format.CoreLocale;
import app.logadapters.LoggerAdapter;
import app.logging.AppLogger;
import app.mapping.ValueMappers;
import app.maps.MapTracker;
import app.maps.RouteController;
import app.messages.AccountInfo;
import app.messages.BrandConfigUpdatedEvent;
import app.messages.ProfileRestriction;
import app.messages.VerticalInfo;
import app.navigation.CardTargets;
import app.navigation.FactoryActions;
import app.navigation.FactoryTargets;
import app.factory2.ObservableFactory;
import app.notifications.NotificationItem;
import app.order.functions.OrderFunctions;
import app.order.stream.CreateOrderStream2;
import app.order.ui.FilterState;
import app.order.ui.MainCommand;
import app.orderflow.OrderFlow;
import app.orders.OrderStore;
import app.orderstatus.OrderStatus;
import app.pairs.Pair;
import app.payments.PaymentComponent;
import app.permission.PermissionResolver;
import app.permission.ScreenController;
import app.permissionmaps.PermissionMappers;
import app.ui.actions.ResultHolder;
import app.placeinfo.AnalyticsBuilder;
import app.placeinfo.PlacesService;
import app.dispatch5.SavedPlaceType;
import app.places.RecentTag;
import app.places.SavedPlace;
import app.places2.PlaceScreenModel;
import app.placesheet.PlaceSheetActions;
import app.places2.PlaceSheetPresenter;
import app.places2.PlaceType;
import app.sync2.PreferenceStore;
import app.prefs.ProfileStore;
import app.prefs.backend.PreferenceBackend;
import app.prefs.backend.PrivateKeyHolder;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import app.presenters.ScreenState;
import app.profileloader.ProfileLoaderHolder;
import app.publish.ObservablePublishHandler;
import app.resources.ResourceProvider;
import app.results.ResultFilters;
import app.route.RouteHolder;
import app.route.WaypointUpdater;
import app.routing.NotificationFallback;
import app.routing.NotificationRoute;
import app.routing.RouteRequest;
import app.rx.Completable;
import app.rx.Maybe;
import app.rx.Observable;
import app.rx.Observer;
import app.rx.Single;
import app.rx.completable.CompletableEmpty;
import app.rx.completable.CompletableOperator;
import app.rx.completable.CompletablePeek;
import app.rx.completable.CompletableTask;
import consumers.EmptyConsumer;
import app.rx.conversion.MaybeTransform;
import app.rx.disposables.Disposable;
import app.rx.disposables.Disposables;
import errors.ErrorConsumer;
import app.rx.functions.EmptyAction;
import app.rx.functions.Functions;
import app.fn.IdentityFunction;
import app.rx.internal.DisposableHelper;
import app.rx.maybe.MaybeOperator;
import app.rx.operators.ObservableDoOnEach;
import app.rx.operators.ObservableFlatMapCompletable;
import app.rx.observable.ObservableOperator;
import app.rx.operators.ObservableTransform;
import app.events3.RxFactory;
import predicates.TruePredicate;
import app.rx.single.SingleOperator;
import app.rx.subjects.BehaviorRelay;
import app.rx.subjects.PublishRelay;
import app.rx.subjects.ValueSubject;
import app.rx.subscribe.EventSubscriber;
import app.rx.subscribe.SingleEventSubscriber;
import app.scheduling.ScheduledExecutor;
import app.screenlife.ScreenLifecycle;
import app.services.AddressCarouselItemCreator;
import app.services.AddressService;
import app.services.BaseRouter;
import app.services.OrderHistoryService;
import app.cards.TaggedHolder;
import app.session2.TrackingProcessor;
import app.settings.BaseComponent;
import app.settings.SettingsHolder;
import app.storage.AddressCarouselHolder;
import app.storage.CardsRepository;
import app.storage.ServiceCatalogSource;
import app.strings.PlaceViewState;
import app.styles.ScreenStyle;
import domain.UserLocation;
import api.Offer;
import wallets.TopUpRequest;
import navigation.RefreshTimer;
import app.di.providers.ApiClientHolder;
import app.di.providers.EventBusHolder;
import app.system.CallbackHolder;
import wc.MultiTaskHolder;
import app.text.ValueBox;
import app.tiles.TaskRunner;
import map.tiles.TileLookup;
import app.topup.TopUpInfo;
import analytics.events.CarouselAnalytics;
import analytics.events.DeliveryTypeWriter;
import analytics.events.DestinationEventWriter;
import app.tripeffects.TripConsumers;
import app.tripfilters.TripFilters;
import app.ui.actions.AddressAction;
import app.ui.actions.ConfirmOrderAction;
import app.ui.actions.MainEvent;
import app.ui.actions.PayloadHolder;
import app.ui.actions.RequestHolder;
import streams.StreamValues;
import app.verticals.WeightHolder;
import app.views.IconWidget;
import app.views.LabelWidget;
import app.widgets.ButtonWidget;
import app.widgets.CardWidget;
import app.widgets.TextWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

/**
 * Home screen state holder. Fields set in inject are read without null checks by subscribeEvents
 * and the event handlers, while the final fields and the ready pipeline are created in the
 * constructor.
 */
public final class CustomerMainScreen extends OrderBaseScreen {
    /**
     * Observed in subscribeEvents with a place query; its results are combined with the saved
     * places to build the predefined destinations.
     */
    public TaggedDispatcher placesLoader;
    /**
     * Built in inject with a lazy value, a PublishRelay for updates and a preference store. Its
     * stored places, followed by its live updates, feed the predefined-places stream, and picking
     * a home or work address runs a task on it.
     */
    public Builder savedPlacesStore;
    /**
     * Its value is cast to CardsRepository; the card storage decides whether the add-card prompt
     * is shown and supplies the card added and removed streams.
     */
    public ObjectHolder paymentHolder;
    /**
     * Its first slot holds the PreferenceStore where accepting the location policy writes
     * "locationPolicyAccepted".
     */
    public TaggedDispatcher locationPolicyStore;
    public TaggedDispatcher dataLoader;
    /**
     * Supplies the tiles that are combined with the predefined addresses, and its source, cast to
     * ServiceCatalogSource, supplies the verticals stream.
     */
    public TileLookup tileLookup;
    public OrderHistoryService orderHistoryService;
    public AddressService addressService;
    /**
     * openWallet reads "ONBOARDING_WALLET_KEY" from its store; a null value means onboarding is
     * opened before the wallet.
     */
    public PreferenceHolder onboardingPreferences;
    /**
     * Its repository state holds the current config, read for the environment (demo view) and the
     * default card id, and its updates feed the brand and add-card pipelines.
     */
    public BrandConfigService brandConfigService;
    public MultiTaskHolder walletServiceHolder;
    /**
     * Opens the wallet, onboarding, card, notification, place-picker and preorder flows; each open
     * result is subscribed and kept in the screen disposables.
     */
    public ObservableFactory router;
    /**
     * Its image cache changes and delivery flag are combined in subscribeEvents and passed to a
     * catalog update for each combined value.
     */
    public ServiceCatalogHolder serviceCatalog;
    /**
     * Its dispatcher's second slot is a WeightHolder carrying the first and second vertical and
     * their label boxes; updateVerticals resets it and setupVerticalButtons and onEvent read it.
     */
    public TaggedHolder verticalsPresenter;
    public AddressResolver addressResolver;
    public PlacesService placesService;
    /**
     * Its value is cast to AddressCarouselHolder, whose places and selection streams are
     * subscribed in subscribeEvents.
     */
    public ObjectHolder carouselHolder;
    /**
     * The running address carousel over the map overlays; the home callbacks start a new one (and
     * stop the old) when the signed-in state changes, and push refresh delays into it.
     */
    public AddressCarousel addressCarousel;
    /**
     * Preferences keyed by a service type's string form, counting how many times the "new" label
     * was shown for that vertical.
     */
    public SettingsHolder newLabelCounter;
    public AuthService authService;
    public MultiTaskHolder profileHolder;
    public MultiTaskHolder accountHolder;
    /**
     * Looked up with indexOf when a saved place is tapped, so the analytics event carries its
     * position, or -1 when the place is not in the list.
     */
    public List predefinedPlaces;
    public boolean loaded;
    /**
     * When set, openOrder makes it the first route point and resolves its address; when null, the
     * first point is left empty.
     */
    public Location2 currentLocation;
    public OrderFlow orderFlow;
    /**
     * When non-null, startOrderFlow and openPreorder send NOTIFY_PROFILE_RESTRICTED instead of
     * starting an order.
     */
    public ProfileRestriction profileRestriction;
    /**
     * Run at most once after a permission result arrives, then cleared.
     */
    public Runnable pendingLocationAction;
    /**
     * Needed by the top-up-with-debt event; when null, that event logs an error and opens the
     * wallet instead.
     */
    public TopUpInfo topUpInfo;
    /**
     * Chooses openPreorder over openOrder for the order and saved-place events, and is copied into
     * the button model sent by setupVerticalButtons.
     */
    public boolean preorderMode;
    /**
     * Recomputed by setupVerticalButtons from the first label's text; only when true is the first
     * vertical's new-label counter and show analytics touched.
     */
    public boolean firstVerticalVisible;
    /**
     * The same as the first flag, for the second label and vertical.
     */
    public boolean secondVerticalVisible;
    public ArrayList verticalButtons;
    /**
     * Starts as FALSE and is handed to the order flow in startOrderFlow; it is combined with
     * screenReady in the constructor.
     */
    public final BehaviorRelay flowReady;
    /**
     * Starts as FALSE and is combined with flowReady in the constructor's ready pipeline.
     */
    public final BehaviorRelay screenReady;
    /**
     * Service types whose "Delivery_ButtonShow" event was already logged by this screen instance,
     * so each vertical logs it only once per screen.
     */
    public final HashSet shownVerticals;
    public final OrderStatusController orderStatusController;
    public final MainMenuPresenter mainMenuPresenter;
    public final PermissionResolver permissionResolver;
    public final RouteHolder routeHolder;
    public final RouteController routeController;
    /**
     * Replaced each time openOrder or openPreorder rebuilds the route, and set to null in
     * clearDisposables, which is why onSettingChanged checks it.
     */
    public CreateOrderStream2 createOrderStream;
    /**
     * The subscriber of the constructor's ready pipeline; it is held apart from the screen
     * disposables and disposed first in clearDisposables.
     */
    public final EventSubscriber readyObserver;
    public BaseComponent baseConfig;
    public PlaceSheetPresenter placeSheet;
    /** Set once the location-services request went out; the home callbacks send it once per screen. */
    public boolean locationServicesRequested;
    public boolean loggedIn;
    /** The ride and delivery options shown for the signed-in state last reported. */
    public ArrayList rideOptions;
    public UserLocation lastLocation;
    public List nearbyPlaces;
    public Offer activeOffer;
    /** The top-up for the wallet's debt, or null when the wallet reports none. */
    public TopUpRequest selectedTopUp;
    public RefreshTimer refreshTimer;

    /**
     * Creates the state that exists before injection: the two readiness relays, the status
     * controller, the menu presenter, the permission resolver and a hand-built RouteHolder with
     * empty point and listener lists. It then starts the first order stream over that holder and
     * subscribes the ready pipeline.
     */
    public CustomerMainScreen(TypedHolder argument) {
        super(argument);
        Boolean initial = Boolean.FALSE;
        flowReady = BehaviorRelay.createDefault(initial);
        screenReady = BehaviorRelay.createDefault(initial);
        shownVerticals = new HashSet<>();
        orderStatusController = new OrderStatusController(this, tracking.container);
        mainMenuPresenter = new MainMenuPresenter(argument, this);
        permissionResolver = new PermissionResolver(tracking.activity(), tracking.permissions(), tracking.settings());
        TrackingProcessor processor = tracking;
        ErrorReporter errorReporter = host();
        style = new ScreenStyle(22);
        ResultAdapter socketServiceAdapter = processor.adapter;
        // The holder is filled field by field; its points list is what openOrder, openPreorder and
        // clearDisposables empty and refill.
        RouteHolder holder = new RouteHolder();
        holder.logger = AppLogger.getLogger(RouteHolder.class);
        holder.points = new ArrayList<>();
        holder.listeners = new ArrayList<>();
        holder.adapter = socketServiceAdapter;
        routeHolder = holder;
        SimpleApiClient socketClient = processor.apiClient();
        routeController = new RouteController(socketClient, processor.mapOptions, new AddressItemHolder(this, 3), errorReporter.dialogs);
        // The route mode comes from the container's config, so the controller follows the
        // configured mode from construction on.
        routeController.routeMode = processor.container.config.routeMode();
        (this.createOrderStream = new CreateOrderStream2(routeHolder, tracking.container)).start(null);
        // Both relays start with FALSE, so the combination has a value as soon as it is
        // subscribed; distinctUntilChanged drops an emission equal to the previous combined value.
        Observable readyPair = Observable.combineLatest(screenReady, flowReady, new OrderFunctions(13)).distinctUntilChanged(Functions.IDENTITY);
        OrderFunctions readyFilter = new OrderFunctions(16);
        Observable ready = RxFactory.onObservable(new ObservableOperator(readyPair, readyFilter, 5));
        CustomerHomeCallbacks onReady = new CustomerHomeCallbacks(this, 26);
        ErrorConsumer onError = Functions.ON_ERROR_MISSING;
        EventSubscriber subscriber = new EventSubscriber(onReady, onError);
        // Subscribed here rather than in subscribeEvents, so the ready handler lives until
        // clearDisposables disposes readyObserver.
        ready.subscribe(subscriber);
        readyObserver = subscriber;
    }

    @Override
    public final void subscribeEvents() {
        EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        ErrorConsumer onError = Functions.ON_ERROR_MISSING;
        super.subscribeEvents();
        AddressStatus addressStatus = new AddressStatus(new CustomerHomeScreenEventHandlers(11), 5);
        ScreenLifecycle screenLifecycle = lifecycle;
        screenLifecycle.add(addressStatus);
        TrackingProcessor processor = tracking;
        ErrorReporter errorReporter = host();
        processor.showMenu(mainMenuPresenter.menu());
        MapTracker mapTracker = (MapTracker) routeController.tracker;
        // The started flag keeps the tracker from starting twice if the screen subscribes again.
        if (!mapTracker.started) {
            mapTracker.started = true;
            mapTracker.start();
        }
        // The demo view is shown only when the current brand config's environment is DEMO.
        boolean isDemo = ((BrandConfigUpdatedEvent) ((BrandConfigRepository) brandConfigService.repository).state.config).environment == Environment.DEMO;
        send(MainCommand.SHOW_DEMO_VIEW, isDemo);
        boolean showAddCard;
        // The add-card prompt is only considered when no card is stored; with at least one card it
        // is false whatever the config says.
        if (((CardsRepository) paymentHolder.value).storage.cards.values().isEmpty()) {
            EntityId defaultCardId = ((BrandConfigUpdatedEvent) ((BrandConfigRepository) brandConfigService.repository).state.config).defaultCardId;
            // A present default card id is wrapped in a one-element list and an absent one becomes
            // null, so the result depends only on whether the config names a default card.
            showAddCard = ComposeUtils.hasItems(defaultCardId != null ? Collections.singletonList(defaultCardId) : null);
        } else {
            showAddCard = false;
        }
        send(MainCommand.SHOW_ADD_CARD_MESSAGE, showAddCard);
        DialogController dialogs = errorReporter.dialogs;
        // The ride button is always shown, while both "new" labels start hidden until
        // setupVerticalButtons decides from the stored counters.
        send(MainCommand.SHOW_RIDE_BUTTON, Boolean.TRUE);
        Boolean hidden = Boolean.FALSE;
        send(MainCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, hidden);
        send(MainCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, hidden);
        BehaviorRelay configUpdates = (BehaviorRelay) ((BrandConfigRepository) brandConfigService.repository).state.updates;
        ValueMappers configMapper = new ValueMappers(17);
        Observable configObservable = RxFactory.onObservable(new ObservableTransform(configUpdates, configMapper, 3));
        CustomerHomeCallbacks onConfig = new CustomerHomeCallbacks(this, 13);
        EventSubscriber configSubscriber = new EventSubscriber(onConfig, onError);
        configObservable.subscribe(configSubscriber);
        Observable brandUpdates = brandConfigService.updates();
        OrderFunctions brandFilter = new OrderFunctions(11);
        Observable filteredBrand = RxFactory.onObservable(new ObservableOperator(brandUpdates, brandFilter, 5));
        OrderFunctions brandMapper = new OrderFunctions(12);
        Observable mappedBrand = RxFactory.onObservable(new ObservableTransform(filteredBrand, brandMapper, 3));
        CustomerHomeCallbacks onBrand = new CustomerHomeCallbacks(this, 18);
        EventSubscriber brandSubscriber = new EventSubscriber(onBrand, onError);
        mappedBrand.subscribe(brandSubscriber);
        ServiceCatalogHolder catalog = serviceCatalog;
        Observable catalogChanges = ((ImageCache) catalog.imageCache).changes();
        BehaviorRelay deliveryFlag = ((FlowAdapter) catalog.flowAdapter).holder.source.state.deliveryFlag;
        StateFilters deliveryMapper = new StateFilters(29);
        Observable deliveryChanges = RxFactory.onObservable(new ObservableTransform(deliveryFlag, deliveryMapper, 3));
        IdentityFunction identity = Functions.IDENTITY;
        // combineLatest emits only after both the catalog changes and the de-duplicated delivery
        // flag have produced a value, then on every change of either.
        Observable catalogState = Observable.combineLatest(catalogChanges, deliveryChanges.distinctUntilChanged(identity), new CombineFunctions(8));
        CatalogUpdate catalogUpdate = new CatalogUpdate(catalog);
        // Each combined value is flat-mapped into a catalog update completable, and errors are
        // also passed to a catalog update on the same catalog.
        Completable catalogCompletable = RxFactory.onCompletable(new ObservableFlatMapCompletable(catalogState, catalogUpdate)).doOnError(new CatalogUpdate(catalog));
        TruePredicate alwaysTrue = Functions.ALWAYS_TRUE;
        // Subscribed without callbacks; its disposable joins the screen disposables below so
        // teardown stops catalog updates.
        Disposable catalogDisposable = RxFactory.onCompletable(new CompletableOperator(3, catalogCompletable, alwaysTrue)).subscribe();
        Observable resumes = errorReporter.resumes;
        CustomerHomeCallbacks onResume = new CustomerHomeCallbacks(this, 19);
        EventSubscriber resumeSubscriber = new EventSubscriber(onResume, onError);
        resumes.subscribe(resumeSubscriber);
        Observable authorized = this.authService.authorized();
        CustomerHomeCallbacks onAuthorized = new CustomerHomeCallbacks(this, 20);
        EventSubscriber authSubscriber = new EventSubscriber(onAuthorized, onError);
        authorized.subscribe(authSubscriber);
        Observable profile = ((ProfileStore) profileHolder.value).profile();
        CustomerHomeCallbacks onProfile = new CustomerHomeCallbacks(this, 21);
        EventSubscriber profileSubscriber = new EventSubscriber(onProfile, onError);
        profile.subscribe(profileSubscriber);
        // A second profile subscription runs on the UI scheduler. After both filters, switchMap
        // drops the inner work of an earlier profile when a new one arrives.
        Observable profileOnUi = ((ProfileStore) profileHolder.value).profile().observeOn(uiScheduler());
        CustomerHomeCallbacks profileFilter = new CustomerHomeCallbacks(this, 22);
        Observable profileCards = RxFactory.onObservable(new ObservableOperator(profileOnUi, profileFilter, 5)).filter(new OrderFunctions(14)).switchMap(new ObservablePublishHandler(22, this, dialogs));
        AppLogger appLogger = this.logger;
        LoggerAdapter logError = new LoggerAdapter(appLogger, 24);
        // Values are ignored here; errors go to the screen logger instead of the default
        // missing-error handler.
        EventSubscriber profileCardSubscriber = new EventSubscriber(emptyConsumer, logError);
        profileCards.subscribe(profileCardSubscriber);
        Observable addCardProfile = ((ProfileStore) profileHolder.value).profile().observeOn(uiScheduler());
        CustomerHomeCallbacks addCardFilter = new CustomerHomeCallbacks(this, 7);
        // The add-card state combines the filtered profile's switched stream with brand config
        // updates, so a change in either re-runs the add-card callback.
        Observable addCardState = Observable.combineLatest(RxFactory.onObservable(new ObservableOperator(addCardProfile, addCardFilter, 5)).switchMap(new CustomerHomeCallbacks(this, 8)), brandConfigService.updates(), new OrderFunctions(9));
        CustomerHomeCallbacks onAddCard = new CustomerHomeCallbacks(this, 9);
        EventSubscriber addCardSubscriber = new EventSubscriber(onAddCard, onError);
        addCardState.subscribe(addCardSubscriber);
        // distinctUntilChanged keeps the handler from running again when the connectivity value
        // repeats.
        Observable connectivity = host().connectivity.distinctUntilChanged(identity);
        CustomerHomeCallbacks onConnectivity = new CustomerHomeCallbacks(this, 10);
        EventSubscriber connectivitySubscriber = new EventSubscriber(onConnectivity, onError);
        connectivity.subscribe(connectivitySubscriber);
        CardStorage cardStorage = ((CardsRepository) paymentHolder.value).storage;
        // Additions and removals are merged into one stream and observed on the UI scheduler, so
        // one handler reacts to any card change.
        Observable cardChanges = Observable.merge(cardStorage.cardAdded, cardStorage.cardRemoved).observeOn(uiScheduler());
        CustomerHomeCallbacks onCards = new CustomerHomeCallbacks(this, 11);
        EventSubscriber cardSubscriber = new EventSubscriber(onCards, onError);
        cardChanges.subscribe(cardSubscriber);
        TaggedDispatcher loader = placesLoader;
        Observable places = loader.observe(new PlaceQuery(loader, 1));
        CustomerHomeCallbacks placesTransform = new CustomerHomeCallbacks(this, 24);
        // The place results pass through a side-effect callback before and after the switch to the
        // UI scheduler, with no completion or error actions added.
        Observable placesOnUi = RxFactory.onObservable(new ObservableDoOnEach(places, placesTransform, emptyConsumer, emptyAction)).observeOn(uiScheduler());
        OrderFunctions placesPeek = new OrderFunctions(15);
        Observable placesPeeked = RxFactory.onObservable(new ObservableDoOnEach(placesOnUi, placesPeek, emptyConsumer, emptyAction));
        Builder savedPlaces = savedPlacesStore;
        PublishRelay placeUpdates = (PublishRelay) savedPlaces.updates;
        ArrayList storedPlaces = savedPlaces.places();
        // The stored places are emitted one by one before the live updates, so the combination can
        // emit once the place results arrive even if no update follows.
        Observable placesAndSaved = Observable.combineLatest(placesPeeked, Observable.concat(Observable.fromIterable(storedPlaces), placeUpdates), new OrderFunctions(17));
        OrderFunctions placesMapper = new OrderFunctions(this);
        Observable predefined = RxFactory.onObservable(new ObservableTransform(placesAndSaved, placesMapper, 3));
        CustomerHomeCallbacks onPredefined = new CustomerHomeCallbacks(this, 12);
        EventSubscriber predefinedSubscriber = new EventSubscriber(onPredefined, onError);
        predefined.subscribe(predefinedSubscriber);
        Observable tiles = tileLookup.tiles();
        Observable predefinedAddresses = addressService.predefinedAddresses();
        CountryFormatter predefinedAddressesMapper = new CountryFormatter(26);
        // The tiles and the mapped predefined addresses are combined and delivered on the UI
        // scheduler to the destination handler.
        Observable tilesAndAddresses = Observable.combineLatest(tiles, RxFactory.onObservable(new ObservableTransform(predefinedAddresses, predefinedAddressesMapper, 3)), new OrderFunctions(10)).observeOn(uiScheduler());
        CustomerHomeCallbacks destinationTransform = new CustomerHomeCallbacks(this, 14);
        EventSubscriber destinationSubscriber = new EventSubscriber(destinationTransform, onError);
        tilesAndAddresses.subscribe(destinationSubscriber);
        Observable verticals = ((ServiceCatalogSource) tileLookup.source).verticals();
        AddressCarouselItemCreator verticalsTransform = new AddressCarouselItemCreator(28);
        // Vertical items are mapped and moved to the UI scheduler before reaching the verticals
        // handler.
        Observable verticalItems = RxFactory.onObservable(new ObservableTransform(verticals, verticalsTransform, 3)).observeOn(uiScheduler());
        CustomerHomeCallbacks onVerticals = new CustomerHomeCallbacks(this, 15);
        EventSubscriber verticalsSubscriber = new EventSubscriber(onVerticals, onError);
        verticalItems.subscribe(verticalsSubscriber);
        Observable carouselPlaces = ((AddressCarouselHolder) carouselHolder.value).streams.places;
        CustomerHomeCallbacks onCarouselPlaces = new CustomerHomeCallbacks(this, 16);
        EventSubscriber carouselPlacesSubscriber = new EventSubscriber(onCarouselPlaces, onError);
        carouselPlaces.subscribe(carouselPlacesSubscriber);
        Observable carouselSelection = ((AddressCarouselHolder) carouselHolder.value).streams.selection;
        CustomerHomeCallbacks onCarouselSelection = new CustomerHomeCallbacks(this, 17);
        EventSubscriber carouselSelectionSubscriber = new EventSubscriber(onCarouselSelection, onError);
        carouselSelection.subscribe(carouselSelectionSubscriber);
        // Every subscription made above for the screen is listed here, so disposing the screen
        // disposables cancels all of them; readyObserver stays outside and is disposed on its own.
        Disposable[] subscriptions = {configSubscriber, brandSubscriber, catalogDisposable, resumeSubscriber, authSubscriber, profileSubscriber, profileCardSubscriber, addCardSubscriber, connectivitySubscriber, cardSubscriber, predefinedSubscriber, destinationSubscriber, verticalsSubscriber, carouselPlacesSubscriber, carouselSelectionSubscriber};
        disposables.addAll(subscriptions);
        // Route handling is attached to the screen lifecycle rather than to the disposables.
        screenLifecycle.add(new ScreenRouteConsumer(this, processor));
        OrderStatusController statusController = orderStatusController;
        // The host is taken through the controller's own screen, and its resumes feed the
        // controller's resume callback.
        ErrorReporter statusHost = statusController.screen.host();
        // walk the order statuses that are already known
        Iterator iterator = ((EventBus) ((Builder) ((OrderStore) statusController.holder.value).value).value).state.orders.iterator();
        while (true) {
            LinkedIterator linkedIterator = (LinkedIterator) iterator;
            // The loop ends on the iterator's own more flag rather than hasNext.
            if (!linkedIterator.more) {
                break;
            }
            statusController.addStatus((OrderStatus) linkedIterator.next());
        }
        // The controller is marked started before its streams are subscribed.
        statusController.started = true;
        Disposables statusDisposables = statusController.disposables;
        Observable statusResumes = statusHost.resumes;
        OrderStatusCallbacks onStatusResume = new OrderStatusCallbacks(statusController, 2);
        EventSubscriber statusResumeSubscriber = new EventSubscriber(onStatusResume, onError);
        statusResumes.subscribe(statusResumeSubscriber);
        Observable statusUpdates = ((OrderStore) statusController.holder.value).updates();
        OrderStatusCallbacks onStatusUpdate = new OrderStatusCallbacks(statusController, 6);
        EventSubscriber statusUpdateSubscriber = new EventSubscriber(onStatusUpdate, onError);
        statusUpdates.subscribe(statusUpdateSubscriber);
        Observable statusRemovals = ((OrderStore) statusController.holder.value).removals();
        OrderStatusCallbacks onStatusRemoval = new OrderStatusCallbacks(statusController, 7);
        EventSubscriber statusRemovalSubscriber = new EventSubscriber(onStatusRemoval, onError);
        statusRemovals.subscribe(statusRemovalSubscriber);
        // The six config-store pipelines all read the same store and differ only in their filters,
        // mappers and callbacks.
        ConfigStore firstStore = statusController.configStore;
        Observable firstChanges = firstStore.changes();
        TripFilters firstFilter = new TripFilters(15);
        Observable firstFiltered = RxFactory.onObservable(new ObservableOperator(firstChanges, firstFilter, 5));
        ConfigStoreFunctions firstMapper = new ConfigStoreFunctions(firstStore, 3);
        Observable firstMapped = RxFactory.onObservable(new ObservableTransform(firstFiltered, firstMapper, 1));
        TripConsumers firstPeek = new TripConsumers(12);
        Observable firstPeeked = RxFactory.onObservable(new ObservableDoOnEach(firstMapped, firstPeek, emptyConsumer, emptyAction));
        OrderStatusCallbacks onFirst = new OrderStatusCallbacks(statusController, 8);
        EventSubscriber firstSubscriber = new EventSubscriber(onFirst, onError);
        firstPeeked.subscribe(firstSubscriber);
        ConfigStore secondStore = statusController.configStore;
        Observable secondChanges = secondStore.changes();
        TripFilters secondFilter = new TripFilters(16);
        // Integer.MAX_VALUE lets flatMap subscribe every inner stream at once, with no limit on
        // concurrent inner streams.
        Observable secondFlat = RxFactory.onObservable(new ObservableOperator(secondChanges, secondFilter, 5)).flatMap(new ConfigStoreFunctions(secondStore, 5), Integer.MAX_VALUE);
        TripFilters secondMapper = new TripFilters(17);
        Observable secondMapped = RxFactory.onObservable(new ObservableTransform(secondFlat, secondMapper, 3));
        OrderStatusCallbacks onSecond = new OrderStatusCallbacks(statusController, 9);
        EventSubscriber secondSubscriber = new EventSubscriber(onSecond, onError);
        secondMapped.subscribe(secondSubscriber);
        BaseConfigStore thirdStore = statusController.configStore;
        Observable thirdChanges = thirdStore.changes();
        ValueMappers thirdFilter = new ValueMappers(13);
        Observable thirdFlat = RxFactory.onObservable(new ObservableOperator(thirdChanges, thirdFilter, 5)).flatMap(new CarsharingFunctions(thirdStore, 2), Integer.MAX_VALUE);
        ValueMappers thirdMapper = new ValueMappers(14);
        Observable thirdMapped = RxFactory.onObservable(new ObservableTransform(thirdFlat, thirdMapper, 3));
        OrderStatusCallbacks thirdCheck = new OrderStatusCallbacks(statusController, 10);
        Observable thirdChecked = RxFactory.onObservable(new ObservableOperator(thirdMapped, thirdCheck, 5));
        OrderStatusCallbacks onThird = new OrderStatusCallbacks(statusController, 11);
        EventSubscriber thirdSubscriber = new EventSubscriber(onThird, onError);
        thirdChecked.subscribe(thirdSubscriber);
        ConfigStore fourthStore = statusController.configStore;
        Observable fourthChanges = fourthStore.changes();
        TripFilters fourthFilter = new TripFilters(19);
        Observable fourthFlat = RxFactory.onObservable(new ObservableOperator(fourthChanges, fourthFilter, 5)).flatMap(new ConfigStoreFunctions(fourthStore, 1), Integer.MAX_VALUE);
        ConfigStoreFunctions fourthPeek = new ConfigStoreFunctions(fourthStore, 2);
        // The store's initial value, turned from a Single into a Maybe, is merged in so the
        // callback also receives it next to later changes.
        Observable fourthMerged = RxFactory.onObservable(new ObservableDoOnEach(fourthFlat, fourthPeek, emptyConsumer, emptyAction)).mergeWith(Maybe.fromSingle(fourthStore.initial));
        OrderStatusCallbacks onFourth = new OrderStatusCallbacks(statusController, 0);
        EventSubscriber fourthSubscriber = new EventSubscriber(onFourth, onError);
        fourthMerged.subscribe(fourthSubscriber);
        ConfigStore fifthStore = statusController.configStore;
        Observable fifthChanges = fifthStore.changes();
        TripFilters fifthFilter = new TripFilters(18);
        Observable fifthFiltered = RxFactory.onObservable(new ObservableOperator(fifthChanges, fifthFilter, 5));
        ConfigStoreFunctions fifthCheck = new ConfigStoreFunctions(fifthStore, 6);
        Observable fifthFlat = RxFactory.onObservable(new ObservableOperator(fifthFiltered, fifthCheck, 5)).flatMap(new ConfigStoreFunctions(fifthStore, 7), Integer.MAX_VALUE);
        OrderStatusCallbacks onFifth = new OrderStatusCallbacks(statusController, 1);
        EventSubscriber fifthSubscriber = new EventSubscriber(onFifth, onError);
        fifthFlat.subscribe(fifthSubscriber);
        BaseConfigStore sixthStore = statusController.configStore;
        Observable sixthChanges = sixthStore.changes();
        ValueMappers sixthFilter = new ValueMappers(11);
        Observable sixthFlat = RxFactory.onObservable(new ObservableOperator(sixthChanges, sixthFilter, 5)).flatMap(new CarsharingFunctions(sixthStore, 0), Integer.MAX_VALUE);
        ValueMappers sixthMapper = new ValueMappers(12);
        Observable sixthMapped = RxFactory.onObservable(new ObservableTransform(sixthFlat, sixthMapper, 3));
        CarsharingFunctions sixthTransform = new CarsharingFunctions(sixthStore, 1);
        Observable sixthTransformed = RxFactory.onObservable(new ObservableTransform(sixthMapped, sixthTransform, 2));
        OrderStatusCallbacks onSixth = new OrderStatusCallbacks(statusController, 5);
        EventSubscriber sixthSubscriber = new EventSubscriber(onSixth, onError);
        sixthTransformed.subscribe(sixthSubscriber);
        // These subscriptions belong to the status controller's disposables; clearDisposables
        // clears that set separately from the screen's.
        statusDisposables.addAll(statusResumeSubscriber, statusUpdateSubscriber, statusRemovalSubscriber, firstSubscriber, secondSubscriber, thirdSubscriber, fourthSubscriber, fifthSubscriber, sixthSubscriber);
        // Refresh runs after every status stream is subscribed, so its results reach the callbacks
        // above.
        statusController.refresh();
    }

    @Override
    public final void onSettingChanged(LocaleEvent reason) {
        CreateOrderStream2 createOrderStream2 = this.createOrderStream;
        if (createOrderStream2 != null && reason == LocaleEvent.TIMEZONE) {
            // The gap is read as the stream's current value, in milliseconds by its name.
            Long timeGapMs = (Long) StreamValues.current(createOrderStream2.timeGap);
            if (timeGapMs > 0L) {
                long shiftedTimeGapMs = TimeMath.shift(timeGapMs, createOrderStream2.lastSync);
                createOrderStream2.timeGap.accept(shiftedTimeGapMs);
            }
            createOrderStream2.lastSync = ComposeUtils.now();
        }
    }

    @Override
    public final void inject(AppComponent appComponent) {
        CoreComponent core = appComponent.core;
        BaseComponent baseComponent = core.baseComponent();
        ComposeUtils.checkNotNull(baseComponent);
        baseConfig = baseComponent;
        ScreenState baseScreenModel = core.screenState();
        ComposeUtils.checkNotNull(baseScreenModel);
        // The place sheet starts collapsed with the home, work and add-card entries hidden; its
        // header, home button, subtitle and add-card texts come from the presenter's view state.
        PlaceSheetPresenter placeSheetPresenter = new PlaceSheetPresenter(baseScreenModel);
        placeSheetPresenter.expanded = false;
        PlaceScreenModel screenModel = (PlaceScreenModel) placeSheetPresenter.model;
        screenModel.homeButton.setVisible(false);
        CardWidget addCardCard = screenModel.addCardCard;
        addCardCard.setVisible(false);
        screenModel.workButton.setVisible(false);
        PlaceViewState viewState = placeSheetPresenter.viewState();
        screenModel.header.setIcon(viewState.headerIcon());
        // The location and address buttons call the sheet actions with indexes 0 and 1.
        screenModel.locationButton.setOnClick(new PlaceSheetActions(placeSheetPresenter, 0));
        ButtonWidget homeButton = screenModel.homeButton;
        homeButton.setIcon(viewState.homeIcon());
        homeButton.setText(viewState.homeText());
        screenModel.subtitle.setText(viewState.subtitleText());
        screenModel.addressButton.setOnClick(new PlaceSheetActions(placeSheetPresenter, 1));
        ((TextWidget) addCardCard.title).setText(placeSheetPresenter.strings.get("MAP_CARD_ADD_CARD"));
        ((LabelWidget) addCardCard.subtitle).setText(viewState.addCardText());
        homeButton.setVisible(false);
        IconWidget firstIcon = screenModel.firstIcon;
        ResourceProvider resources = placeSheetPresenter.resources;
        firstIcon.setText(resources.palette().primary());
        screenModel.secondIcon.setText(resources.palette().primary());
        Object defaultAnalytics = AnalyticsBuilder.DEFAULT;
        RequestBuilder sheetRequests = (RequestBuilder) appComponent.requests.get();
        placeSheetPresenter.analytics = new AnalyticsBuilder(sheetRequests);
        placeSheet = placeSheetPresenter;
        placesLoader = appComponent.placesLoader();
        PreferenceStore preferenceStore = core.preferences();
        ComposeUtils.checkNotNull(preferenceStore);
        // Saved places load lazily through the factory, and the PublishRelay is the updates stream
        // that subscribeEvents concatenates after the stored places.
        Builder appStateService = new Builder();
        SavedPlacesFactory savedPlacesFactory = new SavedPlacesFactory(appStateService, 8);
        appStateService.value = new LazyValue(savedPlacesFactory);
        appStateService.updates = new PublishRelay();
        appStateService.preferences = preferenceStore;
        savedPlacesStore = appStateService;
        PaymentComponent payments = appComponent.payments;
        paymentHolder = payments.paymentHolder();
        PreferenceStore preferenceStore2 = core.preferences();
        ComposeUtils.checkNotNull(preferenceStore2);
        CallbackHolder systemFacade = (CallbackHolder) core.callbacks.get();
        ComposeUtils.checkNotNull(systemFacade);
        // The preference store sits in the dispatcher's first slot, where the location-policy
        // event reads it back.
        locationPolicyStore = new TaggedDispatcher(11, preferenceStore2, systemFacade);
        ImageLoader imageLoader = (ImageLoader) appComponent.images.get();
        dataLoader = appComponent.loaders.dataLoader();
        tileLookup = appComponent.tileLookup();
        orderHistoryService = appComponent.orderHistory();
        addressService = appComponent.addressService();
        PreferenceStore preferenceStore3 = appComponent.core.preferences();
        ComposeUtils.checkNotNull(preferenceStore3);
        onboardingPreferences = new PreferenceHolder(preferenceStore3, 0);
        brandConfigService = appComponent.brandConfig();
        EventBus eventBus = (EventBus) core.eventBus.get();
        ApiClientHolder apiClientHolder = new ApiClientHolder(eventBus);
        PrivateKeyHolder privateKeyHolder = (PrivateKeyHolder) core.keys.get();
        TaggedDelegate taggedDelegate = new TaggedDelegate(20, apiClientHolder, privateKeyHolder);
        walletServiceHolder = new MultiTaskHolder(taggedDelegate, 10);
        ObservableFactory observableFactory = appComponent.navigation.router();
        ComposeUtils.checkNotNull(observableFactory);
        router = observableFactory;
        AppIdHolder appIdHolder = (AppIdHolder) appComponent.appIds.get();
        TaskRunner taskRunner = new TaskRunner(appIdHolder, 28);
        ImageCache imageCache = (ImageCache) appComponent.imageCache.get();
        EventBusHolder eventBusHolder = core.eventBusHolder();
        FlowAdapter flowAdapter = new FlowAdapter(eventBusHolder);
        IconMapper iconMapper = (IconMapper) appComponent.icons.get();
        RequestBuilder requestBuilder = (RequestBuilder) appComponent.requests.get();
        AnalyticsBuilder analyticsBuilder = new AnalyticsBuilder(requestBuilder);
        serviceCatalog = new ServiceCatalogHolder(taskRunner, imageCache, flowAdapter, iconMapper, analyticsBuilder);
        EventBus observer = (EventBus) appComponent.eventBus.get();
        ScheduledExecutor executor = new ScheduledExecutor(observer);
        // The verticals model starts not ready with empty label boxes; updateVerticals later
        // resets it the same way before refilling it.
        WeightHolder model = new WeightHolder(4);
        model.ready = false;
        model.firstLabel = new ValueBox(0);
        model.secondLabel = new ValueBox(0);
        // The presenter's second slot is this model, which is the WeightHolder that
        // setupVerticalButtons and onEvent cast back out.
        TaggedDispatcher presenter = new TaggedDispatcher(4, executor, model);
        ImageLoader imageHelper = (ImageLoader) appComponent.images.get();
        ObjectHolder imageHolder = new ObjectHolder(imageHelper, 21);
        verticalsPresenter = new TaggedHolder(8, presenter, imageHolder);
        AddressResolver resolver = core.addressResolver();
        ComposeUtils.checkNotNull(resolver);
        this.addressResolver = resolver;
        this.placesService = appComponent.placesService();
        RequestBuilder carouselRequests = (RequestBuilder) appComponent.requests.get();
        AddressCarouselHolder carousel = (AddressCarouselHolder) payments.carousel.get();
        ComposeUtils.checkNotNull(carousel);
        // The carousel holder is cast back to AddressCarouselHolder in subscribeEvents to reach
        // its places and selection streams.
        this.carouselHolder = new ObjectHolder(carousel, 19);
        PreferenceStore preferenceStore4 = core.preferences();
        ComposeUtils.checkNotNull(preferenceStore4);
        newLabelCounter = new SettingsHolder(preferenceStore4);
        ConfigStore configStorage = (ConfigStore) appComponent.configStore.get();
        authService = appComponent.authService();
        profileHolder = appComponent.profileHolder();
        accountHolder = core.accountHolder();
    }

    /**
     * Restarts the order from scratch. It stops the running stream, empties the route, starts a
     * new stream over the same holder, then adds a first point and an optional second one before
     * starting the order flow. With a known location and a deep link the route becomes [current
     * location, deep link]; with neither it is a single empty point.
     */
    public final void openOrder(WaypointUpdater deepLinkPayload) {
        createOrderStream.stop();
        RouteHolder addressHandler = routeHolder;
        ArrayList pageHandler = (ArrayList) addressHandler.points;
        // Points are removed from the last index down, so the remaining indexes never shift during
        // the loop.
        while (pageHandler.size() > 0) {
            addressHandler.remove(pageHandler.size() - 1);
        }
        ComponentHolder container = tracking.container;
        (createOrderStream = new CreateOrderStream2(addressHandler, container)).start(null);
        Location2 location = this.currentLocation;
        if (location != null) {
            int precision = GeoMath.PRECISION;
            Waypoint waypoint = new Waypoint(WaypointType.LOCATION);
            waypoint.location = location;
            // The address of the current location is resolved lazily and mapped, so the first
            // point can be filled in after the order has started.
            Maybe geoTrackingData = this.addressResolver.resolve(GeoMath.toPoint(this.currentLocation)).map(new OrderFunctions(8));
            WaypointUpdater updater = new WaypointUpdater(addressHandler, waypoint, geoTrackingData);
            // Only the location point is marked active; the empty fallback point is left as
            // constructed.
            updater.active = true;
            addressHandler.add(updater);
        } else {
            addressHandler.add(new WaypointUpdater(addressHandler, null, null));
        }
        if (deepLinkPayload != null) {
            // The deep-link destination is appended after the pickup point.
            addressHandler.add(deepLinkPayload);
        }
        startOrderFlow();
    }

    /**
     * Builds a fresh route the same way as openOrder, but the first point is always empty and the
     * destination is optional. The profile restriction is checked only after the route is rebuilt.
     * Without a restriction it launches the preorder flow through the router's launcher, filters
     * the result and passes it to a home callback, and keeps the subscription in the screen
     * disposables.
     */
    public final void openPreorder(WaypointUpdater waypointInfo) {
        createOrderStream.stop();
        RouteHolder addressHandler = routeHolder;
        ArrayList pageHandler = (ArrayList) addressHandler.points;
        while (pageHandler.size() > 0) {
            addressHandler.remove(pageHandler.size() - 1);
        }
        (createOrderStream = new CreateOrderStream2(addressHandler, tracking.container)).start(null);
        addressHandler.add(new WaypointUpdater(addressHandler, null, null));
        if (waypointInfo != null) {
            addressHandler.add(waypointInfo);
        }
        ProfileRestriction restrictionMessage = this.profileRestriction;
        if (restrictionMessage != null) {
            send(MainCommand.NOTIFY_PROFILE_RESTRICTED, restrictionMessage);
            return;
        }
        ObservableFactory observableFactory = router;
        BeginActionMapper beginMapper = new BeginActionMapper(24);
        RouteRequest request = new RouteRequest(12, observableFactory, beginMapper);
        FactoryActions fallback = new FactoryActions(observableFactory, 7);
        // The launcher receives this screen, the request and a fallback action, and returns a
        // Maybe with the flow's result.
        Maybe result = ((FlowLauncher) observableFactory.launcher).launch(this, request, fallback);
        ResultFilters resultFilter = new ResultFilters(23);
        Disposable[] subscriptions = {RxFactory.onMaybe(new MaybeTransform(result, resultFilter, 0)).subscribe(new CustomerHomeCallbacks(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)};
        disposables.addAll(subscriptions);
    }

    /**
     * Rebuilds the vertical buttons from a pair of the available verticals and an entity id. The
     * model is reset first so verticals from an earlier call cannot remain. The loop body is
     * empty: it stops at the first vertical for which addVertical returns true, or when the list
     * ends.
     */
    public final void updateVerticals(Pair options) {
        TaggedHolder presenter = verticalsPresenter;
        List availableVerticals = (List) options.first;
        EntityId entityId = (EntityId) options.second;
        WeightHolder buttonsState = (WeightHolder) ((TaggedDispatcher) presenter.dispatcher).second;
        buttonsState.ready = false;
        buttonsState.firstVertical = null;
        buttonsState.secondVertical = null;
        buttonsState.firstLabel = new ValueBox(0);
        buttonsState.secondLabel = new ValueBox(0);
        ArrayList arrayList = new ArrayList<>();
        Iterator it = availableVerticals.iterator();
        while (it.hasNext() && !presenter.addVertical((VerticalInfo) it.next(), null, null, entityId, arrayList)) {}
        setupVerticalButtons();
    }

    /**
     * Reads the buttons and both labels from the verticals presenter. For each vertical whose
     * label has text, it decides whether its "new" label shows and logs the show event once per
     * screen. It ends by sending the buttons with the preorder flag.
     */
    public final void setupVerticalButtons() {
        this.verticalButtons = verticalsPresenter.buttons();
        this.firstVerticalVisible = ComposeUtils.hasText((String) ((ValueBox) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).firstLabel).value);
        secondVerticalVisible = ComposeUtils.hasText((String) ((ValueBox) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).secondLabel).value);
        boolean firstVisible = this.firstVerticalVisible;
        boolean secondLabelVisible = false;
        HashSet hashSet = this.shownVerticals;
        if (firstVisible) {
            ServiceType deliveryServiceType = (ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).firstVertical;
            SettingsHolder settingsMapper = this.newLabelCounter;
            String key = deliveryServiceType.toString();
            PreferenceStore preferenceStore = settingsMapper.preferences;
            int count = preferenceStore.getInt(key, 0);
            boolean firstLabelVisible;
            // the "new" label is shown at most five times per vertical
            if (count < 5) {
                String newCount = String.valueOf(count + 1);
                PreferenceBackend backend = preferenceStore.backend;
                // The new count is written as a string through the backend editor, and any subject
                // watching the key receives it so observers of that preference update at once.
                backend.editor.putString(key, newCount);
                Observer observer = (ValueSubject) backend.subjects.get(key);
                if (observer != null) {
                    observer.onNext(Optional.ofNullable(newCount));
                }
                firstLabelVisible = true;
            } else {
                firstLabelVisible = false;
            }
            Boolean valueOf = firstLabelVisible;
            send(MainCommand.SHOW_FIRST_VERTICAL_NEW_LABEL, valueOf);
            // The set makes the "Delivery_ButtonShow" event fire only the first time a vertical
            // appears on this screen, however often the buttons are rebuilt.
            if (!hashSet.contains(deliveryServiceType)) {
                hashSet.add(deliveryServiceType);
                int session = CarouselAnalytics.SESSION;
                EventBase.logWith("Delivery_ButtonShow", new DeliveryTypeWriter(deliveryServiceType, 1));
            }
        }
        if (secondVerticalVisible) {
            ServiceType serviceType = (ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).secondVertical;
            SettingsHolder settingsService = this.newLabelCounter;
            String vertical = serviceType.toString();
            PreferenceStore preferenceStore2 = settingsService.preferences;
            int count2 = preferenceStore2.getInt(vertical, 0);
            // The same five-times rule as the first vertical, kept in the store under the second
            // vertical's own key.
            if (count2 < 5) {
                String newCount2 = String.valueOf(count2 + 1);
                PreferenceBackend backend2 = preferenceStore2.backend;
                backend2.editor.putString(vertical, newCount2);
                Observer observer2 = (ValueSubject) backend2.subjects.get(vertical);
                if (observer2 != null) {
                    observer2.onNext(Optional.ofNullable(newCount2));
                }
                secondLabelVisible = true;
            }
            Boolean valueOf2 = secondLabelVisible;
            send(MainCommand.SHOW_SECOND_VERTICAL_NEW_LABEL, valueOf2);
            if (!hashSet.contains(serviceType)) {
                hashSet.add(serviceType);
                int session = CarouselAnalytics.SESSION;
                EventBase.logWith("Delivery_ButtonShow", new DeliveryTypeWriter(serviceType, 1));
            }
        }
        // The button model carries the current preorder flag, so the ride button follows the
        // preorder state.
        FilterState buttonDeliveryModel = new FilterState();
        buttonDeliveryModel.preorder = preorderMode;
        buttonDeliveryModel.buttons = this.verticalButtons;
        send(MainCommand.SETUP_RIDE_AND_DELIVERY_BUTTONS, buttonDeliveryModel);
    }

    /**
     * Opens the wallet, showing onboarding first when the onboarding preference is unset. In the
     * onboarding path a screen action runs as onboarding completes, and andThen opens the wallet
     * only after that completable finishes. If onboarding fails, the wallet is not opened. Both
     * paths keep their subscription in the screen disposables.
     */
    public final void openWallet() {
        String onboardingShown = onboardingPreferences.store.getString("ONBOARDING_WALLET_KEY", null);
        Disposables screenDisposables = disposables;
        if (onboardingShown != null) {
            ObservableFactory walletRouter = router;
            screenDisposables.addAll(walletRouter.open(this, new FactoryTargets(walletRouter, 3), new FactoryActions(walletRouter, 10)).subscribe());
            return;
        }
        ObservableFactory onboardingRouter = router;
        Completable onboarding = onboardingRouter.open(this, new FactoryTargets(onboardingRouter, 4), new FactoryActions(onboardingRouter, 12));
        MainActions onOnboardingDone = new MainActions(this, 1);
        Completable onboardingDone = RxFactory.onCompletable(new CompletablePeek(onboarding, onOnboardingDone, 0));
        ObservableFactory walletRouter = router;
        screenDisposables.addAll(onboardingDone.andThen(walletRouter.open(this, new FactoryTargets(walletRouter, 3), new FactoryActions(walletRouter, 10))).subscribe());
    }

    /**
     * Refuses to start while a profile restriction is set and sends it to the view instead.
     * Otherwise it creates a new order flow that is given flowReady, so the flow can feed the
     * constructor's ready pipeline, and starts it.
     */
    public final void startOrderFlow() {
        ProfileRestriction restriction = this.profileRestriction;
        if (restriction != null) {
            send(MainCommand.NOTIFY_PROFILE_RESTRICTED, restriction);
            return;
        }
        BehaviorRelay behaviorRelay = flowReady;
        (orderFlow = ProfileLoaderHolder.create(this, this, new AddressItemHolder(behaviorRelay, 2), tracking.container)).start();
    }

    /**
     * Does nothing when the screen has no host. Otherwise it shows progress and builds the
     * delivery request from the current account and device locale through the given function. The
     * wrapped Single reports success together with the service type, or failure, and its
     * subscriber is kept in the screen disposables.
     */
    public final void openDelivery(ServiceType serviceType, BiFunction biFunction) {
        if (host() == null) {
            return;
        }
        AccountInfo account = accountHolder.account();
        CoreLocale deviceLocale = tracking.locales.current();
        send(MainCommand.SHOW_PROGRESS, Boolean.TRUE);
        Single request = (Single) biFunction.apply(account, deviceLocale);
        MainActions hideProgress = new MainActions(this, 0);
        // The request is wrapped with a screen action before it is subscribed, so that action is
        // tied to the request's result.
        Single requestWithProgress = RxFactory.onSingle(new SingleOperator(request, hideProgress, 2));
        ObservablePublishHandler onSuccess = new ObservablePublishHandler(23, this, serviceType);
        CustomerHomeCallbacks onFailure = new CustomerHomeCallbacks(this, 23);
        SingleEventSubscriber subscriber = new SingleEventSubscriber(1, onSuccess, onFailure);
        requestWithProgress.subscribe(subscriber);
        Disposable[] subscriptions = {subscriber};
        disposables.addAll(subscriptions);
    }

    /**
     * Waits for a permission result that passes the filter and maps it through the permission
     * resolver. It then combines it with the resolver's location Maybe, and the handler receives
     * the outcome; the subscription is kept in the screen disposables.
     */
    public final void requestLocation() {
        PublishRelay permissionResults = tracking.permissionResults;
        PermissionResolver resolver = permissionResolver;
        StateFilters grantedFilter = new StateFilters(1);
        Observable granted = RxFactory.onObservable(new ObservableOperator(permissionResults, grantedFilter, 5));
        PermissionMappers permissionMapper = new PermissionMappers(resolver, 27);
        Observable mapped = RxFactory.onObservable(new ObservableTransform(granted, permissionMapper, 1));
        Maybe location = resolver.locationMaybe();
        // The location Maybe must not be null before it is handed to the operator; a null throws
        // with the message "other is null".
        Objects.requireNonNull(location, "other is null");
        Observable withLocation = RxFactory.onObservable(new ObservableOperator(mapped, location, 6));
        CustomerHomeCallbacks onLocation = new CustomerHomeCallbacks(this, 0);
        ErrorConsumer onError = Functions.ON_ERROR_MISSING;
        EventSubscriber subscriber = new EventSubscriber(onLocation, onError);
        withLocation.subscribe(subscriber);
        Disposable[] subscriptions = {subscriber};
        disposables.addAll(subscriptions);
    }

    @Override
    public final void onEvent(ActionCode event) {
        EnumAndPayload enumAndPayload = (MainEvent) event;
        Enum fragmentAction = enumAndPayload.action;
        Object itemSelected = enumAndPayload.payload;
        int index = ((ConfirmOrderAction) fragmentAction).ordinal();
        Disposables screenDisposables = disposables;
        List cards = null;
        Object savedPlaceType = null;
        switch (index) {
            case 0:
                // Setting EXIT before close makes getLayoutDirection return the system default
                // during the close.
                exitAction = OrderExitAction.EXIT;
                close();
                return;
            case 1:
                {
                    int session = CarouselAnalytics.SESSION;
                    EventBase.log("Wallet_BalanceButton_Tap");
                    openWallet();
                    return;
                }
            case 2:
                {
                    EventBase.log("Notification_OpenFromMain");
                    BaseRouter notificationRouter = router;
                    NotificationItem notification = (NotificationItem) itemSelected;
                    screenDisposables.addAll(notificationRouter.open(this, new NotificationRoute(notificationRouter, notification, 0), new NotificationFallback(notificationRouter, 8)).subscribe());
                    return;
                }
            case 3:
                {
                    int session = CarouselAnalytics.SESSION;
                    EventBase.log("Wallet_BalanceButton_Tap");
                    TopUpInfo info = this.topUpInfo;
                    // The top-up runs as a chain of Maybe steps over the stored info, after its
                    // pending result has been cleared. The last step turns the chain into a
                    // completable, and errors go to a separate callback.
                    if (info != null) {
                        info.pendingResult = null;
                        Maybe topUp = Maybe.just(info);
                        CustomerHomeCallbacks firstStep = new CustomerHomeCallbacks(this, 2);
                        Maybe afterFirst = RxFactory.onMaybe(new MaybeOperator(topUp, firstStep, 0));
                        CustomerHomeCallbacks secondStep = new CustomerHomeCallbacks(this, 3);
                        Maybe afterSecond = RxFactory.onMaybe(new MaybeOperator(afterFirst, secondStep, 0));
                        CustomerHomeCallbacks thirdStep = new CustomerHomeCallbacks(this, 4);
                        Maybe afterThird = RxFactory.onMaybe(new MaybeOperator(afterSecond, thirdStep, 0));
                        CustomerHomeCallbacks lastStep = new CustomerHomeCallbacks(this, 5);
                        Completable topUpCompletable = RxFactory.onCompletable(new CompletableOperator(5, afterThird, lastStep)).doOnError(new CustomerHomeCallbacks(this, 6));
                        TruePredicate alwaysTrue = Functions.ALWAYS_TRUE;
                        screenDisposables.addAll(RxFactory.onCompletable(new CompletableOperator(3, topUpCompletable, alwaysTrue)).subscribe());
                        return;
                    }
                    // Without top-up info the debt flow cannot run, so the event is logged and the
                    // plain wallet opens instead.
                    logger.error("topUpInfo is null on top up wallet with debt.");
                    openWallet();
                    return;
                }
            case 5:
                {
                    ObservableFactory cardRouter = router;
                    EntityId defaultCardId = ((BrandConfigUpdatedEvent) ((BrandConfigRepository) brandConfigService.repository).state.config).defaultCardId;
                    // The card screen receives a one-element list with the brand's default card
                    // id, or null when the config has none.
                    if (defaultCardId != null) {
                        cards = Collections.singletonList(defaultCardId);
                        savedPlaceType = cards;
                    }
                    screenDisposables.addAll(cardRouter.open(this, new CardTargets(cardRouter, cards, 3), new FactoryActions(cardRouter, 4)).subscribe());
                    return;
                }
            case 6:
                {
                    // In preorder mode the main order button opens the preorder flow and logs a
                    // different event; otherwise it starts a regular order.
                    if (preorderMode) {
                        int session = CarouselAnalytics.SESSION;
                        EventBase.log("Oder_PreorderClick");
                        openPreorder(null);
                        return;
                    }
                    int session = CarouselAnalytics.SESSION;
                    EventBase.log("Order_WhereyougoClick");
                    openOrder(null);
                    return;
                }
            case 7:
                {
                    AddressAction addressAction = (AddressAction) itemSelected;
                    // An add request carries a place type whose ordinal 0, 1 or 2 selects the
                    // analytics event for a new, home or work address; any other ordinal logs
                    // nothing.
                    if (addressAction instanceof RequestHolder) {
                        PlaceType addressContainer = ((RequestHolder) addressAction).placeType;
                        int ordinal = addressContainer.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    int session = CarouselAnalytics.SESSION;
                                    EventBase.logConversion("ca_main_address_carousel_add_work_click");
                                    CarouselAnalytics.track(3);
                                }
                            } else {
                                int session = CarouselAnalytics.SESSION;
                                EventBase.logConversion("ca_main_address_carousel_add_home_click");
                                CarouselAnalytics.track(2);
                            }
                        } else {
                            int session = CarouselAnalytics.SESSION;
                            EventBase.logConversion("ca_main_address_carousel_add_new_click");
                            CarouselAnalytics.track(1);
                        }
                        ObservableFactory placeRouter = router;
                        RouteRequest request = new RouteRequest(13, placeRouter, addressContainer);
                        FactoryActions fallback = new FactoryActions(placeRouter, 11);
                        // The place picker is launched through the router's launcher; its filtered
                        // result is passed on with the place type, and a callback runs when a
                        // place is picked.
                        Maybe picked = ((FlowLauncher) placeRouter.launcher).launch(this, request, fallback);
                        ResultFilters pickFilter = new ResultFilters(24);
                        Maybe filteredPick = RxFactory.onMaybe(new MaybeOperator(picked, pickFilter, 0));
                        ObservablePublishHandler onPicked = new ObservablePublishHandler(24, this, addressContainer);
                        Observable placePicked = RxFactory.onMaybe(new MaybeOperator(filteredPick, onPicked, 0)).doOnSuccess(new CustomerHomeCallbacks(this, 29)).toObservable();
                        Builder builder = savedPlacesStore;
                        // Ordinal 1 maps to HOME and 2 to WORK; any other type leaves
                        // savedPlaceType null.
                        int ordinal2 = addressContainer.ordinal();
                        if (ordinal2 != 1) {
                            if (ordinal2 == 2) {
                                savedPlaceType = SavedPlaceType.WORK;
                            }
                        } else {
                            savedPlaceType = SavedPlaceType.HOME;
                        }
                        Completable completable;
                        // With no saved place type the empty completable lets andThen go straight
                        // to the picker. For home or work, a task on the saved places store runs
                        // first, and the picker follows only when that task completes.
                        if (savedPlaceType == null) {
                            completable = RxFactory.onCompletable(CompletableEmpty.INSTANCE);
                        } else {
                            TaskRunner2 taskRunner = new TaskRunner2(14, builder, savedPlaceType);
                            completable = RxFactory.onCompletable(new CompletableTask(taskRunner, 2));
                        }
                        screenDisposables.addAll(completable.andThen(placePicked).subscribe());
                        return;
                    }
                    if (addressAction instanceof PayloadHolder) {
                        SavedPlace selectedSavedPlace = ((PayloadHolder) addressAction).place;
                        // The analytics index is the place's position in the predefined list.
                        int placeIndex = predefinedPlaces.indexOf(selectedSavedPlace);
                        int session = CarouselAnalytics.SESSION;
                        EventBase.logWith("Order_DropoffPredefinedClick", new DestinationEventWriter(placeIndex, 0));
                        if (selectedSavedPlace.tag instanceof RecentTag) {
                            EventBase.logConversion("ca_main_address_carousel_recent_click");
                            CarouselAnalytics.track(5);
                        } else {
                            EventBase.logConversion("ca_main_address_carousel_saved_click");
                            CarouselAnalytics.track(4);
                        }
                        Waypoint selectedAddress = selectedSavedPlace.waypoint;
                        // The tapped place's waypoint is turned into an updater over the route and
                        // becomes the destination of a new order or preorder.
                        WaypointUpdater updater = routeHolder.updaterFor(selectedAddress);
                        if (preorderMode) {
                            openPreorder(updater);
                            return;
                        }
                        openOrder(updater);
                    }
                    break;
                }
            case 8:
                {
                    // The permission result goes to the resolver first, then any pending location
                    // action runs once and is cleared so a later result cannot repeat it.
                    permissionResolver.onResult((ResultHolder) itemSelected);
                    Runnable locationUnavailable = this.pendingLocationAction;
                    if (locationUnavailable != null) {
                        locationUnavailable.run();
                        this.pendingLocationAction = null;
                        return;
                    }
                    break;
                }
            case 9:
                {
                    PreferenceStore policyPreferences = (PreferenceStore) locationPolicyStore.first;
                    // Accepting the policy stores the string "true", notifies any subject watching
                    // the key, and immediately asks for the location.
                    String accepted = String.valueOf(true);
                    PreferenceBackend backend = policyPreferences.backend;
                    backend.editor.putString("locationPolicyAccepted", accepted);
                    Observer observer = (ValueSubject) backend.subjects.get("locationPolicyAccepted");
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(accepted));
                    }
                    requestLocation();
                    return;
                }
            case 10:
                {
                    // Event 10 opens the second vertical with delivery request variant 1, and
                    // event 11 opens the first vertical with variant 0; both log "Delivery_Open"
                    // first.
                    ServiceType secondVertical = (ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).secondVertical;
                    int session = CarouselAnalytics.SESSION;
                    EventBase.logWith("Delivery_Open", new DeliveryTypeWriter(secondVertical, 0));
                    openDelivery((ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).secondVertical, new DeliveryRequests(this, 1));
                    return;
                }
            case 11:
                {
                    ServiceType firstVertical = (ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).firstVertical;
                    int session = CarouselAnalytics.SESSION;
                    EventBase.logWith("Delivery_Open", new DeliveryTypeWriter(firstVertical, 0));
                    openDelivery((ServiceType) ((WeightHolder) ((TaggedDispatcher) verticalsPresenter.dispatcher).second).firstVertical, new DeliveryRequests(this, 0));
                    return;
                }
            default:
                break;
        }
    }

    @Override
    public final String getTag() {
        return "CustomerMain";
    }

    @Override
    public final ScreenController createController() {
        return controllers.create(this);
    }

    @Override
    public final AvoidanceState getLayoutDirection() {
        if (exitAction == OrderExitAction.EXIT) {
            return AvoidanceState.DEFAULT_SYSTEM;
        }
        return AvoidanceState.RIGHT_TO_LEFT;
    }

    @Override
    public final void clearDisposables() {
        EventSubscriber subscriber = readyObserver;
        DisposableHelper.dispose(subscriber);
        createOrderStream.stop();
        createOrderStream = null;
        routeController.release();
        RouteHolder addressHandler = routeHolder;
        ArrayList pageHandler = (ArrayList) addressHandler.points;
        while (pageHandler.size() > 0) {
            addressHandler.remove(pageHandler.size() - 1);
        }
        mainMenuPresenter.destroy();
        orderStatusController.disposables.clear();
        super.clearDisposables();
    }
}
