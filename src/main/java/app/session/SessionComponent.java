/*
 * Builds a session-scoped object graph and hands out objects assembled from it. The constructor
 * creates the providers from an AppComponent, a MetadataContext, a Repository, a Function3 and
 * integer-tagged factories, and keeps those needed later in final fields. Most providers are
 * wrapped by InstanceFactory.cached and chained, so one holder such as apiProvider or
 * schedulerFactory feeds many factories. The create methods call get() on those holders, cast the
 * values to the types they need and pass them to new containers, presenters and delegates. Some
 * create methods call others: createViewModelState calls createSettings and createMainController,
 * and both createSyncStore and createMainController call createAccountStore.
 */
package app.session;

import analytics.tracker.AnalyticsRegistry;
import app.account.AccountPreferences;
import app.address.AccountStreamFactory;
import app.address.AddressIndex;
import app.address.CollectionLoader;
import app.address.DetailLoader;
import app.address.DriverStreamFactory;
import app.address.EntryLookup;
import app.address.FileTransfer;
import app.address.ItemLoader;
import app.address.RecordLoader;
import app.address.ServiceBinder;
import app.address.ServiceFactory;
import app.address.ServiceFactory2;
import app.address.SingleValueLookup;
import app.address.SourceBinder;
import app.address.SubscriptionHolder;
import app.address.TripStreamFactory;
import app.auth.AuthWorkerWrapper;
import app.cards.ComponentContainer;
import app.cards.FeatureFlag;
import app.cards.HttpRequest;
import app.cards.TaggedHolder;
import app.cards.WalletLookup;
import app.combine.CombinedProvider;
import app.config.ConfigSource;
import app.core.SwitchingProvider;
import app.core2.Clock;
import app.core3.AnalyticsBackend;
import app.core3.MultiPurposeDelegate;
import app.core3.TypedDelegate;
import app.core5.ComposeUtils;
import app.core9.PaymentAccountsPresenterProvider;
import app.core9.ProviderFactory;
import app.countdown.PaymentCodePresenter;
import app.di.providers.DependencyProvider;
import app.di.providers.EventBusHolder;
import app.di.providers.ServiceFactoryProvider;
import app.di4.AppComponent;
import app.di4.ComponentProvider;
import app.dispatch9.TaggedDispatcher;
import app.effects.EffectSource;
import events.EventBus;
import app.exec.Executor2;
import app.icon.IconMapper;
import app.image.FlowAdapter;
import app.image.SwitchProvider;
import inject.DependencyHolder;
import inject.InstanceFactory;
import app.metadata.MetadataContext;
import functions.Function3;
import app.network.InterceptorChain;
import app.payment.bankaccount.TaggedDelegate;
import app.payment.di.DependencyFactory;
import app.queue.ChatKeys;
import app.queue.ChatRepositoryFactory;
import app.reporting.DefaultSourceProvider;
import app.service.ServiceClient;
import app.session2.TrackingProcessor;
import app.sync2.Repository;
import app.timeout.SessionTimeOut;
import app.view.HandlerView;
import animation.ItemSpacingDecoration;
import java.util.Set;
import ride.RideViewModel;

public final class SessionComponent {

