/*
 * Builds the provider graph for one scope and hands out presenters, loaders, adapters and helpers
 * made from it. The constructor wraps the core, session and token components in kind-numbered
 * holders such as ApplicationProvider, ConfigProvider and SingletonProvider. It wraps most
 * composites with InstanceFactory.cached and keeps them in public final fields. Each factory
 * method below reads its inputs when called, from those fields or straight from the component
 * providers, and returns a new object. cardStatusHandler calls cardRegistry and requestBundle
 * itself, and tripInfoLoader calls cardStatusHandler, so one tripInfoLoader call builds all three.
 */
package app.di;

import app.adapters.EventBoundsAdapter;
import app.adapters.TaggedAdapter;

import app.address.BookingStore;
import app.address.CategoryStore;
import app.address.EntryStore;
import app.address.ExtraStore;
import app.address.FavoritesStore;
import app.address.HistoryStore;
import app.address.JourneyStore;
import app.address.LabelStore;
import app.address.LocationStore;
import app.address.QueryStore;
import app.address.ServiceFactory2;
import app.address.TripStore;
import app.address.VehicleStore;

import app.binders.TaggedBinder;

import app.callbacks3.TaggedCallback;

import app.cards.CardBinder;
import app.cards.CardRegistry;
import app.cards.CardStatusHandler;
import app.cards.FeatureFlag;

import app.combine.CombinedState;
import app.combine.CompositeProvider;

import app.config.ConfigHandle;

import app.context.ScreenContext;
import app.core.SwitchingProvider;

import app.core3.AppModule;
import app.core3.CoreSettings;

import app.core5.ComposeUtils;

import app.coupons.CouponsBinding;

import app.data.DataCombiner;

import app.defaults.DefaultProviders;

import app.delegate.DelegateHolder;

import app.details.DetailsPresenter;

import app.di.providers.DependencyProvider;
import app.di.providers.EventBusHolder;

import app.dispatch9.TaggedDispatcher;

import events.EventBus;

import app.executors.TaskExecutor;

import app.factories.ProviderFactories;

import app.flags.FlagFactory;

import app.glue.TaggedDelegate;

import app.icon.IconMapper;

import app.image.DispatchHandler;
import app.image.EntryHandler;
import app.image.EventStore;
import app.image.FlowAdapter;
import app.image.RecordMapper;
import app.image.SessionHandler;
import app.image.StatusHandler;
import app.image.SwitchProvider;
import app.image.TypedHolder;
import app.image.VerificationHandler;

import app.info.InfoBinding;
import app.info.InfoClickListener;
import app.info.InfoPresenter;

import app.layouts.DetailsBinding;

import app.locale.LocaleSettings;

import app.messaging.EventMessageSource;

import app.metadata.MetadataContext;

import app.options.PaymentOptions;

import app.orders.OrderSource;

import app.payment.di.DependencyFactory;

import app.payment6.PaymentMethod;

import app.promo.PromoRepository;

import app.registry.Registry;

import app.requests.RequestBundle;

import app.screens.ScreenPresenter;

import app.search.BisectionBounds;

import app.selection.TaggedSelector;

import app.session.SessionComponent;

import app.sync2.ModelProvider;
import app.sync2.PreferenceStore;
import app.sync2.Repository;

import app.tags.TagMarker;

import wc.MultiTaskHolder;

import app.texts.CouponTexts;

import app.textview.TextBinder;

import app.toolbar.ToolbarView;

import app.tracking.Tracker;

import app.trips.TripDetailsLoader;
import app.trips.TripInfoLoader;
import app.trips.TripOptionsLoader;
import app.trips.TripRecordLoader;
import app.trips.TripStatusLoader;

import app.tripservice.TripService;

import app.validation.BookingValidator;

import app.wrapper.TaggedWrapper;

import inject.DependencyHolder;
import inject.InstanceFactory;

import components.PlatformComponents;

import graph.ComponentGraph;

import overrides.ComponentOverrides;

import setup.SetupConfig;

import java.util.List;
import java.util.Set;

/**
 * Wiring for one scope. The constructor builds the provider graph once, and the methods below
 * assemble screens and loaders from it and from the core, session, token and data components.
 * It is also the component a screen creates for itself (HostedBinding.createComponent) and is shown
 * with (OrderBaseScreen.showScreen).
 * The application builds its root one too (PassengerApp.obtainAppComponent): its crash event sender
 * comes from graph, and the app graph is built around it (a ConfigHandle).
 */
