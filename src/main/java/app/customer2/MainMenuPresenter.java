/*
 * Builds and drives a menu screen. initialize pulls repositories, the navigator, preferences and
 * the view model from the session's dependency graph. subscribeEvents then combines nine state
 * streams into one menu list, and a separate account and config pair into a second list.
 * handleAction reacts to screen events by launching screens, tracking analytics or bumping a
 * shown-times counter. subscribeEvents only reads fields that initialize fills, so initialize has
 * to run first. Every subscription and launch made here goes into the inherited disposables, so
 * all of them end with the controller.
 */
package app.customer2;

import analytics.core.EventBase;
import analytics.events.CarouselAnalytics;
import analytics.events.StringEventWriter;
import analytics.tracker.AnalyticsRegistry;
import app.address.CollectionLoader;
import app.address.ConfigBinder;
import app.address.ConnectionState;
import app.address.PendingState;
import app.core.SessionState;
import app.base3.OrderBaseScreen;
import app.cards.CardRuleMapper;
import app.cards.ComponentContainer;
import app.cards.ScreenNavigator;
import app.config.CommonCallbacks;
import app.connection.ConnectionEvents;
import app.core.CoreModule;
import app.core5.ComposeUtils;
import app.data.DataModule;
import app.di.AppComponent;
import app.location.DispatchRunnable;
import app.dispatch5.ActiveTripLoader;
import app.errors.ErrorHandler;
import enumvalue.wrapper.EnumAndPayload;
import app.events.ScreenEvent;
import app.events3.RxFactory;
import app.factory2.ObservableFactory;
import app.factory2.ScreenIntentFactory;
import app.factory2.ScreenResultConsumer;
import app.icon.IconMapper;
import app.image.TypedHolder;
import app.links.DisambiguationConsumer;
import app.cards.LinkOpener;
import app.links.ScreenLauncher;
import app.menu.MenuItem2;
import app.menu.MenuModel;
import app.menudata.MenuRepository;
import app.order.events.MenuEvent;
import app.order.events.MenuEventPair;
import app.order.ui.MenuAction;
import app.payment.SessionMapper;
import app.payment.bankaccount.TaggedDelegate;
import app.permission.ScreenController;
import app.preference.PreferenceHolder;
import app.prefs.PreferenceCache;
import app.rx.Completable;
import app.rx.Disposable;
import app.rx.DisposableSet;
import reactive.Scheduler;
import app.rx.Flowable;
import app.rx.Observable;
import app.rx.ObservableSource;
import app.rx.Observer;
import app.rx.completable.ReplayMapperWithRetry;
import app.rx.completable.SchedulerHolder;
import arrays.ArrayFunctionAdapter;
import app.rx.internal.Functions;
import app.rx.observable.ObservableOperator;
import app.rx.observable.ObservableTransformer;
import app.observers.LambdaObserver;
import app.rx.subjects.EventSubject;
import app.rx.subjects.StateSubject;
import app.session.SessionAdapterState;
import app.storage.KeyedFactory;
import app.sync2.PreferenceStore;
import app.wallet.OptionalMapper;
import app.wrapper.TaggedWrapper;

import java.util.Objects;
import java.util.Optional;

public final class MainMenuPresenter extends ScreenController {

    public final OrderBaseScreen lifecycleOwner;
    public MenuModel menuModel;
    public ObservableFactory menuNavigator;
    public app.glue.TaggedDelegate walletRepo;
    public TaggedDelegate driverRepo;
    public TaggedDelegate balanceRepo;
    public app.callbacks3.TaggedDelegate paymentSource;
    public ActiveTripLoader walletSource;
    public AnalyticsRegistry accountSource;
    public ComponentContainer configSource;
    public PreferenceHolder preferences;
    public TaggedWrapper eventLogger;
    public String driverUrl;
    public boolean onboardingPending;