    /**
     * Repository passed to the constructor; its entriesProvider supplies the Set read by
     * createSettings and createViewModelState, and it is the source of clockHolder.
     */
    public final Repository settingsSource;
    public final DependencyHolder adapterFlag;
    public final AppComponent appComponent;
    public final DependencyHolder apiProvider;
    public final DependencyHolder bundleProvider;
    /**
     * MetadataContext passed to the constructor; the create methods read typeParameters() and
     * accountPreferencesProvider from it, and tokenHolder wraps it.
     */
    public final MetadataContext authGateway;
    public final DependencyHolder clientProvider;
    public final DependencyHolder dispatchCache;
    public final DependencyHolder effectFactory;
    /**
     * SessionTimeOut with tag 9; the constructor combines it with the Function3 to build
     * profileSource, adapterFlag, typeResolver and mediaProvider.
     */
    public final SessionTimeOut dataFactory;
    public final DependencyHolder errorMapper;
    public final SessionTimeOut contextFactory;
    public final SessionTimeOut sourceFactory;
    public final DependencyHolder eventStream;
    public final DependencyHolder mediaProvider;
    public final SessionTimeOut hookFactory;
    public final DependencyHolder localStore;
    public final DependencyHolder mapperProvider;
    public final DependencyHolder networkProvider;
    public final DependencyHolder preferenceStore;
    public final DependencyHolder syncRunner;
    public final DependencyHolder profileSource;
    public final DependencyHolder queryCache;
    public final DependencyHolder reducerStore;
    public final DependencyHolder remoteStore;
    public final DependencyHolder retryPolicy;
    public final DependencyHolder routeGuard;
    public final DependencyHolder routeProvider;
    public final DependencyHolder rulesProvider;
    public final SessionTimeOut schedulerFactory;
    public final DependencyHolder sessionSource;
    public final DependencyHolder stateProvider;
    public final DependencyHolder storageProvider;
    public final DependencyHolder tagProvider;
    /**
     * Stored without the InstanceFactory.cached wrapper; it joins tokenHolder and clockHolder and
     * is the first input of the factory behind stateProvider.
     */
    public final SwitchingProvider interceptorChain;
    /**
     * CheckedProvider of kind 1 over the Repository, so its get() returns the RepositoryHub from
     * hubProvider.
     */
    public final CheckedProvider clockHolder;
    /**
     * CheckedProvider of kind 0 over the MetadataContext, so its get() returns the EventBus from
     * versionRequirements; apiProvider, interceptorChain and three ComponentProviders are built on
     * it.
     */
    public final CheckedProvider tokenHolder;
    public final DependencyHolder typeResolver;
    public final DependencyHolder workerQueue;