public final class AppComponent implements app.components.Component, ConfigHandle {
    /**
     * Holds the constructor's paymentComponent argument; every session store, the card binder and
     * the dispatcher that the factory methods use are read from it.
     */
    public final SessionComponent configComponent;
    /**
     * Only its entriesProvider is read here, cast to a raw Set by cardRegistry and
     * cardStatusHandler.
     */
    public final Repository dataComponent;
    public final app.di4.AppComponent coreComponent;
    /**
     * Gives combinedStateProvider and createTracker; several methods call createTracker, so each
     * of them gets a fresh tracker.
     */
    public final MetadataContext tokenComponent;
    /**
     * ApplicationProvider kind 4, so its get() returns the core's RideViewModel from getDataStore,
     * not any geographic value.
     */
    public final ApplicationProvider geoProvider;
    /**
     * Kind 6: get() returns the core's PreferenceStore from getSettingsProvider.
     */
    public final ApplicationProvider preferenceProvider;
    /**
     * ConfigProvider kind 2: get() returns the session's EventPublisher from profileSource.
     */
    public final ConfigProvider stringProvider;
    /**
     * tracker casts this holder's value to SessionHandler.
     */
    public final DependencyHolder sessionProvider;
    /**
     * Kind 1: the core's getRouteSource, returned without the non-null check the other kinds use.
     */
    public final ApplicationProvider routeSource;
    /**
     * Kind 0: the core's root object; SingletonProvider casts what this returns to
     * TrackingProcessor.
     */
    public final ApplicationProvider fareSource;
    public final DependencyHolder serviceProvider;
    /**
     * ConfigProvider kind 0, which yields the session typeResolver value as a String.
     */
    public final ConfigProvider settingsStore;
    /**
     * Field built with kind 9; the constructor also makes a local of the same name with kind 10,
     * and the two are different holders.
     */
    public final SwitchProvider switchProvider;
    /**
     * Callers cast its value to EventBus, and it feeds eventProvider and the other
     * DependencyProviders built from it, as well as the bounds switch, so it must be assigned
     * before any of them.
     */
    public final DependencyHolder cardProvider;
    public final DependencyHolder orderProvider;
    public final DependencyHolder fareProvider;
    public final DependencyFactory pricingFactory;
    public final DependencyHolder pickupProvider;
    public final DependencyHolder routeProvider;
    public final DependencyHolder limitProvider;
    public final DependencyHolder dispatchProvider;
    /**
     * Left unwrapped, unlike most fields; vehicleProvider is the cached holder built on top of it.
     */
    public final DependencyProvider eventProvider;
    public final DependencyHolder vehicleProvider;
    public final DependencyHolder tripProvider;
    public final DependencyHolder driverProvider;
    public final DependencyHolder notifyProvider;
    public final DependencyHolder tokenProvider;
    public final DependencyHolder accountProvider;
    /**
     * Also left unwrapped; it draws on ApplicationProvider kind 5, the core's TileSource, and
     * feeds checkoutProvider.
     */
    public final DependencyFactory bookingFactory;
    public final DependencyHolder checkoutProvider;
    public final DependencyHolder profileProvider;
    public final DependencyHolder tripListProvider;
    public final DependencyHolder recordProvider;
    public final DependencyHolder receiptProvider;
    /**
     * Created with the instance regardless of the constructor arguments, so the root constructor
     * gets one as well.
     */
    public final ComponentGraph graph = new ComponentGraph();

