/*
 * Builds a whole tracking session in the constructor and then serves as its location callback and
 * fork observer. The constructor pulls collaborators from the app module's providers, fills a
 * ComponentHolder with nested containers where each later one takes the earlier ones, and wires
 * the error reporter, order tracker, communication client and connection-state listener to shared
 * objects. When warm-up settings exist it also creates a capture controller and a fork tree whose
 * dispatcher reports back to this instance. Each fix then goes through onLocation, which may
 * forward it raw, grows the fork tree, picks a path and publishes the fix on locationSubject. The
 * remaining methods hand out screen controllers, replay state to new listeners, build combined
 * streams, and switch capture on or off through suspendFlags.
 */
package app.session2;

import app.recyclerlist.ActionConsumer;

import app.adapter.ResultAdapter;

import analytics.EventBase;

import arguments.ArgumentsModule;

import cache.OrderCache;
import cache.PairedFactory;

import common.Clock;
import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.core2.SoftLazy;

import app.callback2.CommunicationAdapter;
import app.callback2.CommunicationClient;

import app.di4.AppComponent;

import app.config.CommonCallbacks;

import connection.ErrorReporter;

import contexts.MergedFactory;

import app.permission.ScreenController;

import core.AccountStore;
import app.core3.AppModule;
import core.AppearanceSettings;
import core.LocationSource;
import app.core3.PermissionsManager;
import app.sync2.PreferenceStore;
import core.ProfileCache;
import app.core3.ServiceFactory;
import core.SettingsManager;
import core.ThemeMode;

import debugging.DebugErrorHandler;

import app.settings3.DefaultConfig;

import delegates.TaggedDelegate;

import app.location.delay.ResultDispatcher;

import app.payment.di.DependencyFactory;

import app.di.ApplicationProvider;
import app.di.ComponentHolder;
import app.di.providers.DependencyProvider;

import analytics.tracker.CallbackDispatcher;
import analytics.tracker.DispatchTask;

import events.EventDispatcher;
import events.OutgoingMessage;

import factories.EmptyFactory;

import app.flags.FlagFactory;

import app.cards.FeatureFlag;

import app.forks.ForkObserver;
import app.forks.ForkPruneTask;
import app.forks.ForkTree;
import app.forks.LeafNode;
import app.forks.LeafSet;
import app.forks.Vertex;
import app.forks.VirtualRootVertex;

import app.payment6.EntityId;
import geodata.LatLngCoordinates;
import app.payment6.Location2;
import app.payment6.MyLocationNotification;

import http.HttpClient;

import app.icon.IconMapper;

import image.ChainedFactory;
import app.image.TypedHolder;

import interceptors.InterceptorChain;

import passenger.creditcard.CustomerLauncher;

import lifecycle.ProcessorListener;
import lifecycle.StartupCallback;

import listeners.ConnectionSearchListener;

import locating.CompositeSource;
import location.warmup.LocationProvider;

import locations.LocationService;

import logging.Logger2;

import app.imaging.AppContextHolder;
import app.imaging.GeocoderLocator;
import maps.MapPreferenceSource;

import masking.MaskingPolicy;
import masking.MessageMasking;

import app.di.providers.MenuCallbackWrapper;
import menu.ProviderAdapter;

import app.messages.ProtocolRegistry;

import app.core7.CardHelper;
import modules.DeferredModule;
import app.core7.KindedHandler;
import modules.ModuleHook;

import network.NetworkMonitor;

import orders.OrderTracker;

import paging.PagingSource;

import app.session.SessionComponent;

import prefs.PreferenceHolder;

import app.providers.ProviderFactory;

import parsing.ResponseParser;

import release.ReleaseErrorHandler;

import requests.RequestModule;

import ride.RideViewModel;

import app.phone.PhoneNumbers;

import schema.FieldSpec;
import schema.MessageSpec;

import jy.PaymentScreen;

import app.search.BisectionBounds;

import sessions.SessionStore;

import storage.PreferenceMemoryCache;
import app.sync2.Repository;

import streams.LocationStreamTask;

import threading.HandlerView;

import map.tiles.CachedTileFetcher;
import map.tiles.TileLookup;
import map.tiles.TileRepository;

import timing.DelayedTask;

import app.metadata.MetadataContext;

import app.events3.ComposeUtils;

import location.warmup.LocationCallback;
import warmup.RawLocationForwarder;
import location.warmup.WarmUpLocationProvider;
import warmup.WarmUpSettings;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Now tracking state holder and delegate
 */
public final class TrackingProcessor implements LocationCallback, ForkObserver {
    /**
     * Created and launched lazily by getController the first time screen id 0 is requested. It
     * stays null until then and is not replaced afterwards.
     */
    public CustomerLauncher deferredHelper;
    public final Logger2 logger = Logger2.getLogger(TrackingProcessor.class);
    /**
     * Integer screen id mapped to ScreenController. getController only reads this map, and an id
     * with no entry makes it log an error and return null.
     */
    public final LinkedHashMap registeredControllers = new LinkedHashMap<>();
    /**
     * Receives each fix that onLocation finishes with. This includes the early exit when no leaf
     * set matches, fake fixes, and fixes too old for the fork tree.
     */
    public final subjects.CallbackList locationSubject = new subjects.CallbackList();
    public final subjects.CallbackList stateSubject = new subjects.CallbackList();
    /**
     * Caller key mapped to that caller's capture request. setCaptureFlag writes entries and resume
     * removes them. Capture is considered on while any value is TRUE.
     */
    public final HashMap suspendFlags = new HashMap<>();
    /**
     * Lets attachListener hand the connection state to each ProcessorListener only on its first
     * registration.
     */
    public final HashSet attachedListeners = new HashSet<>();
    public final da0.b_2 eventBus = da0.b_2.M();
    /**
     * Registered by start() as a ready listener on the location source.
     */
    public final TaggedDelegate resumeCallback = new TaggedDelegate(this, 8);
    public int sequence = 1;
    public final TypedHolder context;
    public final PaymentScreen settings;
    public final SessionStore sessionStore;
    public final AppModule appComponent;
    public final HandlerView mainHandler;
    public final IconMapper clock;
    public final RideViewModel locationState;
    public final PreferenceStore preferenceStore;
    public final BisectionBounds requestQueue;
    public final Clock messageFactory;
    public final NetworkMonitor networkMonitor;
    public final ErrorReporter locationManager;
    public final ComponentHolder appContainer;
    /**
     * Built with a SessionServiceSupplier over this instance, so it can reach session services
     * lazily instead of at construction.
     */
    public final TileRepository locationRequester;
    public final ResultAdapter routeTracker;
    public final OrderTracker orderTracker;
    /**
     * The CommunicationClient whose adapters collection is edited by addListener and
     * removeListener. The order tracker also holds a reference to it.
     */
    public final CommunicationClient listeners;
    /**
     * Set as the payment screen's listener during construction. Its connectionState is what
     * attachListener passes to new listeners.
     */
    public final ConnectionStateListener controllerRegistry;
    public final CommonCallbacks taskQueue;
    /**
     * Taken as-is from the dependencies. It may be null, and start() then skips the startup
     * callbacks.
     */
    public final ArrayList startupCallbacks;
    /**
     * Null when the app module supplies no warm-up settings. setCaptureFlag and resume both check
     * for null before using it.
     */
    public final WarmUpLocationProvider captureController;
    /**
     * Dispatcher over the fork tree with this instance as a listener. Like captureController, it
     * is null when there are no warm-up settings.
     */
    public final CallbackDispatcher subscription;