    public SessionComponent(
            Function3 function,
            FeatureFlag featureFlag,
            AuthWorkerWrapper authWorkerWrapper,
            AppComponent appComponent,
            MetadataContext metadata,
            Repository repository
    ) {
        // Later steps read fields through this., and Java rejects a read of a final field before
        // it is assigned, so each field must be assigned above its first use; moving a use higher
        // would not compile.
        this.appComponent = appComponent;
        this.authGateway = metadata;
        this.settingsSource = repository;

        // Each SessionTimeOut wraps the same appComponent and differs only by its integer; this
        // one (17) is reused later by the SwitchingProvider behind reducerStore.
        SessionTimeOut componentProvider1 = new SessionTimeOut(appComponent, 17);
        this.contextFactory = componentProvider1;

        ProviderFactory providerFactory3 = new ProviderFactory(componentProvider1, 1);

        // The tag 18 instance becomes sourceFactory and is shared by two ChatRepositoryFactory
        // instances and by the two SwitchProviders that feed effectFactory.
        SessionTimeOut componentProvider3 = new SessionTimeOut(appComponent, 18);
        this.sourceFactory = componentProvider3;

        ChatRepositoryFactory chatRepositoryFactory = new ChatRepositoryFactory(componentProvider3, 0);

        // schedulerFactory (tag 10) is the third input of every ServiceFactory below and also
        // feeds dispatchCache and eventStream.
        SessionTimeOut componentProvider4 = new SessionTimeOut(appComponent, 10);
        this.schedulerFactory = componentProvider4;

        SessionTimeOut componentProvider5 = new SessionTimeOut(appComponent, 14);

        // clientProvider merges four sources: the ProviderFactory over tag 17, the
        // ChatRepositoryFactory over tag 18, and the tag 10 and tag 14 SessionTimeOuts;
        // createUserSession casts its value to SubscriptionHolder.
        CombinedProvider combinedProvider = new CombinedProvider(providerFactory3, chatRepositoryFactory, componentProvider4, componentProvider5, 1);

        this.clientProvider = InstanceFactory.cached(combinedProvider);

        // Kind 0 selects the MetadataContext branch of CheckedProvider.get().
        CheckedProvider metadataProvider = new CheckedProvider(metadata, 0);

        this.tokenHolder = metadataProvider;

        // networkProvider is one holder built from the Function3 with integer 10; the thirteen
        // SwitchProvider views below all read from it.
        DependencyFactory dependencyFactory2 = new DependencyFactory(function, 10);

        DependencyHolder coreProvider2 = InstanceFactory.cached(dependencyFactory2);

        this.networkProvider = coreProvider2;

        // The thirteen views use the integers 16 through 28, each exactly once.
        SwitchProvider borrowTrackingService = new SwitchProvider(coreProvider2, 18);
        SwitchProvider bookingById = new SwitchProvider(coreProvider2, 23);
        SwitchProvider bestPriceDetailsV2 = new SwitchProvider(coreProvider2, 24);
        SwitchProvider subscriptionPeriodsResponse = new SwitchProvider(coreProvider2, 16);
        SwitchProvider redeemRentalCostTracking = new SwitchProvider(coreProvider2, 17);
        SwitchProvider unlockBatteryResponse = new SwitchProvider(coreProvider2, 26);
        SwitchProvider soliditySponsorTimerResponse = new SwitchProvider(coreProvider2, 20);
        SwitchProvider formIn = new SwitchProvider(coreProvider2, 28);
        SwitchProvider redeemRentalCost = new SwitchProvider(coreProvider2, 21);
        SwitchProvider unlockBattery = new SwitchProvider(coreProvider2, 19);
        SwitchProvider sendPaydIn = new SwitchProvider(coreProvider2, 27);
        SwitchProvider redeemSubsAccessCode = new SwitchProvider(coreProvider2, 25);
        SwitchProvider switchProvider12 = new SwitchProvider(coreProvider2, 22);

        // The constructor receives metadataProvider first and the views in the order listed, not
        // in numeric order, so this argument order must be kept.
        final PaymentAccountsPresenterProvider paymentAccountsPresenterProvider =
                new PaymentAccountsPresenterProvider(
                        metadataProvider,
                        borrowTrackingService,
                        bookingById,
                        bestPriceDetailsV2,
                        subscriptionPeriodsResponse,
                        redeemRentalCostTracking,
                        unlockBatteryResponse,
                        soliditySponsorTimerResponse,
                        formIn,
                        redeemRentalCost,
                        unlockBattery,
                        sendPaydIn,
                        redeemSubsAccessCode,
                        switchProvider12
                );

        // apiProvider is the first source of nine ServiceFactory instances, and also feeds
        // dispatchCache and, through createSyncStore, an InterceptorChain.
        this.apiProvider = InstanceFactory.cached(paymentAccountsPresenterProvider);

        // Each ChatKeys constant gets its own cached holder, so each ServiceFactory has a separate
        // key input; for example, KEY_15 pairs with integer 4 to produce remoteStore.
        final ChatKeys chatKeys2 = ChatKeys.KEY_15;

        DependencyHolder key15 = InstanceFactory.cached(chatKeys2);

        // Across the constructor, the twelve ServiceFactory instances take the integers 0 through
        // 11, each exactly once.
        final ServiceFactory subsClientFactory = new ServiceFactory(this.apiProvider, key15, componentProvider4, 4);

        this.remoteStore = InstanceFactory.cached(subsClientFactory);

        final ChatKeys chatKeys3 = ChatKeys.KEY_18;

        DependencyHolder key18 = InstanceFactory.cached(chatKeys3);

        final ServiceFactory subsLocalStorageFactory = new ServiceFactory(this.apiProvider, key18, componentProvider4, 7);

        this.localStore = InstanceFactory.cached(subsLocalStorageFactory);

        final ChatKeys chatKeys4 = ChatKeys.KEY_16;

        DependencyHolder key16 = InstanceFactory.cached(chatKeys4);

        final ServiceFactory subsSyncFactory = new ServiceFactory(this.apiProvider, key16, componentProvider4, 5);

        this.syncRunner = InstanceFactory.cached(subsSyncFactory);

        final ChatKeys chatKeys5 = ChatKeys.KEY_13;

        DependencyHolder key13 = InstanceFactory.cached(chatKeys5);

        final ServiceFactory subsEngineFactory = new ServiceFactory(this.apiProvider, key13, componentProvider4, 2);

        this.retryPolicy = InstanceFactory.cached(subsEngineFactory);

        final ChatKeys chatKeys6 = ChatKeys.KEY_10;

        DependencyHolder key10 = InstanceFactory.cached(chatKeys6);

        final ServiceFactory subsMonitorFlowFactory = new ServiceFactory(this.apiProvider, key10, componentProvider4, 0);

        this.rulesProvider = InstanceFactory.cached(subsMonitorFlowFactory);

        final ChatKeys chatKeys = ChatKeys.KEY_21;

        DependencyHolder key21 = InstanceFactory.cached(chatKeys);

        final ServiceFactory subscribeChatFactory = new ServiceFactory(this.apiProvider, key21, componentProvider4, 11);

        this.mapperProvider = InstanceFactory.cached(subscribeChatFactory);

        final ChatKeys chatKeys7 = ChatKeys.KEY_14;

        DependencyHolder key14 = InstanceFactory.cached(chatKeys7);

        final ServiceFactory swipWaiverFactory = new ServiceFactory(this.apiProvider, key14, componentProvider4, 3);

        this.queryCache = InstanceFactory.cached(swipWaiverFactory);

        final ChatKeys chatKeys8 = ChatKeys.KEY_19;

        DependencyHolder key19 = InstanceFactory.cached(chatKeys8);

        final ServiceFactory sosUserFactory = new ServiceFactory(this.apiProvider, key19, componentProvider4, 8);

        this.storageProvider = InstanceFactory.cached(sosUserFactory);

        // The holder must be stored in clockHolder here, because the next ServiceFactory reads
        // this.clockHolder.
        final CheckedProvider repositoryProvider = new CheckedProvider(repository, 1);

        this.clockHolder = repositoryProvider;

        final ChatKeys chatKeys9 = ChatKeys.KEY_20;

        DependencyHolder key20 = InstanceFactory.cached(chatKeys9);

        // This ServiceFactory, unlike most of its siblings, takes clockHolder rather than
        // apiProvider as its first source, so preferenceStore depends on the Repository hub and
        // not on networkProvider.
        final ServiceFactory sosDriverFactory = new ServiceFactory(this.clockHolder, key20, componentProvider4, 10);

        this.preferenceStore = InstanceFactory.cached(sosDriverFactory);

        final SwitchingProvider interceptorV3Factory =
                new SwitchingProvider(this.tokenHolder, this.clockHolder, 18);

        this.interceptorChain = interceptorV3Factory;

        final DefaultSourceProvider defaultSource = DefaultSourceProvider.INSTANCE;

        DependencyHolder key22 = InstanceFactory.cached(defaultSource);

        // The DefaultSourceProvider singleton is the key input here in place of a ChatKeys
        // constant; stateProvider's value is later cast to SourceBinder.
        final ServiceFactory subscriptionTimeoutMonitorFactory = new ServiceFactory(
                interceptorV3Factory,
                key22,
                componentProvider4,
                9
        );

        this.stateProvider = InstanceFactory.cached(subscriptionTimeoutMonitorFactory);

        final ChatKeys chatKeys11 = ChatKeys.KEY_11;

        DependencyHolder key11 = InstanceFactory.cached(chatKeys11);

        // eventStream combines the KEY_11 holder, a ComponentProvider over tokenHolder with
        // integer 19, and schedulerFactory; createSettings casts its value to ServiceBinder.
        final ComponentProvider componentProvider = new ComponentProvider(this.tokenHolder, 19);

        final ServiceFactoryProvider serviceFactoryProvider =
                new ServiceFactoryProvider(key11, componentProvider, componentProvider4);

        this.eventStream = InstanceFactory.cached(serviceFactoryProvider);

        final SessionTimeOut subsClientFactory2 = new SessionTimeOut(appComponent, 9);

        this.dataFactory = subsClientFactory2;

        // The Function3 and dataFactory go into one DependencyFactory and three
        // DependencyProviders; the factory and the first provider both use integer 8, and the
        // providers also use 9 and 10.
        final DependencyFactory subsLocalStorageFactory2 =
                new DependencyFactory(function, subsClientFactory2, 8);

        final DependencyHolder coreProvider = InstanceFactory.cached(subsLocalStorageFactory2);

        // profileSource is a SwitchProvider view, with integer 14, of the DependencyFactory built
        // just above.
        final SwitchProvider urlAutomationProvider = new SwitchProvider(coreProvider, 14);

        this.profileSource = InstanceFactory.cached(urlAutomationProvider);

        final ChatKeys chatKeys12 = ChatKeys.KEY_17;

        DependencyHolder key17 = InstanceFactory.cached(chatKeys12);

        // routeProvider holds the same object as the key17 input of the ServiceFactory behind
        // routeGuard, so both share a single KEY_17 holder.
        this.routeProvider = key17;

        // The ComponentProvider over tokenHolder with integer 21 is cached before it is passed on,
        // while the one with integer 19 above is passed in directly.
        final ComponentProvider componentProvider2 = new ComponentProvider(this.tokenHolder, 21);

        final DependencyHolder cachedComponentProvider = InstanceFactory.cached(componentProvider2);

        final ServiceFactory batterySwapBatteryCodeFactory =
                new ServiceFactory(key17, cachedComponentProvider, componentProvider4, 6);

        this.routeGuard = InstanceFactory.cached(batterySwapBatteryCodeFactory);

        final DependencyProvider dateUtilsProvider = new DependencyProvider(function, subsClientFactory2, 8);

        this.adapterFlag = InstanceFactory.cached(dateUtilsProvider);

        final DependencyProvider timeUtilsProvider = new DependencyProvider(function, subsClientFactory2, 9);

        this.typeResolver = InstanceFactory.cached(timeUtilsProvider);

        final ChatKeys chatKeys13 = ChatKeys.KEY_12;

        DependencyHolder key12 = InstanceFactory.cached(chatKeys13);

        // errorMapper holds the same object as the KEY_12 holder passed to the ServiceFactory
        // behind sessionSource.
        this.errorMapper = key12;

        final ServiceFactory terminologyIntegrationsFactory =
                new ServiceFactory(this.apiProvider, key12, componentProvider4, 1);

        // sessionSource uses integer 1; createCachedDataSource and createLocalBinder both cast its
        // value to AddressIndex.
        this.sessionSource = InstanceFactory.cached(terminologyIntegrationsFactory);

        // This is a second ChatRepositoryFactory over sourceFactory, this time with integer 1; its
        // cached holder is the first input of bundleProvider.
        final ChatRepositoryFactory serviceTypesFactory = new ChatRepositoryFactory(componentProvider3, 1);

        final DependencyHolder key = InstanceFactory.cached(serviceTypesFactory);

        final SessionTimeOut notificationsChangedFactory = new SessionTimeOut(appComponent, 11);

        final ProviderFactory notificationsHelperProvider =
                new ProviderFactory(notificationsChangedFactory, 0);

        final SessionTimeOut speakerCapabilityFactory = new SessionTimeOut(appComponent, 16);

        final SessionTimeOut localTimeProvider = new SessionTimeOut(appComponent, 12);

        // CombinedProvider appears three times, with integers 1, 2 and 6; this one combines the
        // integer 1 repository holder with SessionTimeOuts tagged 11, 16 and 12.
        final CombinedProvider clientVersionProvider = new CombinedProvider(
                key,
                notificationsHelperProvider,
                speakerCapabilityFactory,
                localTimeProvider,
                2
        );

        this.bundleProvider = InstanceFactory.cached(clientVersionProvider);

        final SessionTimeOut pushTokenProvider = new SessionTimeOut(appComponent, 13);

        // reducerStore pairs contextFactory (tag 17) with the tag 13 SessionTimeOut; it is
        // assigned before the ServiceFactory2 below reads this.reducerStore.
        SwitchingProvider switchingProvider = new SwitchingProvider(this.contextFactory, pushTokenProvider, 17);

        this.reducerStore = InstanceFactory.cached(switchingProvider);

        final SessionTimeOut coraInfoProvider = new SessionTimeOut(appComponent, 19);

        final DependencyFactory paymentSupportRulesFactory =
                new DependencyFactory(coraInfoProvider, 18);

        DependencyHolder coreProvider3 = InstanceFactory.cached(paymentSupportRulesFactory);

        final ServiceFactory2 serviceModuleFactory =
                new ServiceFactory2(this.reducerStore, coreProvider3, 0);

        DependencyHolder key2 = InstanceFactory.cached(serviceModuleFactory);

        final SwitchProvider backgroundTrackingFactory = new SwitchProvider(key2, 7);

        InstanceFactory.cached(backgroundTrackingFactory);

        final ComponentProvider bottomNavigationBarComposerProvider =
                new ComponentProvider(this.tokenHolder, 20);

        // workerQueue wraps a DependencyFactory with integer 2 built over the ComponentProvider
        // that has integer 20.
        this.workerQueue = InstanceFactory.cached(new DependencyFactory(bottomNavigationBarComposerProvider, 2));

        final SessionTimeOut resultProvider = new SessionTimeOut(appComponent, 15);

        this.hookFactory = resultProvider;

        // tagProvider uses the Function3 with hookFactory (tag 15) instead of dataFactory, with
        // integer 9.
        this.tagProvider = InstanceFactory.cached(new DependencyFactory(function, resultProvider, 9));

        // dispatchCache pairs apiProvider with schedulerFactory; the create methods cast its value
        // to AccountStreamFactory.
        final SwitchingProvider bottomSheetStateProvider =
                new SwitchingProvider(this.apiProvider, this.schedulerFactory, 2);

        this.dispatchCache = InstanceFactory.cached(bottomSheetStateProvider);

        final SwitchProvider hideProgressProvider = new SwitchProvider(componentProvider3, 9);

        final SwitchProvider sendIntentProvider = new SwitchProvider(componentProvider3, 10);

        // effectFactory reads this.typeResolver, so typeResolver must be assigned earlier; it also
        // takes two SwitchProvider views of sourceFactory, with integers 9 and 10.
        final CombinedProvider showProgressProvider = new CombinedProvider(
                this.hookFactory,
                this.typeResolver,
                hideProgressProvider,
                sendIntentProvider,
                6
        );

        this.effectFactory = InstanceFactory.cached(showProgressProvider);

        final DependencyProvider runtimeDataCentreProvider = new DependencyProvider(function, subsClientFactory2, 10);

        this.mediaProvider = InstanceFactory.cached(runtimeDataCentreProvider);
    }