    /**
     * Stores the four components, then builds each holder before any holder that takes it, so
     * reordering steps changes what a holder receives. The constructor reads no provider values,
     * so values are fetched only later, when a get() runs.
     */
    public AppComponent(FeatureFlag uIModule,
                           FlagFactory flagModule,
                           Registry applicationModule,
                           app.di4.AppComponent coreComponent,
                           MetadataContext tokenComponent,
                           SessionComponent paymentComponent,
                           Repository dataComponent) {
        this.coreComponent = coreComponent;
        this.dataComponent = dataComponent;
        this.configComponent = paymentComponent;
        this.tokenComponent = tokenComponent;
        stringProvider = new ConfigProvider(paymentComponent,2);
        preferenceProvider = new ApplicationProvider(coreComponent, 6);
        DependencyFactory dependencyFactory = new DependencyFactory(preferenceProvider, 19);
        ApplicationProvider requesterSource = new ApplicationProvider(coreComponent, 7);
        routeSource = new ApplicationProvider(coreComponent, 1);
        fareSource = new ApplicationProvider(coreComponent, 0);
        // Combines flagModule with the core-root holder; sessionProvider takes the result as its
        // last input.
        SwitchingProvider switchingProvider = new SwitchingProvider(flagModule, fareSource, 9);
        // sessionProvider joins a DependencyFactory over the settings holder, createRequester via
        // requesterSource, the route source and the flag switch.
        this.sessionProvider = InstanceFactory.cached(new CompositeProvider(dependencyFactory, requesterSource, routeSource, switchingProvider, 3));
        settingsStore = new ConfigProvider(paymentComponent, 0);
        switchProvider = new SwitchProvider(preferenceProvider, 9);
        // Kind 3 gives the session routeGuard value as a ConfigBinder; it reaches serviceProvider
        // only through dependencyFactory2.
        ConfigProvider stripeHelper = new ConfigProvider(paymentComponent, 3);
        DependencyFactory dependencyFactory2 = new DependencyFactory(stripeHelper, 16);
        serviceProvider = InstanceFactory.cached(new DataCombiner(stringProvider, sessionProvider, settingsStore, switchProvider, dependencyFactory2, switchProvider));
        // SingletonProvider kind 1 is not 0, so its get() returns the root TrackingProcessor's
        // locationManager.
        DependencyHolder instanceFactory = InstanceFactory.cached(new SingletonProvider(uIModule, fareSource, 1));
        // cardProvider layers a SwitchProvider of kind 1 over that cached location-manager holder
        // and uIModule.
        cardProvider = InstanceFactory.cached(new SwitchProvider(uIModule, instanceFactory, 1));
        geoProvider = new ApplicationProvider(coreComponent, 4);
        orderProvider = InstanceFactory.cached(new DependencyFactory(geoProvider, 23));
        fareProvider = InstanceFactory.cached(new SwitchProvider(orderProvider, 8));
        pickupProvider = InstanceFactory.cached(new DependencyProvider(uIModule, geoProvider, 7));
        DependencyHolder instanceFactory2 = InstanceFactory.cached(ProviderFactories.ROUTE);
        routeProvider = InstanceFactory.cached(new SwitchProvider(instanceFactory2, 0));
        // Kind 1 gives the session errorMapper value as a ChatStore.
        ConfigProvider stripeHelper2 = new ConfigProvider(paymentComponent, 1);
        limitProvider = InstanceFactory.cached(new SwitchingProvider(stripeHelper2, routeSource, 4));
        DependencyHolder instanceFactory3 = InstanceFactory.cached(ProviderFactories.DISPATCH);
        // Kind 4 has no case of its own in ConfigProvider, so it takes the default branch and
        // yields a new EventBusHolder around the session app component's base context.
        ConfigProvider stripeHelper3 = new ConfigProvider(paymentComponent, 4);
        dispatchProvider = InstanceFactory.cached(new SwitchingProvider(instanceFactory3, stripeHelper3, 6));
        eventProvider = new DependencyProvider(cardProvider, 14);
        vehicleProvider = InstanceFactory.cached(new DependencyFactory(eventProvider, 5));
        // This local (kind 10) shadows the field; the next line passes the field as
        // this.switchProvider and then the local, in that order.
        SwitchProvider switchProvider = new SwitchProvider(preferenceProvider, 10);
        tripProvider = InstanceFactory.cached(new CompositeProvider(geoProvider, settingsStore, this.switchProvider, switchProvider, 6));
        // Kind 2 gives the core's TileLookup; driverProvider stacks two DependencyFactory layers
        // on it.
        ApplicationProvider tokenSource = new ApplicationProvider(coreComponent, 2);
        DependencyFactory dependencyFactory3 = new DependencyFactory(tokenSource, 21);
        driverProvider = InstanceFactory.cached(new DependencyFactory(dependencyFactory3, 3));
        // SingletonProvider kind 0 reads the root's passengerAppHolderProvider value.
        notifyProvider = InstanceFactory.cached(new SingletonProvider(uIModule, fareSource, 0));
        // Kind 3 gives the core's IconMapper.
        ApplicationProvider iconSource = new ApplicationProvider(coreComponent, 3);
        tokenProvider = InstanceFactory.cached(new DependencyFactory(uIModule, iconSource, 7));
        DependencyProvider accountSource = new DependencyProvider(cardProvider, 17);
        accountProvider = InstanceFactory.cached(new DependencyFactory(accountSource, 6));
        // Kind 5 gives the core's TileSource from tileSourceProvider.
        ApplicationProvider earningsSource = new ApplicationProvider(coreComponent, 5);
        bookingFactory = new DependencyFactory(earningsSource, 22);
        DependencyHolder checkoutSource = InstanceFactory.cached(ProviderFactories.CHECKOUT);
        checkoutProvider = InstanceFactory.cached(new ServiceFactory2(bookingFactory, checkoutSource, 1));
        DependencyProvider profileInput = new DependencyProvider(cardProvider, 13);
        profileProvider = InstanceFactory.cached(new SwitchingProvider(profileInput, routeSource, 5));
        tripListProvider = InstanceFactory.cached(DefaultProviders.TRIP_LIST);
        DependencyProvider receiptInput = new DependencyProvider(cardProvider, 15);
        receiptProvider = InstanceFactory.cached(new SwitchingProvider(receiptInput, routeSource, 7));
        DependencyProvider recordInput = new DependencyProvider(cardProvider, 16);
        recordProvider = InstanceFactory.cached(new SwitchingProvider(recordInput, routeSource, 8));
        InstanceFactory.cached(new DependencyProvider(eventProvider, 6));
        // Kind 8 gives the core's BisectionBounds; pricingFactory comes from it through a switch
        // on cardProvider and two DependencyFactory layers, and is the last field assigned.
        ApplicationProvider boundsSource = new ApplicationProvider(coreComponent, 8);
        SwitchingProvider boundsSwitch = new SwitchingProvider(cardProvider, boundsSource, 12);
        DependencyFactory boundsFactory = new DependencyFactory(boundsSwitch, 4);
        pricingFactory = new DependencyFactory(boundsFactory, 17);
    }

