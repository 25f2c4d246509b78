/*
 * Runs the customer wallet screen: it shows the selected payment method, balances and cards, and
 * starts the payment-method creation flow. inject resolves repositories from the DI component and
 * must run before onStart, which subscribes to them. onStart optionally opens a payment-processing
 * dialog, then combines the selected payment, payment methods, wallet settings, payment states,
 * balances and cards into view callbacks. startPaymentRequest pushes a PaymentMethodInfo through a
 * fixed chain of callback stages. onAction either refills pendingPaymentRequest and restarts that
 * chain, or navigates, updates selectedPaymentSubject, or toggles dialogs. selectedPaymentSubject,
 * pendingPaymentRequest, merchants and paymentMethods are the state shared between these paths.
 */
package app.customer2;

import adapters.LookupAdapter;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;
import enumvalue.wrapper.ResultBundle;
import analytics.events.CarouselAnalytics;
import app.base3.OrderBaseScreen;
import consumers.EmptyConsumer;
import app.core5.ComposeUtils;
import app.order.ui.ItemsSelection;
import commands.WalletCommand;
import app.order.ui.WalletSection;
import completable.CompletableFromMaybe;
import components.ZooKeeperFacade;
import app.support2.AbstractApiClientFactory;
import core.CoreServices;
import core.PaymentPreferences;
import app.di.AppComponent;
import disposables.CompositeDisposable;
import disposables.Disposable;
import errors.OnErrorMissingConsumer;
import events.WalletAction;
import events.WalletActionEvent;
import app.graphics.DispatchingHandler;
import helpers.EmptyAction;
import helpers.Functions;
import lists.ListMappers;
import mappers.OptionalMappers;
import maybe.MaybeErrorFilter;
import maybe.MaybeMapping;
import maybe.MaybeWrapping;
import model.Currency2;
import app.payment6.EntityId;
import money.CurrencyInfo;
import app.factory2.LeftRightTransitionSupplier;
import app.factory2.ObservableFactory;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ScreenTransitionSupplier;
import observable.ObservableFiltering;
import observable.ObservableMapping;
import observable.ObservablePeek;
import observers.ConsumerObserver;
import app.payment.PaymentMethodInfo;
import app.payment.PaymentRequest;
import plugins.RxJavaPlugins;
import predicates.TruePredicate;
import app.sync2.PreferenceStore;
import customer.referral.ReferralPresenter;
import analytics.tracker.AnalyticsRegistry;
import repositories.RepositoryAdapter;
import app.sync.Maybe;
import app.sync.Observable;
import app.image.TypedHolder;
import app.cards.ComponentContainer;
import services.OrderManager;
import app.session.SessionComponent;
import app.address.AccountStreamFactory;
import app.address.CollectionLoader;
import app.address.EntryLookup;
import app.address.RecordLoader;
import app.address.SingleValueLookup;
import app.address.TripStreamFactory;
import subjects.BehaviorSubject;
import tracking.EventBase;
import transformers.SchedulerTransformer;
import util.Pair;
import app.dispatch5.ActiveTripLoader;
import wallet.WalletSettings;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class CustomerWalletPresenter extends OrderBaseScreen {
    public CoreServices coreServices;
    public ReferralPresenter referralPresenter;
    public ActiveTripLoader walletState;
    public RepositoryAdapter paymentMethodsSource;
    public LookupAdapter paymentRequestFactory;
    public RepositoryAdapter merchantSource;
    public RepositoryAdapter cardSource;
    public RepositoryAdapter bankSource;
    public RepositoryAdapter walletSource;
    public AnalyticsRegistry locationSource;
    public OrderManager orderManager;
    public ComponentContainer walletSource2;
    public WalletSettings walletSettings;
    public ObservableFactory transactionsRepository;
    public PaymentPreferences accountsRepository;
    /**
     * Cleared at the start of every request. Actions 5 and 7 fill one field of it and resubmit it,
     * so they need it to have been set again after that clearing.
     */
    public PaymentMethodInfo pendingPaymentRequest;
    /**
     * Offered to the view in action 6 as an ItemsSelection built with the flag false.
     */
    public Collection merchants;
    /** The company last chosen in the wallet's create flow. */
    public companies.Company company;
    /**
     * Passed to the payment-methods screen opened from wallet section 0.
     */
    public List paymentMethods;
    /**
     * Starts as Optional.empty(), so the streams built from it in onStart emit before the user
     * selects anything; action 2 pushes each new selection.
     */
    public final BehaviorSubject selectedPaymentSubject = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Inverted into SET_BACK_AS_CROSS: true shows an arrow, so the cross flag is false.
     */
    public final boolean showBackAsArrow;
    public EntityId selectedPayment;
    /**
     * When non-null, every onStart shows the processing dialog and watches payment updates.
     */
    public final PaymentRequest paymentProcessingArgs;

    public CustomerWalletPresenter(TypedHolder typedHolder, boolean showBackAsArrow, EntityId selectedPayment,
            PaymentRequest paymentProcessingArgs) {
        super(typedHolder);
        this.showBackAsArrow = showBackAsArrow;
        this.selectedPayment = selectedPayment;
        this.paymentProcessingArgs = paymentProcessingArgs;
        viewFactory = new ScreenLayouts(7);
    }

    @Override
    public final void inject(AppComponent component) {
        ZooKeeperFacade session = component.zkComponent;
        CoreServices coreServices = session.coreServices();
        ComposeUtils.checkNotNull(coreServices);
        this.coreServices = coreServices;
        ResultBundle accountManager = session.resultBundle();
        ComposeUtils.checkNotNull(accountManager);
        this.referralPresenter = new ReferralPresenter(accountManager);
        this.walletState = component.createDriverProfile();
        SessionComponent config = component.configComponent;
        this.paymentMethodsSource = config.createLocalBinder();
        SingleValueLookup configProvider = (SingleValueLookup) config.localStore.get();
        ComposeUtils.checkNotNull(configProvider);
        this.paymentRequestFactory = new LookupAdapter(configProvider, 21);
        TripStreamFactory merchantRepository = (TripStreamFactory) config.remoteStore.get();
        ComposeUtils.checkNotNull(merchantRepository);
        this.merchantSource = new RepositoryAdapter(merchantRepository, 17);
        RecordLoader favoritesRepository = (RecordLoader) config.queryCache.get();
        ComposeUtils.checkNotNull(favoritesRepository);
        this.cardSource = new RepositoryAdapter(favoritesRepository, 16);
        EntryLookup geocodingRepository = (EntryLookup) config.storageProvider.get();
        ComposeUtils.checkNotNull(geocodingRepository);
        this.bankSource = new RepositoryAdapter(geocodingRepository, 20);
        AccountStreamFactory accountStreams = (AccountStreamFactory) config.dispatchCache.get();
        ComposeUtils.checkNotNull(accountStreams);
        this.walletSource = new RepositoryAdapter(accountStreams, 18);
        this.locationSource = component.createCheckoutFlow();
        this.orderManager = component.createOrderManager();
        this.walletSource2 = component.createBookingState();
        this.walletSettings = component.createDispatchClient();
        ObservableFactory transactionsRepository = component.dataComponent.observableFactory();
        ComposeUtils.checkNotNull(transactionsRepository);
        this.transactionsRepository = transactionsRepository;
        PreferenceStore preferenceStore = component.zkComponent.preferenceStore();
        ComposeUtils.checkNotNull(preferenceStore);
        // Wraps the session preference store; onStart reaches the raw store through it to clear
        // the payment order entries.
        this.accountsRepository = new PaymentPreferences(preferenceStore);
    }

    @Override
    public final void onStart() {
        EmptyAction emptyAction = Functions.EMPTY_ACTION;
        super.onStart();
        dispatch(WalletCommand.SET_BACK_AS_CROSS, !showBackAsArrow);
        CompositeDisposable compositeDisposable = this.disposables;
        PaymentRequest paymentRequest = paymentProcessingArgs;
        // This runs on every start while processing arguments exist, so the two stored payment
        // order entries are removed each time before the dialog opens.
        if (paymentRequest != null) {
            PreferenceStore preferenceStore = accountsRepository.store;
            preferenceStore.remove("PAYMENT_ORDER_ID");
            preferenceStore.remove("PAYMENT_ORDER_KEY");
            dispatch(WalletCommand.SHOW_PAYMENT_PROCESSING_DIALOG, paymentRequest.currency);
            // Filtered cache updates run WalletCallbacks(8) on each item and WalletCallbacks(9) on
            // error; only the outer subscription is stored for disposal.
            BehaviorSubject paymentUpdates = ((CollectionLoader) locationSource.delegate).cache.updates;
            Observable filteredUpdates = RxJavaPlugins.onAssembly(
                    new ObservableFiltering(paymentUpdates, new PresenterFunctions(27), 5));
            WalletCallbacks onUpdate = new WalletCallbacks(this, 8);
            EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
            Observable withUpdate = RxJavaPlugins.onAssembly(
                    new ObservablePeek(filteredUpdates, onUpdate, emptyConsumer, emptyAction));
            WalletCallbacks onError = new WalletCallbacks(this, 9);
            compositeDisposable.addAll(RxJavaPlugins.onAssembly(
                    new ObservablePeek(withUpdate, emptyConsumer, onError, emptyAction)).subscribe());
        }
        Observable selected = selectedPaymentSubject;
        Observable selectedMapped = RxJavaPlugins.onAssembly(
                new ObservableMapping(selected, new OptionalMappers(29), 3));
        // flatMap with Integer.MAX_VALUE places no limit on concurrent inner streams; unlike
        // switchMap, a new selection does not cancel the lookup for an earlier one.
        Observable selectedDetails = selected.flatMap(new WalletCallbacks(this, 14), Integer.MAX_VALUE);
        Observable paymentMethodUpdates = paymentMethodsSource.observe();
        // combineLatest emits only after all four sources have emitted once, and then on any
        // change, passing the latest four values to WalletCallbacks(11).
        Observable combined = Observable.combineLatest(selectedMapped, selectedDetails,
                RxJavaPlugins.onAssembly(new ObservableMapping(paymentMethodUpdates, new PresenterFunctions(28), 3)),
                walletSettings.observe(), new WalletCallbacks(this, 11));
        WalletCallbacks onCombined = new WalletCallbacks(this, 12);
        OnErrorMissingConsumer onErrorMissing = Functions.ON_ERROR_MISSING;
        ConsumerObserver combinedObserver = new ConsumerObserver(onCombined, onErrorMissing);
        combined.subscribe(combinedObserver);
        Observable paymentStates = ((CollectionLoader) locationSource.delegate).observe();
        Observable balances = RxJavaPlugins.onAssembly(
                new ObservableMapping(walletSource2.observeBalance(), new ListMappers(28), 3));
        Observable cards = RxJavaPlugins.onAssembly(
                new ObservableMapping(walletSource2.observeCards(), new ListMappers(27), 3));
        Observable walletContent = Observable.combineLatest(paymentStates, balances, cards, new PresenterFunctions(29));
        ConsumerObserver walletObserver = new ConsumerObserver(new WalletCallbacks(this, 13), onErrorMissing);
        walletContent.subscribe(walletObserver);
        Observable paymentStateUpdates = ((CollectionLoader) locationSource.delegate).observe();
        Observable distinctStates = RxJavaPlugins.onAssembly(
                new ObservableFiltering(paymentStateUpdates, new WalletFilter(0), 5)).distinctUntilChanged();
        ConsumerObserver stateObserver = new ConsumerObserver(new WalletCallbacks(this, 7), onErrorMissing);
        distinctStates.subscribe(stateObserver);
        compositeDisposable.addAll(combinedObserver, walletObserver, stateObserver);
    }

    /**
     * Stages 10, 19, 20, 21, 1 to 6 and 15 to 17 run in sequence on the one wrapped value. The
     * chain is then composed with the screen's schedulers, given an error filter whose predicate
     * accepts every error, and delivered to WalletCallbacks(18).
     */
    public final void startPaymentRequest(PaymentMethodInfo paymentMethodInfo) {
        this.pendingPaymentRequest = null;
        // The request passes through each processing stage in this order.
        Maybe request = Maybe.just(paymentMethodInfo);
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 10), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 19), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 20), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 21), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 1), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 2), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 3), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 4), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 5), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 6), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 15), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 16), 0));
        request = RxJavaPlugins.onAssembly(new MaybeMapping(request, new WalletCallbacks(this, 17), 0));
        Maybe scheduled = request.compose(new SchedulerTransformer(this.schedulers, 28));
        TruePredicate alwaysTrue = Functions.ALWAYS_TRUE;
        Disposable[] requestDisposables = {RxJavaPlugins.onAssembly(new MaybeErrorFilter(scheduled, alwaysTrue, 1))
                .subscribe(new WalletCallbacks(this, 18), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)};
        // Each call adds a new disposable to the composite, so repeated requests all stay
        // registered until the composite is disposed.
        this.disposables.addAll(requestDisposables);
    }

    @Override
    public final void onAction(ActionCode actionCode) {
        // Accepts only WalletActionEvent; the payload's type depends on the ordinal and is cast
        // per case.
        EnumAndPayload resolvedAction = (WalletActionEvent) actionCode;
        Enum action = resolvedAction.action;
        Object actionPayload = resolvedAction.payload;
        CompositeDisposable compositeDisposable = this.disposables;
        switch (((WalletAction) action).ordinal()) {
            case 0:
                goBack();
                return;
            case 1: {
                ObservableFactory factory = this.transactionsRepository;
                // Action 1 opens another screen through the factory; the subscription is kept so
                // it is disposed with the screen.
                compositeDisposable.addAll(factory.open(this, new LeftRightTransitionSupplier(factory, 13),
                        new ScreenRouteConsumer(factory, 29)).subscribe());
                return;
            }
            case 2:
                // The payload must be an Optional. Its content is cast to EntityId and rewrapped,
                // for example Optional.of(id) gives Optional.of(id) and empty stays empty.
                selectedPaymentSubject.onNext(Optional.ofNullable((EntityId) ((Optional) actionPayload).orElse(null)));
                return;
            case 3: {
                int marker = CarouselAnalytics.initMarker;
                EventBase.track("Wallet_CreateNew");
                // A blank PaymentMethodInfo starts the creation flow from its first stage.
                startPaymentRequest(new PaymentMethodInfo());
                return;
            }
            case 4: {
                // The payload is a Pair of owner id and Currency2. The currency is converted
                // before the request starts with both fields set.
                Pair pair = (Pair) actionPayload;
                PaymentMethodInfo info = new PaymentMethodInfo();
                PaymentMethodInfo paymentMethodInfo = info;
                paymentMethodInfo.ownerId = (EntityId) pair.first;
                paymentMethodInfo.currency = AbstractApiClientFactory.convert((Currency2) pair.second);
                startPaymentRequest(info);
                return;
            }
            case 5:
                pendingPaymentRequest.methodId = (EntityId) actionPayload;
                startPaymentRequest(pendingPaymentRequest);
                return;
            case 6:
                dispatch(WalletCommand.REQUEST_MERCHANT, new ItemsSelection(merchants, false));
                return;
            case 7:
                pendingPaymentRequest.currency = (CurrencyInfo) actionPayload;
                startPaymentRequest(pendingPaymentRequest);
                return;
            case 8: {
                // Section 0 opens payment methods, 1 opens default tip and 3 opens transaction
                // history. Section 2 and any other ordinal reach the break and do nothing.
                int ordinal = ((WalletSection) actionPayload).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            break;
                        }
                        int marker = CarouselAnalytics.initMarker;
                        EventBase.track("Wallet_TransactionsHistory");
                        // firstElement takes one value; the subject always holds one, so this is
                        // the current selection and later selections are ignored.
                        Maybe firstSelection = selectedPaymentSubject.firstElement();
                        DispatchingHandler handler = new DispatchingHandler(19);
                        Maybe mapped = RxJavaPlugins.onAssembly(new MaybeMapping(firstSelection, handler, 0));
                        Maybe wrapped;
                        if (mapped != null) {
                            wrapped = RxJavaPlugins.onAssembly(mapped);
                        } else {
                            Objects.requireNonNull(mapped, "source is null");
                            wrapped = RxJavaPlugins.onAssembly(new MaybeWrapping(mapped, 1));
                        }
                        WalletCallbacks onSelection = new WalletCallbacks(this, 0);
                        compositeDisposable.addAll(RxJavaPlugins.onAssembly(
                                new CompletableFromMaybe(5, wrapped, onSelection)).subscribe());
                        return;
                    }
                    int marker = CarouselAnalytics.initMarker;
                    EventBase.track("Wallet_DefaultTip");
                    ObservableFactory factory2 = this.transactionsRepository;
                    compositeDisposable.addAll(factory2.open(this, new LeftRightTransitionSupplier(factory2, 14),
                            new ScreenLaunchConsumer(factory2, 4)).subscribe());
                    return;
                }
                int marker = CarouselAnalytics.initMarker;
                EventBase.track("Wallet_PaymentMethods");
                ObservableFactory factory3 = this.transactionsRepository;
                List list = paymentMethods;
                compositeDisposable.addAll(factory3.open(this, new ScreenTransitionSupplier(factory3, list, 6),
                        new ScreenLaunchConsumer(factory3, 10)).subscribe());
                return;
            }
            case 9:
                // Action 9 closes the processing dialog opened in onStart.
                trigger(WalletCommand.HIDE_PAYMENT_PROCESSING_DIALOG);
                return;
            default:
                break;
        }
    }

    @Override
    public final String getTag() {
        return "CustomerWallet";
    }
}