    /**
     * Returns a new ComponentContainer on each call, built from the Repository's entry Set,
     * eventStream as ServiceBinder, preferenceStore as CollectionLoader, the MetadataContext's
     * TaggedDispatcher and rulesProvider as FileTransfer.
     */
    public final ComponentContainer createSettings() {
        Set set;
        Object obj = this.settingsSource.entriesProvider.get();
        ComposeUtils.checkNotNull(obj);
        // The cast to the raw Set type is unchecked, so only a value that is not a Set at all
        // fails here, with ClassCastException.
        set = (Set) obj;

        ServiceBinder serviceBinder = (ServiceBinder) this.eventStream.get();
        CollectionLoader collectionLoader = (CollectionLoader) this.preferenceStore.get();
        TaggedDispatcher taggedDispatcher = this.authGateway.typeParameters();

        // Because this check comes before rulesProvider.get(), a non-null value ends the method
        // before rulesProvider is read.
        Object _object = this.adapterFlag.get();
        // any value supplied here is rejected
        if (_object != null) {
            throw new ClassCastException();
        }
        FileTransfer fileTransfer = (FileTransfer) this.rulesProvider.get();

        return new ComponentContainer(set, serviceBinder, collectionLoader, taggedDispatcher, fileTransfer);
    }

    /**
     * Builds a new EventBusHolder, a new g_2 and a new HttpRequest on every call, so each caller
     * gets its own instance, paired with the AccountPreferences read from the MetadataContext.
     */
    public final HttpRequest createAccountStore() {
        EventBus eventBus = this.appComponent.getBaseContext();
        ComposeUtils.checkNotNull(eventBus);
        EventBusHolder eventBusHolder = new EventBusHolder(eventBus);

        com.google.firebase.messaging.g_2 applicationTypeProvider = new com.google.firebase.messaging.g_2(eventBusHolder);
        AccountPreferences accountPreferences = (AccountPreferences) this.authGateway.accountPreferencesProvider.get();
        ComposeUtils.checkNotNull(accountPreferences);
        return new HttpRequest(applicationTypeProvider, accountPreferences);
    }

