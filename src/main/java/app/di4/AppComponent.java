/*
 * Assembles an object graph around one TrackingProcessor. The constructor creates provider
 * objects, passes most of them through RegistryFactory.cache, and stores them in public final
 * fields that are set once. Leaf providers such as ComponentProvider and DependencyProvider take
 * cardHelper, context and an int that selects what they yield. The other providers are built from
 * ones made earlier, so the constructor runs in dependency order. Getters call get() on one field
 * and cast the result, which throws ClassCastException if the provider yields another type, while
 * factory methods read several providers and return new objects on every call.
 */
package app.di4;

import app.address.ServiceFactory2;
import app.callbacks3.TaggedDelegate;
import app.cards.TaggedHolder;
import app.core.ReCaptchaClient;
import app.core.SessionState;
import app.core.SwitchingProvider;
import app.core2.Clock;
import app.core7.CardHelper;
import app.core7.KindedHandler;
import app.defaults.StaticProviders;
import app.di.providers.ApiClientHolder;
import app.di.providers.DependencyProvider;
import app.di.providers.EventBusHolder;
import app.di.providers.ServiceFactoryProvider;
import app.holder.ObjectHolder;
import app.icon.IconMapper;
import app.image.SwitchProvider;
import app.location.delay.LocationDelayChecker;
import app.lookup.LookupSource;
import app.nodes.ProviderFactory;
import app.payment.di.AppDependencyFactory;
import app.payment.di.DependencyFactory;
import app.phone.PhoneNumbers;
import app.session2.TrackingProcessor;
import app.sync2.ConfigProvider;
import app.sync2.PreferenceStore;
import app.sync2.RepositoryHolder;
import app.sync2.ServiceContext;
import app.sync2.SettingsAccessor;
import constants.StringTable;
import di.ApplicationHolder;
import di.DependencyHolder;
import di.RegistryFactory;
import enumvalue.wrapper.ResultBundle;
import events.EventBus;
import handler.HandlerView;
import inject.ContextProvider;
import map.tiles.TileLookup;
import reactive.Scheduler;
import ride.RideViewModel;
import state.LocaleState;
import wc.MultiTaskHolder;

public final class AppComponent {

    public final TrackingProcessor root;
    public final DependencyHolder baseContextProvider;
    public final DependencyHolder settingsProvider;
    public final DependencyHolder configProvider;
    public final DependencyHolder pipelineProvider;
    public final DependencyHolder clockProvider;
    public final DependencyHolder stringTableProvider;
    public final DependencyHolder resultBundleProvider;
    public final DependencyHolder requestQueueProvider;
    public final DependencyHolder sessionStateProvider;
    public final DependencyHolder locationSourceWrapperProvider;
    public final DependencyHolder sessionServiceProvider;
    public final DependencyHolder tileLookupProvider;
    public final DependencyHolder localeStateProvider;
    public final DependencyHolder cacheProvider;
    public final DependencyHolder geoStoreProvider;
    public final DependencyHolder handlerViewProvider;
    public final CardHelper module;
    public final DependencyHolder phoneNumbersProvider;
    public final DependencyHolder optionsProvider;
    public final DependencyFactory builderFactory;
    public final DependencyHolder entryProvider;
    public final DependencyHolder dataStoreProvider;
    public final DependencyHolder moduleFactoryProvider;
    public final DependencyHolder locationSourceProvider;
    public final DependencyHolder permissionsManagerProvider;
    public final DependencyProvider clientFactory;
    public final DependencyHolder accountProvider;
    public final DependencyHolder stateHelperProvider;
    public final DependencyHolder notificationManagerProvider;
    public final DependencyHolder serviceBundleProvider;
    public final DependencyHolder lookupSourceProvider;
    public final DependencyHolder appearanceSettingsProvider;
    public final DependencyHolder factoryProvider;
    public final DependencyHolder tileRepositoryProvider;
    public final DependencyHolder modelProvider;
    public final DependencyHolder sharedProvider;
    public final ApplicationHolder context;
    public final ServiceFactoryProvider helper;
    public final DependencyHolder locationProvider;
    public final DependencyHolder reCaptchaClientProvider;
    public final DependencyFactory pipelineFactory;