    public MainMenuPresenter(TypedHolder screen, OrderBaseScreen lifecycleActivity) {
        super(screen);
        this.lifecycleOwner = lifecycleActivity;
        eventFactory = new EnumPairFactory(3);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        // Account state for the order menu; the same chain is built again at the driver list
        // below, so each list holds its own upstream subscription.
        Observable accountState = ((CollectionLoader) accountSource.context).observe().map(new CardRuleMapper(29));
        Observable configState = configSource.observeConfig();
        CommonCallbacks configMapper = new CommonCallbacks(26);
        // Pairs the account state with the mapped config; it takes the second slot of the
        // nine-source combination.
        Observable orderMenuState = Observable.combine(accountState,
                RxFactory.wrapObservable(new ObservableOperator(configState, configMapper, 3)), new FunctionAdapters(14));
        StateSubject balanceState = ((ConfigBinder) balanceRepo.delegate).store.subject;
        // Starting with an empty Optional gives the account slot a value before any account
        // arrives.
        Observable accountUpdates = accountSource.observeAccount().withDefault(Optional.empty());
        Observable driverState = driverRepo.observeState();
        FunctionAdapters driverMapper = new FunctionAdapters(15);
        Observable driverFlags = RxFactory.wrapObservable(new ObservableOperator(driverState, driverMapper, 3));
        Boolean initialValue = Boolean.FALSE;
        // Prefixing FALSE gives the driver slot a value from subscription on, before the driver
        // repository reports anything.
        Observable driverEnabled = Observable.concat(Observable.just(initialValue), driverFlags);
        TaggedDelegate connectionRepo = driverRepo;
        ConnectionEvents events = ((ConnectionState) connectionRepo.delegate).events;
        // Added and changed events are merged first, then removed and cleared below, so all four
        // kinds of connection event feed one stream.
        Observable firstEvents = Observable.merge(events.added, events.changed);
        ConnectionEvents laterEvents = ((ConnectionState) connectionRepo.delegate).events;
        Observable allEvents = Observable.merge(firstEvents, Observable.merge(laterEvents.removed, laterEvents.cleared));
        CardRuleMapper eventFilter = new CardRuleMapper(6);
        // The merged events are filtered first and then mapped, so only events that pass the
        // filter reach the mapper.
        Observable filteredEvents = RxFactory.wrapObservable(new ObservableTransformer(allEvents, eventFilter, 5));
        CardRuleMapper eventMapper = new CardRuleMapper(7);
        Observable mappedEvents = RxFactory.wrapObservable(new ObservableOperator(filteredEvents, eventMapper, 3));
        SchedulerHolder initialSignal = SchedulerHolder.INSTANCE;
        // The leading SchedulerHolder.INSTANCE lets this slot emit once at subscription, even if
        // no connection event ever occurs.
        Observable connectionChanges = Observable.concat(Observable.just(initialSignal), mappedEvents);
        Observable walletState = walletSource.observe();
        PreferenceCache cache = preferences.store.cache;
        // computeIfAbsent reuses the cache's subject for this key and creates one only on first
        // use. handleAction later looks up subjects in the same map with a plain get.
        Observable onboardingPreference = (Observable) cache.subjects.computeIfAbsent("ONBOARDING_WALLET_KEY",
                new KeyedFactory(6, cache, "ONBOARDING_WALLET_KEY"));
        OptionalMapper onboardingMapper = new OptionalMapper(29);
        Observable onboardingState = RxFactory.wrapObservable(new ObservableOperator(onboardingPreference, onboardingMapper, 3));
        StateSubject walletSubject = ((PendingState) walletRepo.delegate).subject;
        // As with driverEnabled, FALSE is emitted before the wallet subject's own values.
        Observable walletCreated = Observable.concat(Observable.just(initialValue), walletSubject);
        StateSubject paymentSubject = (StateSubject) ((SessionAdapterState) paymentSource.delegate).holder.subject;
        SessionMapper paymentMapper = new SessionMapper(20);
        Observable paymentState = RxFactory.wrapObservable(new ObservableOperator(paymentSubject, paymentMapper, 3));
        // Mode 2 of MenuItemsHandler combines the nine values; mode 0 below consumes the result.
        MenuItemsHandler menuItemsCombiner = new MenuItemsHandler(this, 2);
        // The messages number the sources in the same order as the array below, so a failure names
        // the slot that was null.
        Objects.requireNonNull(balanceState, "source1 is null");
        Objects.requireNonNull(orderMenuState, "source2 is null");
        Objects.requireNonNull(accountUpdates, "source3 is null");
        Objects.requireNonNull(driverEnabled, "source4 is null");
        Objects.requireNonNull(connectionChanges, "source5 is null");
        Objects.requireNonNull(walletState, "source6 is null");
        Objects.requireNonNull(onboardingState, "source7 is null");
        Objects.requireNonNull(walletCreated, "source8 is null");
        Objects.requireNonNull(paymentState, "source9 is null");
        // The menu items are rebuilt whenever any of the nine sources emits
        Observable menuItems = Observable.combineArray(new ObservableSource[]{balanceState, orderMenuState, accountUpdates,
                driverEnabled, connectionChanges, walletState, onboardingState, walletCreated, paymentState},
                new ArrayFunctionAdapter(menuItemsCombiner), Flowable.BUFFER_SIZE);
        MenuItemsHandler menuItemsConsumer = new MenuItemsHandler(this, 0);
        // Errors from either list go to the default handler, and the same handler serves both
        // observers.
        ErrorHandler errorHandler = Functions.defaultErrorHandler;
        LambdaObserver menuItemsObserver = new LambdaObserver(menuItemsConsumer, errorHandler);
        menuItems.subscribe(menuItemsObserver);

        // The driver list repeats the account and config pairing from above but uses combiner 13
        // instead of 14 and feeds handler mode 1.
        Observable driverAccountState = ((CollectionLoader) accountSource.context).observe().map(new CardRuleMapper(29));
        Observable driverConfigState = configSource.observeConfig();
        CommonCallbacks driverConfigMapper = new CommonCallbacks(26);
        Observable driverMenuItems = Observable.combine(driverAccountState,
                RxFactory.wrapObservable(new ObservableOperator(driverConfigState, driverConfigMapper, 3)), new FunctionAdapters(13));
        MenuItemsHandler driverMenuConsumer = new MenuItemsHandler(this, 1);
        LambdaObserver driverMenuObserver = new LambdaObserver(driverMenuConsumer, errorHandler);
        driverMenuItems.subscribe(driverMenuObserver);
        // Both observers are registered so that disposing the controller ends both subscriptions.
        Disposable[] subscriptions = {menuItemsObserver, driverMenuObserver};
        disposables.addAll(subscriptions);
    }