    /**
     * Uses a different ComponentContainer constructor than createSettings: one taking an
     * HttpRequest, an ItemSpacingDecoration with 2, an InterceptorChain and AccountPreferences.
     */
    public final ComponentContainer createSyncStore() {
        HttpRequest httpRequest = createAccountStore();
        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(2);

        Object obj = this.apiProvider.get();
        // apiProvider's value is treated as a ConfigSource here, so this cast fails with
        // ClassCastException unless PaymentAccountsPresenterProvider produces a ConfigSource.
        ConfigSource configSource = (ConfigSource) obj;

        InterceptorChain interceptorChain = new InterceptorChain(configSource, 21);
        // accountPreferencesProvider is read a second time here, after createAccountStore has
        // already read it once for its HttpRequest.
        AccountPreferences accountPreferences = (AccountPreferences) this.authGateway.accountPreferencesProvider.get();
        ComposeUtils.checkNotNull(accountPreferences);

        return new ComponentContainer(httpRequest, itemSpacingDecoration, interceptorChain, accountPreferences);
    }

    /**
     * Pairs the clientProvider value, cast to SubscriptionHolder, with the AppComponent clock in a
     * MultiPurposeDelegate tagged 8.
     */
    public final MultiPurposeDelegate createUserSession() {
        Object obj = this.clientProvider.get();
        SubscriptionHolder subscriptionHolder = (SubscriptionHolder) obj;

        Clock clock = this.appComponent.getClock();
        ComposeUtils.checkNotNull(clock);
        return new MultiPurposeDelegate(8, subscriptionHolder, clock);
    }