    /**
     * The application's root, built before any scope: its core, token, session and data
     * components stay null. Nothing shows what it does with the modules or overrides it is
     * handed.
     */
    public AppComponent(PlatformComponents platformComponents, SetupConfig setupConfig, List<AppModule> modules,
            ComponentOverrides overrides) {
        // All seven arguments are null here, so every holder above stores a null component; a
        // get() on one dereferences it and throws NullPointerException, as do the factory methods
        // that read coreComponent or configComponent directly.
        this(null, null, null, null, null, null, null);
    }

    /**
     * Reads the combined state when called, through a DependencyHolder cast of the token provider,
     * and wraps it in a new TaggedAdapter of kind 8.
     */
    public final TaggedAdapter stateAdapter() {
        CombinedState combinedState = (CombinedState) ((DependencyHolder) tokenComponent.combinedStateProvider).get();
        ComposeUtils.checkComponentNonNull(combinedState);
        return new TaggedAdapter(combinedState, 8);
    }

    /**
     * Builds the EventBusHolder itself from the core eventBusProvider, then wraps it in
     * TaggedAdapter kind 25 and TaggedWrapper kind 8; flowWrapper instead gets its holder from
     * createEventBusHolder.
     */
    public final TaggedWrapper eventBusWrapper() {
        EventBus eventBus = (EventBus) coreComponent.eventBusProvider.get();
        EventBusHolder eventBusHolder = new EventBusHolder(eventBus);
        TaggedAdapter adapter = new TaggedAdapter(eventBusHolder, 25);
        return new TaggedWrapper(adapter, 8);
    }

    /**
     * Gathers the entry set, the session entry and journey stores, a fresh tracker and the booking
     * store. The optional-provider check runs after the tracker is made and before the booking
     * store is read, so a bound value stops the call before that store is fetched.
     */
    public final CardRegistry cardRegistry() {
        Set set = (Set) ((DependencyHolder) dataComponent.entriesProvider).get();
        ComposeUtils.checkComponentNonNull(set);
        SessionComponent session = configComponent;
        EntryStore entryStore = (EntryStore) session.entryStoreProvider.get();
        ComposeUtils.checkComponentNonNull(entryStore);
        JourneyStore journeyStore = (JourneyStore) session.journeyStoreProvider.get();
        ComposeUtils.checkComponentNonNull(journeyStore);
        Tracker tracker = tokenComponent.createTracker();
        // a value bound here is rejected
        if (session.optionalProvider.get() != null) {
            throw new ClassCastException();
        }
        BookingStore bookingStore = (BookingStore) session.bookingStoreProvider.get();
        ComposeUtils.checkComponentNonNull(bookingStore);
        return new CardRegistry(set, entryStore, journeyStore, tracker, bookingStore);
    }

    /**
     * profileProvider switches between a DependencyProvider on cardProvider and the route source;
     * its value must be an EntryHandler or the cast throws.
     */
    public final TaggedDelegate profileDelegate() {
        return new TaggedDelegate((EntryHandler) profileProvider.get(), 24);
    }