    @Override
    public final void handleAction(ScreenEvent event) {
        // Only a MenuEventPair is accepted here; any other ScreenEvent fails the cast.
        EnumAndPayload eventPair = (MenuEventPair) event;
        Enum eventType = eventPair.type;
        Object payload = eventPair.payload;
        // Ordinal 0 carries a MenuItem2 payload (an item click); ordinal 1 carries a Boolean
        // payload. Other ordinals fall through with no effect.
        int action = ((MenuEvent) eventType).ordinal();
        if (action != 0) {
            // The counter moves only when the payload is TRUE and driverUrl is set; a null payload
            // fails while unboxing.
            if (action == 1 && (Boolean) payload && driverUrl != null) {
                // Counts how often the become-a-driver entry was shown, up to 10 times
                PreferenceStore store = preferences.store;
                int counter = store.getInt("BECOME_DRIVER_SHOWN_TIMES", 0);
                // Example: a stored 9 passes and writes "10"; the next call reads 10, fails the
                // test and writes nothing.
                if (counter < 10) {
                    String shownTimes = String.valueOf(counter + 1);
                    PreferenceCache cache = store.cache;
                    cache.editor.putString("BECOME_DRIVER_SHOWN_TIMES", shownTimes);
                    Observer observer = (EventSubject) cache.subjects.get("BECOME_DRIVER_SHOWN_TIMES");
                    // Subscribers are notified only if a subject for this key already exists in
                    // the cache; otherwise only the editor holds the new value.
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(shownTimes));
                        return;
                    }
                }
            }
        } else {
            MenuItem2 selectedItem = (MenuItem2) payload;
            String itemName = selectedItem.name();
            int analyticsFlags = CarouselAnalytics.flags;
            // The click is tracked with the item name before dispatch, so items with ordinals
            // above 7 are logged even though the switch does nothing for them.
            EventBase.trackWith("Menu_ItemClick", new StringEventWriter(itemName, 0));
            int itemIndex = selectedItem.ordinal();
            DisposableSet disposableSet = disposables;
            OrderBaseScreen owner = lifecycleOwner;
            // Each case launches a screen through menuNavigator and adds the subscribed result to
            // disposables, so an unfinished launch is cancelled along with the controller.
            switch (itemIndex) {
                case 0: {
                    ObservableFactory nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenIntentFactory(nav, 2), new ScreenResultConsumer(nav, 9)).subscribe());
                    return;
                }
                case 1: {
                    ScreenNavigator nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new LinkOpener(nav, null, 1), new DisambiguationConsumer(nav, 11)).subscribe());
                    return;
                }
                case 2: {
                    EventBase.track("Wallet_Menu");
                    // Onboarding is shown only when onboardingPending is set and no value is
                    // stored under ONBOARDING_WALLET_KEY; otherwise the wallet screen opens
                    // directly.
                    if (onboardingPending && preferences.store.getString("ONBOARDING_WALLET_KEY", null) == null) {
                        ObservableFactory nav = menuNavigator;
                        Completable onboarding = nav.launch(owner, new ScreenIntentFactory(nav, 9), new ScreenResultConsumer(nav, 22));
                        DispatchRunnable onboardingDone = new DispatchRunnable(this, 8);
                        // DispatchRunnable mode 8 is attached to the onboarding Completable, so it
                        // runs in the onboarding chain before the wallet screen is launched.
                        Completable walletCheck = RxFactory.wrapCompletable(new ReplayMapperWithRetry(onboarding, onboardingDone, 0));
                        ObservableFactory walletNav = menuNavigator;
                        // andThen launches the wallet screen, with the same factory modes 7 and 19
                        // as the direct path, only once walletCheck completes.
                        disposableSet.addAll(walletCheck.andThen(walletNav.launch(owner, new ScreenIntentFactory(walletNav, 7),
                                new ScreenResultConsumer(walletNav, 19))).subscribe());
                        return;
                    }
                    ObservableFactory nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenIntentFactory(nav, 7), new ScreenResultConsumer(nav, 19)).subscribe());
                    return;
                }
                case 3: {
                    ObservableFactory nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenIntentFactory(nav, 1), new ScreenResultConsumer(nav, 6)).subscribe());
                    return;
                }
                case 4: {
                    ObservableFactory nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenIntentFactory(nav, 0), new ScreenResultConsumer(nav, 5)).subscribe());
                    return;
                }
                case 5: {
                    ObservableFactory nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenIntentFactory(nav, 5), new ScreenResultConsumer(nav, 14)).subscribe());
                    return;
                }
                case 6: {
                    ScreenNavigator nav = menuNavigator;
                    disposableSet.addAll(nav.launch(owner, new ScreenLauncher(nav, 1), new DisambiguationConsumer(nav, 9)).subscribe());
                    return;
                }
                case 7:
                    EventBase.track("Menu_BecomeADriver");
                    // The URL is sent as a command to the screen rather than launched through
                    // menuNavigator.
                    sendCommand(MenuAction.OPEN_URL, driverUrl);
                    return;
                default:
                    break;
            }
        }
    }

    @Override
    public final void initialize() {
        // Every dependency comes from the session component; checkNotNull makes a missing provider
        // fail here rather than in subscribeEvents.
        AppComponent dependencyGraph = host.session.component;
        CoreModule coreModule = dependencyGraph.coreModule;
        SessionState analytics = coreModule.getAlHelper();
        ComposeUtils.checkNotNull(analytics);
        this.screenAnalytics = analytics;
        DataModule dataModule = dependencyGraph.dataModule;
        this.driverRepo = dataModule.createLocalBinder();
        this.walletSource = dependencyGraph.getDriverProfile();
        ObservableFactory navigator = dependencyGraph.navigationModule.getOmService();
        ComposeUtils.checkNotNull(navigator);
        this.menuNavigator = navigator;
        this.accountSource = dependencyGraph.createCheckoutFlow();
        this.configSource = dependencyGraph.createBookingState();
        this.paymentSource = dependencyGraph.createSessionAdapter();
        PreferenceStore settings = dependencyGraph.coreModule.getSettingsProvider();
        ComposeUtils.checkNotNull(settings);
        // subscribeEvents and handleAction reach the settings store through preferences.store.
        this.preferences = new PreferenceHolder(settings, 0);
        PendingState walletState = (PendingState) dataModule.walletStateProvider.get();
        // subscribeEvents unwraps these delegates again by casting them back to PendingState and
        // ConfigBinder.
        this.walletRepo = new app.glue.TaggedDelegate(walletState, 18);
        ConfigBinder configBinder = (ConfigBinder) dataModule.configProvider.get();
        ComposeUtils.checkNotNull(configBinder);
        this.balanceRepo = new TaggedDelegate(configBinder, 19);
        MenuRepository menuRepository = coreModule.getMenuRepository();
        ComposeUtils.checkNotNull(menuRepository);
        Scheduler executor = coreModule.getExecutor();
        ComposeUtils.checkNotNull(executor);
        IconMapper iconMapper = coreModule.getIconMapper();
        ComposeUtils.checkNotNull(iconMapper);
        // The view model is built only here; createViewModel returns this field, so it is null
        // until initialize has run.
        menuModel = new MenuModel(menuRepository, executor, iconMapper);
        eventLogger = dependencyGraph.createEventLogger();
    }

    @Override
    public final MenuModel createViewModel() {
        return menuModel;
    }

    @Override
    public final String getTag() {
        return null;
    }

}