    /**
     * Wraps sessionSource's value, cast to AddressIndex, in a new TaggedHolder on each call.
     */
    public final TaggedHolder createCachedDataSource() {
        Object _object = this.sessionSource.get();
        return new TaggedHolder((AddressIndex) _object);
    }

    /**
     * Reads the same sessionSource value as createCachedDataSource, but wraps it in a
     * TaggedDelegate with integer 15.
     */
    public final TaggedDelegate createLocalBinder() {
        Object _object = this.sessionSource.get();
        TaggedDelegate serviceBaseModule = new TaggedDelegate((AddressIndex) _object, 15);
        return serviceBaseModule;
    }

    /**
     * Combines a FlowAdapter over a new EventBusHolder with an InterceptorChain (integer 19)
     * around a LogoutErrorHandler, so that handler executes and logs through appComponent.root.
     */
    public final TypedDelegate createNotificationRouter() {
        final AppComponent appComponent = this.appComponent;
        EventBusHolder eventBusHolder = appComponent.createEventBusHolder();
        FlowAdapter create = new FlowAdapter(eventBusHolder);

        TrackingProcessor trackingProcessor = appComponent.root;
        LogoutErrorHandler logOutEventHandler = new LogoutErrorHandler(trackingProcessor);
        InterceptorChain responseInterceptor = new InterceptorChain(logOutEventHandler, 19);
        TypedDelegate eNAppModule = new TypedDelegate(8, create, responseInterceptor);
        return eNAppModule;
    }