    /**
     * Makes a kind-1 ScreenPresenter over the core screen context and fills its CouponsBinding.
     * The toolbar gets the back arrow and localized title, and the title, subtitle and footer
     * views get the header, body and footer texts. The icon view gets the coupons icon, and the
     * button gets a TaggedCallback of kind 29 holding the presenter and texts. The promo
     * repository becomes the source only after every view is bound.
     */
    public final ScreenPresenter couponsPresenter() {
        app.di4.AppComponent core = coreComponent;
        ScreenContext screenContext = core.getScreenContext();
        ComposeUtils.checkComponentNonNull(screenContext);
        ScreenPresenter presenter = new ScreenPresenter(screenContext, 1);
        // texts is read once and reused for every text view and for the click callback, so all of
        // them share that one instance.
        CouponTexts texts = presenter.texts();
        // The cast requires the binding that a kind-1 ScreenPresenter holds to be a
        // CouponsBinding; any other type throws ClassCastException.
        CouponsBinding binding = (CouponsBinding) presenter.binding;
        ToolbarView toolbar = binding.toolbar;
        IconMapper icons = presenter.icons;
        toolbar.bind(icons.icon("ARROW_LEFT"));
        binding.toolbar.setLabel(presenter.localizer.strings().couponsTitle());
        ((TextBinder) binding.titleView).bind(texts.header());
        binding.subtitleView.bind(texts.body());
        binding.iconView.bind(icons.icon("IC_COUPONS"));
        binding.footerView.bind(texts.footer());
        binding.actionButton.setClickListener(new TaggedCallback(29, presenter, texts));
        PromoRepository promoRepository = core.getPromoRepository();
        ComposeUtils.checkComponentNonNull(promoRepository);
        presenter.source = promoRepository;
        return presenter;
    }

    /**
     * Same pattern for a kind-1 DetailsPresenter, except that texts() is called anew for title,
     * subtitle and caption, the header is hidden and the footer made inactive. The source comes
     * from orderProvider, a cached DependencyFactory over the core data store.
     */
    public final DetailsPresenter detailsPresenter() {
        ScreenContext screenContext = coreComponent.getScreenContext();
        ComposeUtils.checkComponentNonNull(screenContext);
        DetailsPresenter presenter = new DetailsPresenter(screenContext, 1);
        DetailsBinding binding = (DetailsBinding) presenter.binding;
        binding.toolbar.bind(presenter.icons.icon("ARROW_LEFT"));
        binding.titleView.bind(presenter.texts().title());
        binding.subtitleView.bind(presenter.texts().subtitle());
        binding.toolbar.setLabel(presenter.localizer.strings().detailsTitle());
        binding.captionView.setLabel(presenter.texts().caption());
        binding.headerView.setShown(false);
        binding.footerView.setActive(false);
        presenter.source = (OrderSource) orderProvider.get();
        return presenter;
    }

    /**
     * Kind-0 InfoPresenter with body text, localized title and a button listener holding the
     * presenter; unlike the other presenters, no source is set.
     */
    public final InfoPresenter infoPresenter() {
        ScreenContext screenContext = coreComponent.getScreenContext();
        ComposeUtils.checkComponentNonNull(screenContext);
        InfoPresenter presenter = new InfoPresenter(screenContext, 0);
        InfoBinding binding = (InfoBinding) presenter.binding;
        binding.textView.bind(presenter.texts().text());
        binding.titleView.bind(presenter.localizer.strings().infoTitle());
        binding.actionButton.setClickListener(new InfoClickListener(presenter));
        return presenter;
    }

    /**
     * A new MultiTaskHolder of kind 9 over the core model provider on every call.
     */
    public final MultiTaskHolder multiTaskHolder() {
        ModelProvider modelProvider = coreComponent.getModelProvider();
        ComposeUtils.checkComponentNonNull(modelProvider);
        return new MultiTaskHolder(modelProvider, 9);
    }

    /**
     * Casts cardProvider's value to EventBus and pairs it with the core bisection bounds, then
     * layers DelegateHolder kind 22 and TaggedBinder kind 15.
     */
    public final TaggedBinder boundsBinder() {
        EventBus eventBus = (EventBus) cardProvider.get();
        BisectionBounds bisectionBounds = (BisectionBounds) coreComponent.bisectionBoundsProvider.get();
        ComposeUtils.checkComponentNonNull(bisectionBounds);
        EventBoundsAdapter adapter = new EventBoundsAdapter(eventBus, bisectionBounds);
        DelegateHolder delegateHolder = new DelegateHolder(adapter, 22);
        return new TaggedBinder(delegateHolder, 15);
    }