    /**
     * Builds the object graph in a fixed order: global error handler, direct collaborators, the
     * component containers, error reporter wiring, order tracker, analytics and theme,
     * communication client, optional warm-up capture, and finally the masking field specs. Later
     * steps read fields set by earlier ones, so moving a block can leave a field null when it is
     * read. Nothing is started here; start() must be called separately.
     */
    public TrackingProcessor(TypedHolder context, MenuCallbackWrapper dependencies) {
        // The current config drives both the startup log line and the choice of error handler.
        DefaultConfig config = DefaultConfig.current;
        logger.info("Processor({}) {} initialization.", this, (String) config.name);
        // Writes a static field, so the handler affects the whole process, not just this instance.
        // The verbose flag selects the debug handler; otherwise the release handler is used.
        xa.g_2.a = config.verbose ? new DebugErrorHandler(14) : new ReleaseErrorHandler(14);
        this.context = context;
        this.settings = (PaymentScreen) dependencies.classSource;
        // Depends on settings having been cast just above.
        this.sessionStore = new SessionStore(this.settings);
        this.appComponent = (AppModule) dependencies.callback;
        // Resolved once here. getMainHandler asks the provider again on each call.
        this.mainHandler = (HandlerView) this.appComponent.mainHandlerProvider.get();
        this.clock = (IconMapper) dependencies.context;
        this.locationState = new RideViewModel();
        MapPreferenceSource mapPreferences = (MapPreferenceSource) this.appComponent.mapPreferenceProvider.get();
        this.preferenceStore = new PreferenceStore(mapPreferences);
        this.requestQueue = new BisectionBounds();
        // The Clock shares requestQueue with the error reporter and the order tracker, which are
        // given the same instance further down.
        this.messageFactory = new Clock(this.requestQueue, this.appComponent.serviceFactory);
        this.networkMonitor = (NetworkMonitor) this.appComponent.networkMonitorProvider.get();
        this.locationManager = new ErrorReporter((reactive.Scheduler) this.appComponent.schedulerProvider.get());

        // The holder is filled in stages: limitStore, appComponent, tokenStore, pickupStore,
        // routeStore, fareStore. Each later container's constructor takes the earlier entries, so
        // the assignment order is a requirement.
        ComponentHolder holder = new ComponentHolder();
        Repository repository = new Repository(new ModuleHook(12), new FeatureFlag(11), new FlagFactory(10), this);
        holder.limitStore = repository;
        AppComponent component = new AppComponent(new KindedHandler(24), new CardHelper(24), this);
        holder.appComponent = component;
        // These get() calls resolve the providers now, at construction time. Their results are
        // discarded.
        component.configProvider.get();
        component.syncManagerProvider.get();
        component.cacheRepositoryProvider.get();
        component.sessionStateProvider.get();

        AppComponent appComp = (AppComponent) holder.appComponent;
        new DeferredModule(11);
        ResponseParser providerModule = new ResponseParser(10);
        // The metadata context is assembled field by field. versionRequirements is set first
        // because the version pair reads it back, and containingClassId is built last from the
        // version adapter.
        MetadataContext metadata = new MetadataContext(0);
        metadata.strings = appComp;
        ApplicationProvider typesProvider = new ApplicationProvider(appComp, 20);
        metadata.types = typesProvider;
        x70.f_2 baseProvider = x70.b_2.b(new ProviderFactory(providerModule, typesProvider, 1));
        metadata.versionRequirements = x70.b_2.b(new ChainedFactory(providerModule, baseProvider, 12));
        // Reads back the wrapped value just stored so the version pair is built on the same
        // instance.
        x70.f_2 versionProvider = (x70.f_2) metadata.versionRequirements;
        ApplicationProvider secondProvider = new ApplicationProvider(appComp, 22);
        PairedFactory versionPair = new PairedFactory(versionProvider, secondProvider, 10);
        ApplicationProvider apiClientProvider = new ApplicationProvider(appComp, 21);
        ApplicationProvider authedApiClientProvider = new ApplicationProvider(appComp, 23);
        ApplicationProvider tokenProvider = new ApplicationProvider(appComp, 24);
        // tokenPair is passed twice to MergedFactory below.
        PairedFactory tokenPair = new PairedFactory(authedApiClientProvider, tokenProvider, 3);
        metadata.parent = x70.b_2.b(new MergedFactory(versionPair, apiClientProvider, tokenPair, tokenPair, 0));
        metadata.contextExtensions = x70.b_2.b(EmptyFactory.INSTANCE);
        ApplicationProvider types = (ApplicationProvider) metadata.types;
        metadata.typeParameters = x70.b_2.b(new ProviderFactory(providerModule, types, 0));
        x70.f_2 versions = (x70.f_2) metadata.versionRequirements;
        ProviderAdapter versionAdapter = new ProviderAdapter(versions, 11);
        metadata.containingClassId = x70.b_2.b(new DependencyFactory(versionAdapter, 1));
        // Stored on the holder before containingClassId is resolved, and before the session
        // component reads holder.tokenStore.
        holder.tokenStore = metadata;
        ((x70.f_2) metadata.containingClassId).get();

        AppComponent appComp1 = (AppComponent) holder.appComponent;
        MetadataContext tokenStore = holder.tokenStore;
        Repository limitStore = holder.limitStore;
        // Takes the app component, token store and limit store, so it must follow their
        // assignments to the holder.
        SessionComponent pickupStore = new SessionComponent(new ArgumentsModule(10), new FeatureFlag(10),
                new RequestModule(10), appComp1, tokenStore, limitStore);
        holder.pickupStore = pickupStore;
        // Each provider of the session component is resolved eagerly here and its result
        // discarded.
        pickupStore.addressIndexProvider.get();
        pickupStore.serviceBinderProvider.get();
        pickupStore.sourceBinderProvider.get();
        pickupStore.valueLookupProvider.get();
        pickupStore.driverStreamProvider.get();
        pickupStore.tripStreamProvider.get();
        pickupStore.fileTransferProvider.get();
        pickupStore.recordLoaderProvider.get();
        pickupStore.detailLoaderProvider.get();
        pickupStore.itemLoaderProvider.get();
        pickupStore.accountStreamProvider.get();
        pickupStore.entryLookupProvider.get();
        pickupStore.collectionLoaderProvider.get();
        pickupStore.subscriptionHolderProvider.get();
        pickupStore.configBinderProvider.get();
        pickupStore.pendingStateProvider.get();

        AppComponent appComp2 = (AppComponent) holder.appComponent;
        MetadataContext tokenStore2 = holder.tokenStore;
        SessionComponent pickupStore2 = holder.pickupStore;
        // Also receives the pickup store and the repository built earlier, so this block must
        // follow the session component.
        DependencyProvider routeStore = new DependencyProvider(new FeatureFlag(8), new FlagFactory(8),
                new RequestModule(8), appComp2, tokenStore2, pickupStore2, repository);
        holder.routeStore = routeStore;
        routeStore.mapSessionProvider.get();
        routeStore.mapStateProvider.get();
        routeStore.mapLayerProvider.get();
        routeStore.mapStyleProvider.get();
        // Stores the provider object itself; unlike the map providers above, it is not resolved
        // with get().
        holder.fareStore = holder.routeStore.fareStoreProvider;
        // The final field is assigned only once the holder is complete, so code reading
        // appContainer sees every container.
        this.appContainer = holder;

        // The error reporter receives the shared collaborators before the location state is loaded
        // and initialized.
        this.locationManager.requestQueue = this.requestQueue;
        this.locationManager.messageFactory = this.messageFactory;
        this.locationManager.mainHandler = this.mainHandler;
        this.locationManager.locationState = this.locationState;
        this.locationManager.preferenceStore = this.preferenceStore;
        // Preferences are loaded from the store into the view model before initialize() runs.
        this.locationState.preferences = this.preferenceStore.load();
        this.locationState.initialize();
        // Copies the location service's current mode into the state the error reporter holds, and
        // clears any state listener.
        int mode = ((LocationService) getLocationSource()).getMode();
        RideViewModel state = this.locationManager.locationState;
        state.mode = mode;
        state.listener = null;
        this.locationManager.searchListener = new ConnectionSearchListener(this.locationManager, 22);
        SessionServiceSupplier supplier = new SessionServiceSupplier(this, 0);
        this.locationRequester = new TileRepository(this.appComponent.tileSource, supplier);
        // One of two permission update tasks added to the error reporter. This one is registered
        // before the route tracker is built, and the second one after it.
        this.locationManager.listeners.add(new PermissionUpdateTask(this, 0));
        TileLookup tileLookup = (TileLookup) this.appComponent.tileLookupProvider.get();
        // The route tracker is a chain: a geocoder over a cached tile fetcher, which looks up
        // tiles and reports results through an adapter on the error reporter.
        ResultAdapter connectionAdapter = new ResultAdapter(this.locationManager);
        CachedTileFetcher cachedTileFetcher = new CachedTileFetcher(tileLookup, connectionAdapter);
        GeocoderLocator geocoder = new GeocoderLocator(cachedTileFetcher);
        this.routeTracker = new ResultAdapter(geocoder);
        this.locationManager.listeners.add(new PermissionUpdateTask(this, 1));

        reactive.Scheduler orderScheduler = (reactive.Scheduler) this.appComponent.schedulerProvider.get();
        String id = (String) this.appComponent.idProvider.get();
        // The order tracker gets the same scheduler provider, the error reporter and the app-level
        // id. Its remaining fields are filled in below.
        OrderTracker orderTracker = new OrderTracker(orderScheduler, this.locationManager, id);
        this.orderTracker = orderTracker;
        AppComponent appComp3 = (AppComponent) this.appContainer.appComponent;
        AccountStore accountStore = (AccountStore) appComp3.accountStoreProvider.get();
        HttpClient httpClient = (HttpClient) appComp3.httpClientProvider.get();
        InterceptorChain interceptorChain = new InterceptorChain(httpClient, 18);
        PreferenceMemoryCache preferenceCache = (PreferenceMemoryCache) appComp3.preferenceCacheProvider.get();
        PreferenceHolder preferenceHolder = new PreferenceHolder(preferenceCache, 1);
        CompositeSource compositeSource = new CompositeSource(22, interceptorChain, preferenceHolder);
        ProfileCache profileCache = (ProfileCache) appComp3.profileCacheProvider.get();
        // The account router combines the account store, a composite source over an HTTP
        // interceptor chain and cached preferences, and the profile cache.
        orderTracker.accountRouter = new TypedHolder(accountStore, compositeSource, profileCache, 2);
        orderTracker.locationSource = (LocationSource) appComp3.locationSourceProvider.get();
        orderTracker.preferenceCache = (PreferenceMemoryCache) appComp3.preferenceCacheProvider.get();
        orderTracker.appearanceSettings = (AppearanceSettings) appComp3.appearanceSettingsProvider.get();
        orderTracker.preferenceStore = (PreferenceStore) appComp3.preferenceStoreProvider.get();
        orderTracker.orderCache = (OrderCache) appComp3.orderCacheProvider.get();
        // Each id is read from the preference cache with null as the default when the key is
        // absent.
        orderTracker.authPermitId = EntityId.from(orderTracker.preferenceCache.getValue("authPermitId", null));
        orderTracker.profileId = EntityId.from(orderTracker.preferenceCache.getValue("profileId", null));
        orderTracker.sessionId = EntityId.from(orderTracker.preferenceCache.getValue("sessionId", null));
        LocationSource orderLocationSource = orderTracker.locationSource;
        // With a location source, the tracker gets a state listener. Without one, only the
        // locationSourceMissing flag is set.
        if (orderLocationSource != null) {
            ActionConsumer finishListener = new ActionConsumer(orderTracker, 1);
            ((LocationService) orderLocationSource).addStateListener(finishListener);
        } else {
            orderTracker.locationSourceMissing = true;
        }
        // The tracker and the error reporter end up referencing each other, with the shared
        // request queue and network monitor.
        orderTracker.requestQueue = this.requestQueue;
        this.locationManager.orderTracker = orderTracker;
        this.locationManager.networkMonitor = this.networkMonitor;

        // Static analytics wiring that affects every EventBase user. The source is wrapped in
        // SoftLazy, so its supplier runs only when first needed.
        EventBase.sink = this.appComponent.analyticsSink;
        EventBase.source = new SoftLazy(new SessionServiceSupplier(this, 1));
        // Applies the stored theme, then tracks two start events: one for the app's mode and one
        // for the device's default. Only ThemeMode.ON counts as dark; any other mode is tracked as
        // light.
        AppearanceSettings appearanceSettings = getAppearanceSettings();
        ThemeMode themeMode = appearanceSettings.getMode();
        appearanceSettings.applyTheme();
        ThemeMode on = ThemeMode.ON;
        EventBase.track(themeMode == on ? "Appearance_StartDarkMode" : "Appearance_StartLightMode");
        EventBase.track(appearanceSettings.deviceSettings.currentMode() == on ? "Appearance_StartDefaultDeviceMode_Dark"
                : "Appearance_StartDefaultDeviceMode_Light");

        PagingSource traceablePagingDataSource = (PagingSource) this.appComponent.pagingSourceProvider.get();
        ProtocolRegistry protocolRegistry = new ProtocolRegistry();
        reactive.Scheduler communicationScheduler = (reactive.Scheduler) this.appComponent.schedulerProvider.get();
        LocationProvider locationProvider = getLocationProvider();
        // Built from the network monitor, a scheduler, the paging source, a new protocol registry,
        // the order tracker and the location provider.
        this.listeners = new CommunicationClient(this.networkMonitor, communicationScheduler, traceablePagingDataSource,
                protocolRegistry, orderTracker, locationProvider);
        // Back-reference so the order tracker can reach the client that was built from it.
        orderTracker.communicationClient = this.listeners;
        this.controllerRegistry = new ConnectionStateListener(this, this.locationManager, this.listeners, this.mainHandler);
        PaymentScreen screen = this.settings;
        // The listener is set before attach() so the screen has its listener when it attaches.
        screen.listener = this.controllerRegistry;
        screen.attach();
        this.taskQueue = new CommonCallbacks(4);
        this.startupCallbacks = (ArrayList) dependencies.wrapperMap;

        // The warm-up branch creates the capture controller, the fork tree and its dispatcher
        // together. Without warm-up settings, both related fields are set to null in the else
        // branch.
        WarmUpSettings warmUpSettings = (WarmUpSettings) this.appComponent.warmUpProvider.get();
        if (warmUpSettings != null) {
            ServiceFactory serviceFactory = this.appComponent.serviceFactory;
            this.captureController = new WarmUpLocationProvider(warmUpSettings, this.requestQueue, serviceFactory);
            // Registers this instance so onLocation receives the controller's fixes.
            this.captureController.addCallback(this);
            ForkTree forkTree = new ForkTree(this.mainHandler);
            // The dispatcher wraps the fork tree, and this instance listens to it for leaf and
            // path callbacks.
            CallbackDispatcher dispatcher = new CallbackDispatcher(forkTree, 29);
            this.subscription = dispatcher;
            dispatcher.addListener(this);
            if (this.locationManager.dispatcher != null) {
                // Detach the connection from the previous dispatcher group and tear the group down once it is empty
                ResultDispatcher previousGroup = this.locationManager.dispatchGroup;
                LinkedList previousClients = previousGroup.clients;
                previousClients.remove(this.locationManager);
                // The old group is torn down only when the error reporter was its last client.
                // Teardown removes the group from its dispatcher, clears each relay's listener,
                // and cancels both timers' posted tasks on their handlers so nothing fires
                // afterwards.
                if (previousClients.isEmpty()) {
                    previousGroup.dispatcher.removeListener(previousGroup);
                    previousGroup.locationRelay.listener = null;
                    DelayedTask locationTimer = previousGroup.locationTimer;
                    locationTimer.pending = null;
                    locationTimer.callback = null;
                    ((HandlerView) locationTimer.handler).removeCallbacks((DispatchTask) locationTimer.task);
                    previousGroup.statusRelay.listener = null;
                    previousGroup.pathRelay.listener = null;
                    DelayedTask pathTimer = previousGroup.pathTimer;
                    pathTimer.pending = null;
                    pathTimer.callback = null;
                    ((HandlerView) pathTimer.handler).removeCallbacks((DispatchTask) pathTimer.task);
                    previousGroup.leafRelay.listener = null;
                }
            }
            // The error reporter switches to the new dispatcher and joins a new group built on its
            // main handler.
            this.locationManager.dispatcher = dispatcher;
            HandlerView connectionHandler = this.locationManager.mainHandler;
            ResultDispatcher group = new ResultDispatcher(dispatcher, connectionHandler);
            this.locationManager.dispatchGroup = group;
            LinkedList clients = group.clients;
            // A group subscribes to its dispatcher only while its client list is empty, just
            // before the first client joins, so it is never added as a listener twice.
            if (clients.isEmpty()) {
                group.dispatcher.addListener(group);
            }
            clients.add(this.locationManager);
            this.appComponent.idProvider.get();
        } else {
            // Without warm-up, capture and the fork tree are absent. setCaptureFlag and resume
            // then only update suspendFlags.
            this.captureController = null;
            this.subscription = null;
        }

        // Field specs of the protocol messages, keyed by message id
        KeyValueEntry[] messageSpecs = new KeyValueEntry[]{
                new KeyValueEntry(131, new MessageSpec(131, "AuthSucceededResponse", false, new KeyValueEntry[]{
                        new KeyValueEntry(6, new FieldSpec("extra", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(405, new MessageSpec(405, "DriverProfileExtra", false, new KeyValueEntry[]{
                                        new KeyValueEntry(25, new FieldSpec("companyDocuments", false, true, new KeyValueEntry[0]))
                                }))
                        }))
                })),
                new KeyValueEntry(904, new MessageSpec(904, "HeatmapResponse", true, new KeyValueEntry[]{
                        new KeyValueEntry(3, new FieldSpec("beginTime", false, false, new KeyValueEntry[0])),
                        new KeyValueEntry(4, new FieldSpec("expireTime", false, false, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(138, new MessageSpec(138, "UpdateProfileRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(3, new FieldSpec("user", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(232, new MessageSpec(232, "Passenger", false, new KeyValueEntry[]{
                                        new KeyValueEntry(21, new FieldSpec("imageUrl", false, true, new KeyValueEntry[0]))
                                }))
                        }))
                })),
                new KeyValueEntry(10, new MessageSpec(10, "InitializeRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(6, new FieldSpec("deviceInfo", false, true, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(11, new MessageSpec(11, "InitializeResponse", false, new KeyValueEntry[]{
                        new KeyValueEntry(5, new FieldSpec("brandContact", false, true, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(302, new MessageSpec(302, "CreateOrderPassengerRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(4, new FieldSpec("drivers", false, true, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(304, new MessageSpec(304, "UpdateOrderPassengerMessage", false, new KeyValueEntry[]{
                        new KeyValueEntry(2, new FieldSpec("order", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(222, new MessageSpec(222, "Order", false, new KeyValueEntry[]{
                                        new KeyValueEntry(3, new FieldSpec("orderDetails", false, false, new KeyValueEntry[]{
                                                new KeyValueEntry(221, new MessageSpec(221, "OrderDetails", false, new KeyValueEntry[]{
                                                        new KeyValueEntry(17, new FieldSpec("obsoleteTripEstimation", false, true, new KeyValueEntry[0])),
                                                        new KeyValueEntry(2, new FieldSpec("waypoints", false, false, new KeyValueEntry[]{
                                                                new KeyValueEntry(26, new MessageSpec(26, "Geo.Waypoint", false, new KeyValueEntry[]{
                                                                        new KeyValueEntry(3, new FieldSpec("address", false, false, new KeyValueEntry[]{
                                                                                new KeyValueEntry(25, new MessageSpec(25, "Geo.Address", false, new KeyValueEntry[]{
                                                                                        new KeyValueEntry(16, new FieldSpec("viewPort", false, true, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(13, new FieldSpec("referenceId", false, true, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(15, new FieldSpec("bounds", false, true, new KeyValueEntry[0]))
                                                                                }))
                                                                        })),
                                                                        new KeyValueEntry(5, new FieldSpec("location", false, false, new KeyValueEntry[]{
                                                                                new KeyValueEntry(24, new MessageSpec(24, "Geo.Location", false, new KeyValueEntry[]{
                                                                                        new KeyValueEntry(6, new FieldSpec("provider", true, false, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(7, new FieldSpec("bearing", true, false, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(8, new FieldSpec("speed", true, false, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(10, new FieldSpec("fake", true, false, new KeyValueEntry[0])),
                                                                                        new KeyValueEntry(11, new FieldSpec("elapsedRealtime", true, false, new KeyValueEntry[0]))
                                                                                }))
                                                                        }))
                                                                }))
                                                        })),
                                                        new KeyValueEntry(25, new FieldSpec("obsoleteTripRoute", false, true, new KeyValueEntry[0]))
                                                }))
                                        })),
                                        new KeyValueEntry(6, new FieldSpec("orderLog", false, true, new KeyValueEntry[0])),
                                        new KeyValueEntry(14, new FieldSpec("tariff", false, false, new KeyValueEntry[]{
                                                new KeyValueEntry(255, new MessageSpec(255, "Tariff", false, new KeyValueEntry[]{
                                                        new KeyValueEntry(27, new FieldSpec("name", false, true, new KeyValueEntry[0])),
                                                        new KeyValueEntry(43, new FieldSpec("iconColor", false, true, new KeyValueEntry[0]))
                                                }))
                                        }))
                                }))
                        })),
                        new KeyValueEntry(3, new FieldSpec("company", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(214, new MessageSpec(214, "Company", false, new KeyValueEntry[]{
                                        new KeyValueEntry(5, new FieldSpec("license", false, true, new KeyValueEntry[0])),
                                        new KeyValueEntry(6, new FieldSpec("logo", false, true, new KeyValueEntry[0])),
                                        new KeyValueEntry(8, new FieldSpec("about", false, true, new KeyValueEntry[0]))
                                }))
                        })),
                        new KeyValueEntry(4, new FieldSpec("driverSession", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(236, new MessageSpec(236, "DriverSession", false, new KeyValueEntry[]{
                                        new KeyValueEntry(3, new FieldSpec("driver", false, false, new KeyValueEntry[]{
                                                new KeyValueEntry(235, new MessageSpec(235, "Driver", false, new KeyValueEntry[]{
                                                        new KeyValueEntry(4, new FieldSpec("car", false, false, new KeyValueEntry[]{
                                                                new KeyValueEntry(210, new MessageSpec(210, "Car", false, new KeyValueEntry[]{
                                                                        new KeyValueEntry(10, new FieldSpec("imageUrl", false, true, new KeyValueEntry[0]))
                                                                }))
                                                        })),
                                                        new KeyValueEntry(21, new FieldSpec("imageUrl", false, true, new KeyValueEntry[0]))
                                                }))
                                        }))
                                }))
                        }))
                })),
                new KeyValueEntry(146, new MessageSpec(146, "LoginRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(20, new FieldSpec("userLocation", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(24, new MessageSpec(24, "Geo.Location", false, new KeyValueEntry[]{
                                        new KeyValueEntry(4, new FieldSpec("accuracy", true, false, new KeyValueEntry[0])),
                                        new KeyValueEntry(6, new FieldSpec("provider", true, false, new KeyValueEntry[0])),
                                        new KeyValueEntry(7, new FieldSpec("bearing", true, false, new KeyValueEntry[0])),
                                        new KeyValueEntry(8, new FieldSpec("speed", true, false, new KeyValueEntry[0])),
                                        new KeyValueEntry(11, new FieldSpec("elapsedRealtime", true, false, new KeyValueEntry[0]))
                                }))
                        }))
                })),
                new KeyValueEntry(630, new MessageSpec(630, "SearchDriversRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(2, new FieldSpec("orderDetails", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(221, new MessageSpec(221, "OrderDetails", false, new KeyValueEntry[]{
                                        new KeyValueEntry(25, new FieldSpec("obsoleteTripRoute", false, true, new KeyValueEntry[0]))
                                }))
                        }))
                })),
                new KeyValueEntry(632, new MessageSpec(632, "FoundDriversMessage", true, new KeyValueEntry[]{
                        new KeyValueEntry(2, new FieldSpec("searchId", false, false, new KeyValueEntry[0])),
                        new KeyValueEntry(3, new FieldSpec("foundDrivers", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(238, new MessageSpec(238, "FoundDriver", true, new KeyValueEntry[]{
                                        new KeyValueEntry(2, new FieldSpec("driverSession", false, false, new KeyValueEntry[]{
                                                new KeyValueEntry(236, new MessageSpec(236, "DriverSession", true, new KeyValueEntry[]{
                                                        new KeyValueEntry(3, new FieldSpec("driver", false, false, new KeyValueEntry[]{
                                                                new KeyValueEntry(235, new MessageSpec(235, "Driver", true, new KeyValueEntry[]{
                                                                        new KeyValueEntry(2, new FieldSpec("driverId", false, false, new KeyValueEntry[0]))
                                                                }))
                                                        }))
                                                }))
                                        }))
                                }))
                        }))
                })),
                new KeyValueEntry(602, new MessageSpec(602, "UpdateOrderStatusMessage", false, new KeyValueEntry[]{
                        new KeyValueEntry(6, new FieldSpec("event", false, true, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(283, new MessageSpec(283, "PassengerRecentOrdersResponse", true, new KeyValueEntry[]{
                        new KeyValueEntry(2, new FieldSpec("orders", false, false, new KeyValueEntry[]{
                                new KeyValueEntry(304, new MessageSpec(304, "UpdateOrderPassengerMessage", true, new KeyValueEntry[]{
                                        new KeyValueEntry(2, new FieldSpec("order", false, false, new KeyValueEntry[]{
                                                new KeyValueEntry(222, new MessageSpec(222, "Order", true, new KeyValueEntry[]{
                                                        new KeyValueEntry(2, new FieldSpec("orderId", false, false, new KeyValueEntry[0]))
                                                }))
                                        })),
                                        new KeyValueEntry(11, new FieldSpec("generation", false, false, new KeyValueEntry[0]))
                                }))
                        }))
                })),
                new KeyValueEntry(798, new MessageSpec(798, "SendOrderChatMessageRequest", false, new KeyValueEntry[]{
                        new KeyValueEntry(4, new FieldSpec("text", false, true, new KeyValueEntry[0]))
                })),
                new KeyValueEntry(799, new MessageSpec(799, "OrderChatMessage", false, new KeyValueEntry[]{
                        new KeyValueEntry(5, new FieldSpec("text", false, true, new KeyValueEntry[0]))
                }))
        };
        // Turns the id/spec pairs into a HashMap keyed by message id. Specs nest: a FieldSpec
        // holds MessageSpecs keyed by id, which hold further FieldSpecs keyed by field number. For
        // example, UpdateOrderPassengerMessage leads through order, orderDetails, waypoints and
        // location to a Geo.Location with provider, bearing, speed, fake and elapsedRealtime. The
        // same id can carry different specs depending on the path: 304 at top level lists order,
        // company and driverSession, while under 283 it lists order and generation with a
        // different flag.
        HashMap messageFields = CollectionUtils.mapOf(messageSpecs);
        // Both masking settings are static, so they replace any earlier policy and field map for
        // the whole process.
        MessageMasking.policy = MaskingPolicy.DEFAULT;
        MessageMasking.fields = messageFields;
    }

    /**
     * Implements the ForkObserver path callback with an empty body, so paths chosen during
     * onLocation's selection step change nothing here.
     */
    @Override
    public final void onPathSelected(AbstractList abstractList) {
        // No-op: this variant doesn't react to fork path selections.
    }

    /**
     * Records the newest leaf location on the order tracker. A null location still overwrites the
     * stored one but does not complete leafSignal; only a non-null location does.
     */
    @Override
    public final void onLeafAdded(Location2 location2) {
        OrderTracker tracker = this.orderTracker;
        tracker.lastLeafLocation = location2;
        if (location2 != null) {
            tracker.leafSignal.onComplete();
        }
    }

    @Override
    public final void onPathChanged(boolean z, AbstractList abstractList) {
        // No-op: this variant ignores path-change notifications too.
    }

    /**
     * Handles one fix in three stages: optional raw forwarding, fork-tree update (only with
     * warm-up capture and a real fix), then publishing on locationSubject. The tree update accepts
     * only fixes not older than the last queued vertex and attaches the new vertex to a parent
     * chosen from prunable leaves or matching leaf sets. It then keeps or moves the selected path,
     * notifying observers by leaf or by whole path.
     */
    @Override
    public final void onLocation(Location2 location) {
        // Forward the raw location while forwarding is active and the fix is not past the deadline.
        RawLocationForwarder forwarder = this.locationManager.rawLocationForwarder;
        // Forwarding is active while the deadline is nonzero, and a fix is sent only if its time
        // does not exceed the deadline. With a deadline of 5000, a fix at 4990 is sent and one at
        // 5200 is not.
        if (forwarder.deadline != 0L && location != null && location.time <= forwarder.deadline) {
            // lastLocation is updated only for fixes that are actually forwarded.
            forwarder.lastLocation = location;
            ((Logger2) forwarder.log).debug("Send raw location");
            EventDispatcher eventDispatcher = (ErrorReporter) forwarder.sender;
            MyLocationNotification notification = new MyLocationNotification(location);
            eventDispatcher.send(new OutgoingMessage(notification, null, null));
        }
        CallbackDispatcher fork2 = this.subscription;
        // Fake fixes skip the fork tree entirely, but they still reach locationSubject at the end.
        if (location.fake) {
            EventBase.track("DEV_Fake_Location_Detected");
        } else {
            ForkTree forkTree = (ForkTree) fork2.tree;
            List pathUpdates = (LinkedList) forkTree.observers;
            VirtualRootVertex virtualRoot = (VirtualRootVertex) forkTree.virtualRoot;
            LeafSet existingVertices = (LeafSet) forkTree.leaves;
            LinkedList verticesQueue = (LinkedList) forkTree.verticesQueue;
            // A fix is taken into the tree when the queue is empty, when the queue ends with the
            // virtual root, or when the fix is at least as new as the last vertex. With a last
            // vertex at time 1000, a fix at 1000 is accepted and one at 990 falls through to
            // publishing.
            if (location != null && (verticesQueue.isEmpty() || verticesQueue.getLast() == virtualRoot
                    || location.time >= ((Vertex) verticesQueue.getLast()).location.time)) {
                // An empty queue passes the test above but throws here, so a non-empty queue is a
                // precondition for every real fix.
                if (verticesQueue.isEmpty()) {
                    throw new RuntimeException("VerticesQueue is empty(");
                }
                // Speed and bearing below are written to loc, the value returned by copy(), not to
                // location itself.
                Location2 loc = location.copy();
                LinkedList verticesToDelete = new LinkedList<>();
                // Gathers every leaf that isPrunable reports for the new fix. These are the parent
                // candidates.
                for (Vertex node : (Iterable<Vertex>) existingVertices) {
                    if (forkTree.isPrunable(node, loc)) {
                        verticesToDelete.add(node);
                    }
                }
                int removalCandidates = verticesToDelete.size();
                // When the queue holds a single entry and no leaf is prunable, no vertex is added
                // and the fix is only published.
                if (verticesQueue.size() != 1 || removalCandidates != 0) {
                    float speedKmH;
                    Vertex nearestVertex;
                    // Three parent cases follow. With no prunable leaf, leaf sets near the fix are
                    // used. With several candidates, forks decide. With exactly one, that
                    // candidate is the parent.
                    if (removalCandidates == 0) {
                        speedKmH = ComposeUtils.computeSpeed(((Vertex) verticesQueue.getLast()).location, loc);
                        // When no leaf set matches, the fix is published and the method returns,
                        // so it is published once rather than twice.
                        Collection leaves = forkTree.collectLeafSets(loc, (LeafSet) forkTree.leaves, null, null, null);
                        int leafCount = leaves.size();
                        if (leafCount == 0) {
                            this.locationSubject.onNext(location);
                            return;
                        }
                        // Each fork is extended with a LeafNode for the new fix, carrying the
                        // speed from the fork's last vertex. The parent is getParent() of the
                        // selected fork's last element, which is that LeafNode. In this branch
                        // speedKmH stays measured from the queue's last vertex.
                        if (leafCount != 1) {
                            ArrayList distances = forkTree.calculateForks(leaves, false);
                            for (LinkedList fork : (ArrayList<LinkedList>) distances) {
                                Vertex last = (Vertex) fork.getLast();
                                float dist = ComposeUtils.computeSpeed(last.location, loc);
                                fork.add(new LeafNode(loc, last, dist));
                            }
                            nearestVertex = ((Vertex) forkTree.selectFork(distances, false).getLast()).getParent();
                        } else {
                            // A single matching leaf is used as the parent directly. Speed is
                            // zeroed when that leaf is the virtual root.
                            nearestVertex = (Vertex) leaves.iterator().next();
                            if (nearestVertex == virtualRoot) {
                                speedKmH = 0.0F;
                            }
                        }
                    } else if (removalCandidates != 1) {
                        // Same fork extension as above, but selectFork is called with true. Speed
                        // is recomputed from the chosen parent rather than from the queue's last
                        // vertex.
                        ArrayList distances = forkTree.calculateForks(verticesToDelete, false);
                        for (LinkedList fork : (ArrayList<LinkedList>) distances) {
                            Vertex last = (Vertex) fork.getLast();
                            float dist = ComposeUtils.computeSpeed(last.location, loc);
                            fork.add(new LeafNode(loc, last, dist));
                        }
                        nearestVertex = ((Vertex) forkTree.selectFork(distances, true).getLast()).getParent();
                        speedKmH = ComposeUtils.computeSpeed(nearestVertex.location, loc);
                    } else {
                        // A single prunable leaf becomes the parent. Speed is 0 when it is the
                        // virtual root, otherwise it is measured from that leaf's location.
                        nearestVertex = (Vertex) verticesToDelete.get(0);
                        if (nearestVertex != virtualRoot) {
                            speedKmH = ComposeUtils.computeSpeed(nearestVertex.location, loc);
                        } else {
                            speedKmH = 0.0F;
                        }
                    }
                    Location2 vertexLocation = nearestVertex.location;
                    // loc's speed and bearing come from the parent's location. vincentyInverse
                    // fills a three-element array and index 2 is used as the bearing. A parent
                    // without a location gives zero for both.
                    if (vertexLocation != null) {
                        loc.speed = GeoMath.speed(vertexLocation, loc);
                        LatLngCoordinates from = GeoMath.toLatLng(vertexLocation);
                        LatLngCoordinates to = GeoMath.toLatLng(loc);
                        float[] lineBearingAfter = new float[3];
                        GeoMath.vincentyInverse(from, to, lineBearingAfter);
                        loc.bearing = lineBearingAfter[2];
                    } else {
                        loc.speed = 0.0F;
                        loc.bearing = 0.0F;
                    }
                    // The new vertex is queued, gets a prune task keyed by itself, and becomes a
                    // leaf.
                    Vertex selectedVertex = new Vertex(loc, nearestVertex, speedKmH);
                    verticesQueue.add(selectedVertex);
                    ((HashMap) forkTree.pruneTasks).put(selectedVertex, new ForkPruneTask(forkTree, selectedVertex));
                    existingVertices.addLeaf2(selectedVertex);
                    // With exactly one leaf there is nothing to choose between. The new vertex
                    // becomes the selection and observers get onLeafAdded with loc.
                    if (existingVertices.size() == 1) {
                        forkTree.config = selectedVertex;
                        for (ForkObserver observer : (List<ForkObserver>) pathUpdates) {
                            observer.onLeafAdded(loc);
                        }
                    } else {
                        // Picks the fork with the lowest median spacing. Ties keep the earlier
                        // fork because the comparison is strict: spacings 12.0, 8.5, 8.5 select
                        // index 1.
                        ArrayList forks = forkTree.calculateForks(existingVertices, false);
                        LinkedList chosenFork = (LinkedList) forks.get(0);
                        double minDensity = ComposeUtils.medianSpacing(chosenFork);
                        // Tracks whether every fork holds exactly one vertex. In that case the
                        // selection is left untouched.
                        boolean singleVertexForks = chosenFork.size() == 1;
                        int forkCount = forks.size();
                        for (int index = 1; index < forkCount; index++) {
                            LinkedList next = (LinkedList) forks.get(index);
                            double density = ComposeUtils.medianSpacing(next);
                            if (density < minDensity) {
                                chosenFork = next;
                                minDensity = density;
                            }
                            if (next.size() > 1) {
                                singleVertexForks = false;
                            }
                        }
                        if (!singleVertexForks) {
                            Vertex current = (Vertex) forkTree.config;
                            // The selection is kept when it is the chosen fork's tip or the new
                            // vertex's parent. Only in the parent case does it advance to the new
                            // vertex and report the new location with onLeafAdded.
                            if (current != null && (current.equals(chosenFork.getLast())
                                    || ((Vertex) forkTree.config).equals(selectedVertex.getParent()))) {
                                if (((Vertex) forkTree.config).equals(selectedVertex.getParent())) {
                                    forkTree.config = selectedVertex;
                                    for (ForkObserver selected : (List<ForkObserver>) pathUpdates) {
                                        selected.onLeafAdded(selectedVertex.location);
                                    }
                                }
                            } else {
                                // Otherwise the selection jumps to the chosen fork's tip and
                                // observers receive that fork's whole path.
                                Vertex last = (Vertex) chosenFork.getLast();
                                forkTree.config = last;
                                LinkedList path = new LinkedList<>();

                                // Getting result chain (sequence of Vertexes containing path from current destination to root Vertex;
                                // new root vertex always located at index 0)
                                for (; last != null && last != virtualRoot && !last.root; last = last.getParent()) {
                                    path.addFirst(last.location);
                                }

                                for (ForkObserver pathObserver : (List<ForkObserver>) pathUpdates) {
                                    pathObserver.onPathSelected(path);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by every fix that did not return early, whether or not it entered the tree.
        this.locationSubject.onNext(location);
    }

    @Override
    public final void onPathSelected2(ArrayList vertexDataHolder) {
        // No-op: this variant ignores path-selection updates too.
    }

    /**
     * The connection state is handed over only when the listener is new to the set. Registering
     * the same listener again does nothing.
     */
    public final void attachListener(ProcessorListener tracker) {
        if (this.attachedListeners.add(tracker)) {
            tracker.attach(this.controllerRegistry.connectionState);
        }
    }

    /**
     * Callbacks are replayed in a fixed order: onStopping and onStopped when stopped, onStarting
     * when starting, onStarted plus onStartState when started. onCommunicationState is always sent
     * last. A stopped client therefore produces both stop callbacks.
     */
    public final void addListener(CommunicationAdapter listener) {
        // Replay the communication client's current state so late-attaching listeners catch up immediately.
        CommunicationClient client = this.listeners;
        // Only emit initial callbacks once per new listener
        if (client.adapters.add(listener)) {
            if (client.stopped) {
                listener.onStopping();
            }
            if (client.stopped) {
                listener.onStopped();
            }
            if (client.starting) {
                listener.onStarting();
            }
            if (client.started) {
                listener.onStarted();
                listener.onStartState(client.startState);
            }
            listener.onCommunicationState(client.communicationState);
        }
    }

    /**
     * Looks up a registered controller and starts it on first retrieval. Screen id 0 also launches
     * the customer launcher once. An unknown id logs an error with the whole map and returns null.
     * A controller that clears its started flag during onStart gets a warning and null is
     * returned. An already started controller is returned without calling onStart again.
     */
    public final ScreenController getController(int screenId) {
        if (screenId == 0 && this.deferredHelper == null) {
            (this.deferredHelper = new CustomerLauncher(this.context)).launch();
        }
        // Boxed so the lookup matches the map's Integer keys.
        Integer key = screenId;
        LinkedHashMap controllers = this.registeredControllers;
        ScreenController result = (ScreenController) controllers.get(key);
        Logger2 log = this.logger;
        if (result == null) {
            log.error(new UnknownError("Unable to create a controller with id=" + screenId + "\n registeredControllers=" + controllers));
            return null;
        }
        log.debug("Controller with id=" + screenId + " is retrieved. Controller instance=" + result);
        boolean started = result.started;
        if (!started) {
            if (!started) {
                // started and the lifecycle's active flag are set before onStart runs, so onStart
                // sees the controller as running and may reset started.
                result.started = true;
                result.lifecycle.status.active = true;
                result.onStart();
            }
            if (!result.started) {
                log.warnFormat("Controller with id={} has been finished during start. Controller instance={}", screenId, result);
            }
        }
        if (result.started) {
            return result;
        }
        return null;
    }

    /**
     * Like the getters below, this resolves through the app module's provider on every call
     * instead of keeping a field.
     */
    public final AppContextHolder getMapService() {
        return (AppContextHolder) this.appComponent.mapServiceProvider.get();
    }

    public final HandlerView getMainHandler() {
        return (HandlerView) this.appComponent.mainHandlerProvider.get();
    }

    public final SettingsManager getSettings() {
        return (SettingsManager) this.appComponent.settingsProvider.get();
    }

    /**
     * Returns the scheduler from schedulerProvider, the same provider used for the error reporter,
     * the order tracker and the communication client.
     */
    public final reactive.Scheduler getHttpClient() {
        return (reactive.Scheduler) this.appComponent.schedulerProvider.get();
    }

    public final PermissionsManager getProfileStore() {
        return (PermissionsManager) this.appComponent.profileStoreProvider.get();
    }

    public final PhoneNumbers getRouteStore() {
        return (PhoneNumbers) this.appComponent.routeStoreProvider.get();
    }

    public final LocationProvider getLocationProvider() {
        return (LocationProvider) this.appComponent.locationProviderSource.get();
    }

    public final LocationSource getLocationSource() {
        return (LocationSource) this.appComponent.locationSourceProvider.get();
    }

    public final AppearanceSettings getAppearanceSettings() {
        return (AppearanceSettings) this.appComponent.appearanceSettingsProvider.get();
    }

    /**
     * Combines two streams: one built on a session close supplier, and the location stream whose
     * subscribe and unsubscribe actions are the order tracker's two reset tasks. The combined
     * stream is wrapped once more before it is returned.
     */
    public final e90.a_2 createOrderStream() {
        e90.a_2[] streams = new e90.a_2[2];
        SessionCloseSupplier closeSupplier = new SessionCloseSupplier(this, 0);
        streams[0] = xa.g_2.n(new n90.h_2(closeSupplier, 0));
        OrderTracker tracker = this.orderTracker;
        streams[1] = createLocationStream(new SessionResetTask(tracker, 0), new SessionResetTask(tracker, 1));
        e90.a_2 merged = e90.a_2.g(streams);
        return xa.g_2.n(new n90.c_2(merged));
    }

    /**
     * Removes the listener from the client's adapters. Unlike addListener, no state callbacks are
     * sent.
     */
    public final void removeListener(CommunicationAdapter listener) {
        this.listeners.adapters.remove(listener);
    }

    /**
     * Stores a caller's capture request and switches capture only when needed. The controller is
     * called when the map was empty before, or when the any-TRUE result changed, and only if this
     * key's value is new or different. Starting empty, (false,a) calls setCapturing(false). Then
     * (true,b) calls setCapturing(true). Then (true,a) changes a but capture stays on, so there is
     * no call. Repeating any value does nothing.
     */
    public final void setCaptureFlag(boolean shouldCapture, Object key) {
        HashMap flags = this.suspendFlags;
        int previousSize = flags.size();
        Boolean active = Boolean.TRUE;
        boolean wasCapturing = flags.containsValue(active);
        Boolean prev = (Boolean) flags.put(key, shouldCapture);
        if (prev == null || shouldCapture != prev.booleanValue()) {
            boolean capturing = flags.containsValue(active);
            if (previousSize == 0 || wasCapturing != capturing) {
                WarmUpLocationProvider captureController = this.captureController;
                if (captureController != null) {
                    captureController.setCapturing(capturing);
                }
            }
        }
    }

    /**
     * Runs the startup callbacks with this instance first. Then it registers resumeCallback on the
     * location source and refreshes settings only if the source is already enabled. A null source
     * skips both steps.
     */
    public final void start() {
        Logger2 log = this.logger;
        log.info("Processor({}) is starting...", this);
        ArrayList callbacks = this.startupCallbacks;
        if (callbacks != null) {
            for (StartupCallback callback : (ArrayList<StartupCallback>) callbacks) {
                callback.onStart(this);
            }
        }
        LocationSource locationProvider = this.getLocationSource();
        if (locationProvider != null) {
            LocationService locSource = (LocationService) locationProvider;
            locSource.addReadyListener(this.resumeCallback);
            if (locSource.isEnabled()) {
                this.getSettings().refresh();
            }
        }
        log.info("Processor({}) is started.", this);
    }

    /**
     * Combines a stream built on a session close supplier with one driven by a LocationStreamTask
     * that runs the given actions on subscribe and unsubscribe. Unlike createOrderStream, the
     * combined result is returned without extra wrapping.
     */
    public final e90.a_2 createLocationStream(h90.a_2 onActionSubscribed, h90.a_2 onActionUnsubscribed) {
        e90.a_2[] streams = new e90.a_2[2];
        SessionCloseSupplier closeSupplier = new SessionCloseSupplier(this, 1);
        streams[0] = xa.g_2.n(new n90.h_2(closeSupplier, 0));
        LocationStreamTask streamTask = new LocationStreamTask(this, onActionSubscribed, onActionUnsubscribed, 2);
        streams[1] = xa.g_2.n(new n90.g_2(streamTask, 2));
        return e90.a_2.g(streams);
    }

    /**
     * Drops a caller's entry from suspendFlags. When none remain, the capture controller is
     * stopped. When the removed value was TRUE and no TRUE value remains, capture is switched off.
     * For {a:true, b:false}, resume(a) calls setCapturing(false) and then resume(b) calls stop().
     * A key that is not present only logs a warning.
     */
    public final void resume(Object key) {
        HashMap flags = this.suspendFlags;
        if (!flags.isEmpty() && flags.containsKey(key)) {
            Boolean resume = (Boolean) flags.remove(key);
            boolean empty = flags.isEmpty();
            WarmUpLocationProvider captureController = this.captureController;
            if (empty) {
                if (captureController != null) {
                    captureController.stop();
                    return;
                }
            } else if (resume && !flags.containsValue(Boolean.TRUE) && captureController != null) {
                captureController.setCapturing(false);
            }
            return;
        }
        this.logger.warn("Trying to suspend location capture without forerun resume");
    }
}