    /**
     * Fetches four AppComponent services, passing each through checkNotNull, then builds the
     * presenter and sets scheduler2 and currentMode on it as fields after construction.
     */
    public final PaymentCodePresenter createRequestBuilder() {
        final AppComponent appComponent = this.appComponent;
        ServiceClient serviceClient = appComponent.getServiceClient();
        ComposeUtils.checkNotNull(serviceClient);

        RideViewModel rideModel = appComponent.getDataStore();
        ComposeUtils.checkNotNull(rideModel);

        Executor2 executor2 = appComponent.getSessionService();
        ComposeUtils.checkNotNull(executor2);

        IconMapper iconMapper = appComponent.getIconMapper();
        ComposeUtils.checkNotNull(iconMapper);

        PaymentCodePresenter androidHeadersInterceptor =
                new PaymentCodePresenter(serviceClient, rideModel, executor2, iconMapper);

        HandlerView handlerView = appComponent.getHandlerView();
        ComposeUtils.checkNotNull(handlerView);
        // The HandlerView and the clock are set after the constructor returns, so code that runs
        // inside the PaymentCodePresenter constructor sees these fields before they are assigned.
        androidHeadersInterceptor.scheduler2 = handlerView;

        Clock clock = appComponent.getClock();
        ComposeUtils.checkNotNull(clock);
        androidHeadersInterceptor.currentMode = clock;
        return androidHeadersInterceptor;
    }

    /**
     * Gathers the sixteen AnalyticsRegistry constructor arguments: ten holder values cast to their
     * expected types, a new HttpRequest from createAccountStore, a new ItemSpacingDecoration, the
     * MetadataContext's TaggedDispatcher and the AppComponent's analytics backend.
     */
    public final AnalyticsRegistry createMainController() {
        CollectionLoader collectionLoader = (CollectionLoader) this.preferenceStore.get();
        TaggedDispatcher taggedDispatcher = this.authGateway.typeParameters();

        SourceBinder sourceBinder = (SourceBinder) this.stateProvider.get();
        FileTransfer fileTransfer = (FileTransfer) this.rulesProvider.get();
        SingleValueLookup singleValueLookup = (SingleValueLookup) this.localStore.get();

        HttpRequest httpRequest = createAccountStore();

        ItemSpacingDecoration itemSpacingDecoration = new ItemSpacingDecoration(2);

        // A non-null adapterFlag value stops the method here, after preferenceStore,
        // stateProvider, rulesProvider and localStore have already been read.
        Object obj = this.adapterFlag.get();
        // any value supplied here is rejected
        if (obj != null) {
            throw new ClassCastException();
        }

        DriverStreamFactory driverStreamFactory = (DriverStreamFactory) this.syncRunner.get();

        DetailLoader detailLoader = (DetailLoader) this.retryPolicy.get();

        TripStreamFactory tripStreamFactory = (TripStreamFactory) this.remoteStore.get();
        ItemLoader itemLoader = (ItemLoader) this.mapperProvider.get();
        RecordLoader recordLoader = (RecordLoader) this.queryCache.get();
        EntryLookup entryLookup = (EntryLookup) this.storageProvider.get();

        AccountStreamFactory accountStreamFactory = (AccountStreamFactory) this.dispatchCache.get();

        EffectSource effectSource = (EffectSource) this.effectFactory.get();

        AnalyticsBackend analyticsBackend = (AnalyticsBackend) this.appComponent.analyticsBackendProvider.get();
        ComposeUtils.checkNotNull(analyticsBackend);

        // The arguments are positional, so their order must match the AnalyticsRegistry
        // constructor exactly.
        return new AnalyticsRegistry(collectionLoader,
                taggedDispatcher,
                sourceBinder,
                fileTransfer,
                singleValueLookup,
                httpRequest,
                itemSpacingDecoration,
                driverStreamFactory,
                detailLoader,
                tripStreamFactory,
                itemLoader,
                recordLoader,
                entryLookup,
                accountStreamFactory,
                effectSource,
                analyticsBackend
        );
    }