    /**
     * vehicleProvider's value must be an EventStore; the task executor comes from the core on each
     * call.
     */
    public final TripDetailsLoader tripDetailsLoader() {
        EventStore eventStore = (EventStore) vehicleProvider.get();
        TaskExecutor taskExecutor = coreComponent.getTaskExecutor();
        ComposeUtils.checkComponentNonNull(taskExecutor);
        return new TripDetailsLoader(eventStore, taskExecutor);
    }

    /**
     * The optional-provider check comes first, so when it throws, no store is read. The validator
     * is built from the booking store and the dispatch handler only.
     */
    public final BookingValidator bookingValidator() {
        SessionComponent session = configComponent;
        // a value bound here is rejected
        if (session.optionalProvider.get() != null) {
            throw new ClassCastException();
        }
        BookingStore bookingStore = (BookingStore) session.bookingStoreProvider.get();
        ComposeUtils.checkComponentNonNull(bookingStore);
        // dispatchProvider switches between the DISPATCH factory and the kind-4 event-bus holder;
        // its value is cast to DispatchHandler.
        DispatchHandler dispatchHandler = (DispatchHandler) dispatchProvider.get();
        EventStore eventStore = (EventStore) vehicleProvider.get();
        return new BookingValidator(bookingStore, dispatchHandler);
    }

    /**
     * Builds the whole card-status chain on each call, which creates three trackers: one here, one
     * in cardRegistry and one in requestBundle. The optional-provider check also runs twice, once
     * in cardRegistry and once in requestBundle.
     */
    public final TripInfoLoader tripInfoLoader() {
        Object defaultValue = TripInfoLoader.DEFAULT;
        MetadataContext metadata = tokenComponent;
        CombinedState combinedState = (CombinedState) ((DependencyHolder) metadata.combinedStateProvider).get();
        ComposeUtils.checkComponentNonNull(combinedState);
        Tracker tracker = metadata.createTracker();
        CardStatusHandler cardStatusHandler = cardStatusHandler();
        return new TripInfoLoader(combinedState, tracker, cardStatusHandler);
    }

    /**
     * The selector joins the settings store with a kind-0 adapter on the locale settings, and the
     * dispatcher comes from the session component. A new five-slot array lists the PaymentMethod
     * constants in a fixed order, indices 0 to 4, and that order is what holders of these options
     * see.
     */
    public final PaymentOptions paymentOptions() {
        app.di4.AppComponent core = coreComponent;
        PreferenceStore preferenceStore = core.getSettingsProvider();
        ComposeUtils.checkComponentNonNull(preferenceStore);
        LocaleSettings localeSettings = (LocaleSettings) core.localeSettingsProvider.get();
        ComposeUtils.checkComponentNonNull(localeSettings);
        TaggedAdapter adapter = new TaggedAdapter(localeSettings, 0);
        TaggedSelector selector = new TaggedSelector(4, preferenceStore, adapter);
        TaggedDispatcher dispatcher = configComponent.createDispatcher();
        PaymentOptions options = new PaymentOptions();
        PaymentMethod[] methods = new PaymentMethod[5];
        methods[0] = PaymentMethod.CREDIT_CARD;
        methods[1] = PaymentMethod.APPLE_PAY;
        methods[2] = PaymentMethod.CASH;
        methods[3] = PaymentMethod.TERMINAL;
        methods[4] = PaymentMethod.CORPORATE_ACCOUNT;
        options.methods = methods;
        options.selector = selector;
        options.dispatcher = dispatcher;
        return options;
    }

    /**
     * Uses the core's createEventBusHolder and wraps it in a FlowAdapter and a TaggedWrapper of
     * kind 10; this chain is the same as ApplicationProvider kind 14 plus the wrapper.
     */
    public final TaggedWrapper flowWrapper() {
        EventBusHolder eventBusHolder = coreComponent.createEventBusHolder();
        FlowAdapter flowAdapter = new FlowAdapter(eventBusHolder);
        return new TaggedWrapper(flowAdapter, 10);
    }

    /**
     * receiptProvider switches between a DependencyProvider on cardProvider and the route source;
     * its value is cast to TypedHolder and tagged 26.
     */
    public final TaggedDelegate receiptDelegate() {
        return new TaggedDelegate((TypedHolder) receiptProvider.get(), 26);
    }