    public AppComponent(KindedHandler kindedHandler, CardHelper cardHelper, TrackingProcessor processor) {
        root = processor;
        module = cardHelper;
        // ComponentProvider keeps context as its delegate. Every kind used in this constructor
        // lies in 0 to 18, and those kinds cast that delegate's value to TrackingProcessor, so
        // this holder is what ties those providers to processor.
        context = ApplicationHolder.of(processor);
        tileLookupProvider = RegistryFactory.cache(new AppDependencyFactory(cardHelper, context, 5));
        // Kind 3 yields the processor's getHttpClient() result, which getSessionService casts to
        // Scheduler. This provider also feeds helper, resultBundleProvider and the inner
        // SwitchingProvider of sessionStateProvider, so it has to be built before them.
        sessionServiceProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 3));
        factoryProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 27));
        // Kind 12 yields the processor's locationManager field as an ErrorReporter, and this local
        // is used only to build baseContextProvider.
        DependencyHolder errorReporterProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 12));
        // Its value is treated as an EventBus by getBaseContext and by the factory methods. Six
        // DependencyProvider wrappers below, with indices 0 to 5, are built on it.
        baseContextProvider = RegistryFactory.cache(new ProviderFactory(cardHelper, errorReporterProvider));
        // Combines three providers built above and is the input of configProvider; it is stored in
        // its own field without RegistryFactory.cache.
        helper = new ServiceFactoryProvider(factoryProvider, baseContextProvider, sessionServiceProvider);
        DependencyHolder primaryStaticProvider = RegistryFactory.cache(StaticProviders.primary);
        // createCoordinator casts this provider's value to ServiceContext.
        configProvider = RegistryFactory.cache(new ServiceFactory2(helper, primaryStaticProvider, 2));
        DependencyHolder networkMonitorProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 6));
        // settingsProvider is two SwitchProvider layers, first 11 and then 15, over kind 6, which
        // is the processor's networkMonitor; getSettingsProvider and createCoordinator cast its
        // value to PreferenceStore.
        DependencyHolder switchProvider = RegistryFactory.cache(new SwitchProvider(networkMonitorProvider, 11));
        settingsProvider = RegistryFactory.cache(new SwitchProvider(switchProvider, 15));
        DependencyProvider firstProvider = new DependencyProvider(baseContextProvider, 3);
        // getModelProvider and createCoordinator both cast this value to ConfigProvider.
        modelProvider = RegistryFactory.cache(new DependencyFactory(firstProvider, 26));
        tileRepositoryProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 4));
        dataStoreProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 2));
        geoStoreProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 29));
        // Needs dataStoreProvider, geoStoreProvider and sessionServiceProvider, so those three are
        // assigned above it; getResultBundle casts its value to ResultBundle.
        resultBundleProvider = RegistryFactory.cache(new ServiceFactoryProvider(cardHelper, dataStoreProvider, geoStoreProvider, sessionServiceProvider));
        handlerViewProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 28));
        phoneNumbersProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 8));
        cacheProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 0));
        sharedProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 25));
        DependencyProvider secondProvider = new DependencyProvider(baseContextProvider, 5);
        // Left outside RegistryFactory.cache and stored in a field, because pipelineProvider here
        // and sessionStateProvider below both take it as input.
        pipelineFactory = new DependencyFactory(secondProvider, 27);
        pipelineProvider = RegistryFactory.cache(new DependencyFactory(pipelineFactory, 20));
        RegistryFactory.cache(new DependencyProvider(cardHelper, context, 22));
        locationProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 10));
        RegistryFactory.cache(new ComponentProvider(cardHelper, context, 5));
        appearanceSettingsProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 17));
        clockProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 11));
        notificationManagerProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 9));
        permissionsManagerProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 7));
        RegistryFactory.cache(new ComponentProvider(cardHelper, context, 13));
        // Alias of baseContextProvider, so thirdProvider and fourthProvider wrap the same provider
        // as the other DependencyProvider indices.
        DependencyHolder baseContext = baseContextProvider;
        DependencyProvider thirdProvider = new DependencyProvider(baseContext, 4);
        DependencyProvider fourthProvider = new DependencyProvider(baseContext, 2);
        // Like pipelineFactory, builderFactory is stored unwrapped and is reused as input by
        // stateHelperProvider and serviceBundleProvider.
        builderFactory = new DependencyFactory(fourthProvider, 25);
        stateHelperProvider = RegistryFactory.cache(new SwitchingProvider(thirdProvider, builderFactory, 15));
        // Index 1 over baseContextProvider; it is kept in a field and also passed to
        // serviceBundleProvider together with builderFactory and the secondary static provider.
        clientFactory = new DependencyProvider(baseContextProvider, 1);
        DependencyHolder secondaryStaticProvider = RegistryFactory.cache(StaticProviders.secondary);
        serviceBundleProvider = RegistryFactory.cache(new ServiceFactoryProvider(clientFactory, builderFactory, secondaryStaticProvider));
        entryProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 21));
        RegistryFactory.cache(new DependencyProvider(cardHelper, context, 20));
        // Built from dataStoreProvider rather than context, so this provider depends on kind 2,
        // the processor's locationState, which must be assigned first.
        stringTableProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, dataStoreProvider, 23));
        RegistryFactory.cache(new SwitchingProvider((Object) cardHelper, (ContextProvider) dataStoreProvider, 16));
        requestQueueProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 18));
        locationSourceProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 14));
        accountProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 1));
        reCaptchaClientProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 24));
        lookupSourceProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 19));
        moduleFactoryProvider = RegistryFactory.cache(new DependencyFactory(cardHelper, 28));
        RegistryFactory.cache(new DependencyProvider(cardHelper, context, 26));
        DependencyProvider fifthProvider = new DependencyProvider(baseContextProvider, 0);
        // sessionStateProvider nests two SwitchingProviders. The inner one pairs index 0 over
        // baseContextProvider with sessionServiceProvider under 14, and the outer one pairs
        // pipelineFactory with the inner one under 0; getSessionState casts the result to
        // SessionState.
        SwitchingProvider switchingProvider = new SwitchingProvider((Object) fifthProvider, (ContextProvider) sessionServiceProvider, 14);
        sessionStateProvider = RegistryFactory.cache(new SwitchingProvider(pipelineFactory, switchingProvider, 0));
        // Kind 16 builds a new LocaleState from the processor's current locale on each
        // ComponentProvider.get call and subscribes an adapter over it.
        localeStateProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 16));
        optionsProvider = RegistryFactory.cache(new DependencyProvider(cardHelper, context, 18));
        // Kind 15 wraps the processor's getLocationSource() result in a new LocationSourceWrapper
        // without a null check.
        locationSourceWrapperProvider = RegistryFactory.cache(new ComponentProvider(cardHelper, context, 15));
    }

    public final LocaleState getLocaleState() {
        return (LocaleState) localeStateProvider.get();
    }

    public final ConfigProvider getModelProvider() {
        return (ConfigProvider) modelProvider.get();
    }

    public final ResultBundle getResultBundle() {
        return (ResultBundle) resultBundleProvider.get();
    }

    /**
     * The screen service CustomerEditStops asks for and hands to ScreenPresenter(ResultBundle, 2),
     * so a ResultBundle (final). This graph binds one ResultBundle, and
     * CustomerSelectAddressPresenter builds its ScreenPresenter from getResultBundle().
     */
    public final ResultBundle getScreenService() {
        return getResultBundle();
    }

    public final SessionState getSessionState() {
        return (SessionState) sessionStateProvider.get();
    }

    public final IconMapper getIconMapper() {
        // geoStoreProvider is DependencyProvider index 29, and here its value is cast to
        // IconMapper.
        return (IconMapper) geoStoreProvider.get();
    }

    public final Scheduler getSessionService() {
        // Returns the processor's getHttpClient() result (ComponentProvider kind 3), typed as
        // Scheduler.
        return (Scheduler) sessionServiceProvider.get();
    }

    public final Clock getClock() {
        // Comes from the processor's messageFactory field (kind 11).
        return (Clock) clockProvider.get();
    }

    public final HandlerView getHandlerView() {
        return (HandlerView) handlerViewProvider.get();
    }

    public final PreferenceStore getSettingsProvider() {
        return (PreferenceStore) settingsProvider.get();
    }

    public final TileLookup getTileLookup() {
        return (TileLookup) tileLookupProvider.get();
    }

    public final RideViewModel getDataStore() {
        // Returns the processor's locationState field (ComponentProvider kind 2) as a
        // RideViewModel.
        return (RideViewModel) dataStoreProvider.get();
    }

    public final StringTable getStringTable() {
        return (StringTable) stringTableProvider.get();
    }

    public final EventBus getBaseContext() {
        // Gives the same EventBus value that the factory methods below read from
        // baseContextProvider.
        return (EventBus) baseContextProvider.get();
    }

    public final PhoneNumbers getPhoneNumbers() {
        // Backed by kind 8, which is the processor's getRouteStore() result.
        return (PhoneNumbers) phoneNumbersProvider.get();
    }

    public final ObjectHolder createCoordinator() {
        // Each call reads all three providers afresh and returns a new ObjectHolder; a value of
        // any other type fails at the casts below.
        Object serviceContext = configProvider.get();
        Object preferences = settingsProvider.get();
        Object model = modelProvider.get();
        ConfigProvider modelConfig = (ConfigProvider) model;
        return new ObjectHolder((ServiceContext) serviceContext, (PreferenceStore) preferences, modelConfig);
    }

    public final SettingsAccessor newSharedRepository() {
        // Each call builds a new ApiClientHolder and a new SettingsAccessor over the current base
        // context value.
        return new SettingsAccessor(new ApiClientHolder((EventBus) baseContextProvider.get()));
    }

    public final LocationDelayChecker createLocationDelayChecker() {
        ReCaptchaClient reCaptchaClient = (ReCaptchaClient) reCaptchaClientProvider.get();
        LookupSource lookupSource = (LookupSource) lookupSourceProvider.get();
        EventBus eventBus = (EventBus) baseContextProvider.get();
        TaggedHolder holder = new TaggedHolder(4, lookupSource, eventBus);
        TaggedDelegate delegate = new TaggedDelegate(holder, 26);
        // The checker is constructed with 0 and gets its client and delegate only through the
        // field assignments below, so it is complete once this method returns.
        LocationDelayChecker checker = new LocationDelayChecker(0);
        checker.client = reCaptchaClient;
        checker.delegate = delegate;
        return checker;
    }

    public final RepositoryHolder createRepositoryHolder() {
        // Built the same way as createEventBusHolder's result, but as a separate instance that is
        // then wrapped in a RepositoryHolder.
        return new RepositoryHolder(new EventBusHolder((EventBus) baseContextProvider.get()));
    }

    public final EventBusHolder createEventBusHolder() {
        return new EventBusHolder((EventBus) baseContextProvider.get());
    }

    public final MultiTaskHolder newMultiTaskHolder() {
        // Each call creates three new layers: an ApiClientHolder over the event bus, a
        // TaggedDelegate with 24, and the MultiTaskHolder with 7.
        return new MultiTaskHolder(new TaggedDelegate(new ApiClientHolder((EventBus) baseContextProvider.get()), 24), 7);
    }
}