    /**
     * Builds a WalletLookup from thirteen arguments: the entry Set, the results of createSettings
     * and createMainController, the CollectionLoader, and nine holder values each wrapped in a
     * TaggedDelegate with an integer between 14 and 22.
     */
    public final WalletLookup createViewModelState() {
        Set set;

        // entriesProvider.get() runs twice per call, here and again inside createSettings.
        Object obj = this.settingsSource.entriesProvider.get();
        ComposeUtils.checkNotNull(obj);
        set = (Set) obj;

        // Both createSettings and createMainController run the adapterFlag null check, so a
        // non-null adapterFlag makes this method throw ClassCastException from createSettings
        // before any wrapper is built.
        ComponentContainer apiFactory = createSettings();
        AnalyticsRegistry multiThreadContext = createMainController();
        // preferenceStore, rulesProvider and localStore are read again here even though the nested
        // create methods have already read them.
        CollectionLoader collectionLoader = (CollectionLoader) this.preferenceStore.get();

        Object fileLoader = this.rulesProvider.get();
        TaggedDelegate serviceDecorator = new TaggedDelegate((FileTransfer) fileLoader, 14);

        Object localStorageFactory = this.localStore.get();
        SingleValueLookup singleValueLookup = (SingleValueLookup) localStorageFactory;

        // Two different TaggedDelegate classes are used: the imported app.payment.bankaccount one
        // and the fully qualified app.glue one. Integer 17 appears with both, once for
        // detailLoader and once for tripStreamFactory.
        app.glue.TaggedDelegate serviceScope = new app.glue.TaggedDelegate(singleValueLookup, 21);

        Object syncRunner = this.syncRunner.get();
        DriverStreamFactory driverStreamFactory = (DriverStreamFactory) syncRunner;

        app.glue.TaggedDelegate taggedDispatcher = new app.glue.TaggedDelegate(driverStreamFactory, 19);

        Object retryPolicy = this.retryPolicy.get();
        DetailLoader detailLoader = (DetailLoader) retryPolicy;

        app.glue.TaggedDelegate taggedDelegate6 = new app.glue.TaggedDelegate(detailLoader, 17);

        Object remoteStore = this.remoteStore.get();
        TripStreamFactory tripStreamFactory = (TripStreamFactory) remoteStore;

        TaggedDelegate localizedStringHolder = new TaggedDelegate(tripStreamFactory, 17);

        Object mapperProvider = this.mapperProvider.get();
        ItemLoader itemLoader = (ItemLoader) mapperProvider;

        app.glue.TaggedDelegate taggedDelegate7 = new app.glue.TaggedDelegate(itemLoader, 22);

        Object queryCache = this.queryCache.get();
        TaggedDelegate renderTypeProvider = new TaggedDelegate((RecordLoader) queryCache, 16);

        Object storageProvider = this.storageProvider.get();

        TaggedDelegate rbiServiceFactory = new TaggedDelegate((EntryLookup) storageProvider, 20);
        Object dispatchCache = this.dispatchCache.get();

        // The last wrapper uses integer 18 with dispatchCache's AccountStreamFactory, completing
        // the nine wrapped values passed to WalletLookup in a fixed order.
        TaggedDelegate taggedDelegate10 = new TaggedDelegate((AccountStreamFactory) dispatchCache, 18);


        WalletLookup observersModule = new WalletLookup(set,
                apiFactory,
                multiThreadContext,
                collectionLoader,
                serviceDecorator,
                serviceScope,
                taggedDispatcher,
                taggedDelegate6,
                localizedStringHolder,
                taggedDelegate7,
                renderTypeProvider,
                rbiServiceFactory,
                taggedDelegate10
        );
        return observersModule;
    }
}