    /**
     * Builds a Tracker of kind 12 from sessionProvider and the core model provider; the other
     * methods take theirs from tokenComponent.createTracker instead.
     */
    public final Tracker tracker() {
        SessionHandler sessionHandler = (SessionHandler) sessionProvider.get();
        ModelProvider modelProvider = coreComponent.getModelProvider();
        ComposeUtils.checkComponentNonNull(modelProvider);
        return new Tracker(12, sessionHandler, modelProvider);
    }

    /**
     * recordProvider, a switch over cardProvider and the route source, must yield a StatusHandler.
     */
    public final TripOptionsLoader tripOptionsLoader() {
        StatusHandler statusHandler = (StatusHandler) recordProvider.get();
        app.di4.AppComponent core = coreComponent;
        ModelProvider modelProvider = core.getModelProvider();
        ComposeUtils.checkComponentNonNull(modelProvider);
        TaskExecutor taskExecutor = core.getTaskExecutor();
        ComposeUtils.checkComponentNonNull(taskExecutor);
        return new TripOptionsLoader(statusHandler, modelProvider, taskExecutor);
    }

    /**
     * RecordMapper gets the settings store and a fresh event bus holder, so each loader maps
     * through its own holder.
     */
    public final TripRecordLoader tripRecordLoader() {
        Object defaultValue = TripRecordLoader.DEFAULT;
        app.di4.AppComponent core = coreComponent;
        PreferenceStore preferenceStore = core.getSettingsProvider();
        ComposeUtils.checkComponentNonNull(preferenceStore);
        EventBusHolder eventBusHolder = core.createEventBusHolder();
        RecordMapper recordMapper = new RecordMapper(preferenceStore, eventBusHolder);
        return new TripRecordLoader(recordMapper);
    }

    /**
     * The event bus from cardProvider is wrapped in an EventMessageSource before going into g_2.
     * Unlike cardRegistry and bookingValidator, the booking store is read before the
     * optional-provider check, so it is fetched even when the call then throws.
     */
    public final TripStatusLoader tripStatusLoader() {
        Object defaultValue = TripStatusLoader.DEFAULT;
        VerificationHandler verificationHandler = (VerificationHandler) routeProvider.get();
        EventBus eventBus = (EventBus) cardProvider.get();
        EventMessageSource messageSource = new EventMessageSource(eventBus);
        com.google.firebase.messaging.g_2 messaging = new com.google.firebase.messaging.g_2(messageSource);
        SessionComponent session = configComponent;
        BookingStore bookingStore = (BookingStore) session.bookingStoreProvider.get();
        ComposeUtils.checkComponentNonNull(bookingStore);
        // a value bound here is rejected
        if (session.optionalProvider.get() != null) {
            throw new ClassCastException();
        }
        return new TripStatusLoader(verificationHandler, messaging, bookingStore);
    }

    /**
     * Reads eleven session stores and the card binder, plus a fresh tracker, a TagMarker of kind
     * 2, the trip service from tripProvider and the core settings. It passes these sixteen values
     * in the order RequestBundle's constructor expects. The optional-provider check comes after
     * the card binder and before the vehicle store.
     */
    public final RequestBundle requestBundle() {
        SessionComponent session = configComponent;
        JourneyStore journeyStore = (JourneyStore) session.journeyStoreProvider.get();
        ComposeUtils.checkComponentNonNull(journeyStore);
        Tracker tracker = tokenComponent.createTracker();
        HistoryStore historyStore = (HistoryStore) session.historyStoreProvider.get();
        ComposeUtils.checkComponentNonNull(historyStore);
        BookingStore bookingStore = (BookingStore) session.bookingStoreProvider.get();
        ComposeUtils.checkComponentNonNull(bookingStore);
        LocationStore locationStore = (LocationStore) session.locationStoreProvider.get();
        ComposeUtils.checkComponentNonNull(locationStore);
        CardBinder cardBinder = session.getCardBinder();
        TagMarker tagMarker = new TagMarker(2);
        // a value bound here is rejected
        if (session.optionalProvider.get() != null) {
            throw new ClassCastException();
        }
        VehicleStore vehicleStore = (VehicleStore) session.vehicleStoreProvider.get();
        ComposeUtils.checkComponentNonNull(vehicleStore);
        CategoryStore categoryStore = (CategoryStore) session.categoryStoreProvider.get();
        ComposeUtils.checkComponentNonNull(categoryStore);
        TripStore tripStore = (TripStore) session.tripStoreProvider.get();
        ComposeUtils.checkComponentNonNull(tripStore);
        LabelStore labelStore = (LabelStore) session.labelStoreProvider.get();
        ComposeUtils.checkComponentNonNull(labelStore);
        QueryStore queryStore = (QueryStore) session.queryStoreProvider.get();
        ComposeUtils.checkComponentNonNull(queryStore);
        FavoritesStore favoritesStore = (FavoritesStore) session.favoritesStoreProvider.get();
        ComposeUtils.checkComponentNonNull(favoritesStore);
        ExtraStore extraStore = (ExtraStore) session.extraStoreProvider.get();
        ComposeUtils.checkComponentNonNull(extraStore);
        TripService tripService = (TripService) tripProvider.get();
        CoreSettings coreSettings = (CoreSettings) coreComponent.coreSettingsProvider.get();
        ComposeUtils.checkComponentNonNull(coreSettings);
        return new RequestBundle(journeyStore, tracker, historyStore, bookingStore, locationStore, cardBinder, tagMarker, vehicleStore, categoryStore, tripStore, labelStore, queryStore, favoritesStore, extraStore, tripService, coreSettings);
    }

    /**
     * Builds its own CardRegistry and RequestBundle, so the entry set and the session stores are
     * read again for each. It then wraps nine session stores, each with its own tag: booking,
     * trip, query, favorites and extra in TaggedDispatchers, location, vehicle, category and label
     * in TaggedDelegates. The journey store is passed unwrapped, giving thirteen constructor
     * arguments.
     */
    public final CardStatusHandler cardStatusHandler() {
        Set set = (Set) ((DependencyHolder) dataComponent.entriesProvider).get();
        ComposeUtils.checkComponentNonNull(set);
        CardRegistry cardRegistry = cardRegistry();
        RequestBundle requestBundle = requestBundle();
        SessionComponent session = configComponent;
        JourneyStore journeyStore = (JourneyStore) session.journeyStoreProvider.get();
        ComposeUtils.checkComponentNonNull(journeyStore);
        BookingStore bookingStore = (BookingStore) session.bookingStoreProvider.get();
        ComposeUtils.checkComponentNonNull(bookingStore);
        TaggedDispatcher bookingDispatcher = new TaggedDispatcher(bookingStore, 14);
        LocationStore locationStore = (LocationStore) session.locationStoreProvider.get();
        ComposeUtils.checkComponentNonNull(locationStore);
        TaggedDelegate locationDelegate = new TaggedDelegate(locationStore, 21);
        VehicleStore vehicleStore = (VehicleStore) session.vehicleStoreProvider.get();
        ComposeUtils.checkComponentNonNull(vehicleStore);
        TaggedDelegate vehicleDelegate = new TaggedDelegate(vehicleStore, 19);
        CategoryStore categoryStore = (CategoryStore) session.categoryStoreProvider.get();
        ComposeUtils.checkComponentNonNull(categoryStore);
        TaggedDelegate categoryDelegate = new TaggedDelegate(categoryStore, 17);
        TripStore tripStore = (TripStore) session.tripStoreProvider.get();
        ComposeUtils.checkComponentNonNull(tripStore);
        TaggedDispatcher tripDispatcher = new TaggedDispatcher(tripStore, 17);
        LabelStore labelStore = (LabelStore) session.labelStoreProvider.get();
        ComposeUtils.checkComponentNonNull(labelStore);
        TaggedDelegate labelDelegate = new TaggedDelegate(labelStore, 22);
        QueryStore queryStore = (QueryStore) session.queryStoreProvider.get();
        ComposeUtils.checkComponentNonNull(queryStore);
        TaggedDispatcher queryDispatcher = new TaggedDispatcher(queryStore, 16);
        FavoritesStore favoritesStore = (FavoritesStore) session.favoritesStoreProvider.get();
        ComposeUtils.checkComponentNonNull(favoritesStore);
        TaggedDispatcher favoritesDispatcher = new TaggedDispatcher(favoritesStore, 20);
        ExtraStore extraStore = (ExtraStore) session.extraStoreProvider.get();
        ComposeUtils.checkComponentNonNull(extraStore);
        TaggedDispatcher extraDispatcher = new TaggedDispatcher(extraStore, 18);
        return new CardStatusHandler(set, cardRegistry, requestBundle, journeyStore, bookingDispatcher, locationDelegate, vehicleDelegate, categoryDelegate, tripDispatcher, labelDelegate, queryDispatcher, favoritesDispatcher, extraDispatcher);
    }
}
