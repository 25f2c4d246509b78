/*
 * Manages the state of a wallet top-up screen for a single PaymentMethodInfo request passed to the
 * constructor. initialize pulls dependencies from the session component and builds one delegate
 * per payment method. subscribeEvents then emits the initial UI state, subscribes to wallet
 * options and network balance, and starts the provider-list chains that match the request's
 * status. onAction handles four action ordinals in turn: close, change payment source, new amount
 * and continue. The amount and selectedCard fields are shared by updateContinueButton,
 * refreshPaymentOptions and the continue path, so an amount action must arrive before continue can
 * start a payment.
 */
package app.flow2;

import app.address.AccountStreamFactory;
import app.address.DetailLoader;
import app.address.DriverStreamFactory;
import app.address.EntryLookup;
import app.address.FileTransfer;
import app.address.ItemLoader;
import app.address.RecordLoader;
import app.address.SingleValueLookup;
import app.address.TripStreamFactory;
import app.address.WalletOptionSource;
import app.core.SessionState;
import app.cards.CardBalanceLoader;
import app.cards.CardDetailLoader;
import app.cards.CardFeeLoader;
import app.cards.CardLimitLoader;
import app.cards.CardServiceLoader;
import app.cards.CardStatusLoader;
import app.cards.CardTermsLoader;
import app.cards.ComponentContainer;
import app.cards.LinkOpener;
import app.cards.PaymentMethodMapper;
import app.cards.SourceFetcher;
import app.cards.WalletLookup;
import app.image.TypedHolder;
import app.core2.DispatchingCallback;
import app.core5.ComposeUtils;
import app.di4.AppComponent;
import app.events.PaymentAccountEvent;
import app.events.TopUpEvent;
import app.factory.ComponentFactory;
import app.factory.PaymentFlow;
import app.factory.ScreenRouter;
import app.factory2.ObservableFactory;
import app.flow.ScreenHandler;
import app.mapping.ResultMapper;
import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;
import app.payment.MerchantGateways;
import app.payment.PaymentMethodInfo;
import app.payment.bankaccount.TaggedDelegate;
import app.payment4.PaymentCard;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.permission.ExtendedScreenController;
import app.processing.FlowProcessor;
import session.BaseClient;
import app.session.SessionComponent;
import app.tracking.EventBase;
import app.ui.events.TopUpAction;
import app.wallet.WalletRepository;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ActionProcessor;
import enumvalue.wrapper.EnumAndPayload;

import java.util.ArrayList;

/**
 * Overrides subscribeEvents, onAction, createViewModel, getTag and initialize. Throughout, it uses
 * the inherited disposables container, emitEvent/emitEventWithData, injector and finish2.
 */
public final class TopUpViewModel extends ExtendedScreenController {

    /**
     * Card chosen by the user. For BY_CARD this must be non-null before continue is enabled. It is
     * passed as-is, possibly null, to the limit lookup and to the PaymentFlow built on continue.
     */
    public PaymentCard selectedCard;

    public Boolean isSubmitting = Boolean.FALSE;

    /**
     * Bounds that the continue action checks inclusively. A null bound skips its check, so with
     * both bounds null any non-null amount, even zero, goes on to the payment flow.
     */
    public Money minAmount;
    public Money maxAmount;

    public WalletRepository walletRepository;
    /**
     * Rebuilt on every amount action from the Long payload and the request's currency. It stays
     * null until the first amount action, and while null it blocks both the continue button and
     * the continue action.
     */
    public Money amount;

    /**
     * Assigned once in the constructor. Its status picks the branch in subscribeEvents and
     * onAction, and its gateway and paymentType feed every provider-list request.
     */
    public final PaymentMethodInfo topUpRequest; // сохраняем для внутреннего использования
    /**
     * Queried by refreshPaymentOptions with the request, the current amount and the selected card
     * after each amount change.
     */
    public WalletLookup topUpLimitChecker;

    /**
     * Holds one delegate per payment method, each built in initialize from a differently typed
     * provider object and an integer tag. mtnPayment also serves MPESA and Orange Money through
     * payWithMethod. Two TaggedDelegate classes from different packages are mixed here, so a
     * reassignment must match the declared field type.
     */
    public TaggedDelegate cardPayment;
    public TaggedDelegate applePayPayment;
    public app.glue.TaggedDelegate pixPayment;
    public TaggedDelegate mtnPayment;
    public app.glue.TaggedDelegate goPayPayment;
    public app.glue.TaggedDelegate danaPayment;
    public app.glue.TaggedDelegate zainCashPayment;
    public TaggedDelegate rahalPayment;
    public TaggedDelegate zaltevexPayment;
    public TaggedDelegate idealPayment;
    /**
     * Source for fetchNetworkBalance in subscribeEvents. Its output is filtered with the request's
     * provider and currency before it reaches PaymentCallback 12.
     */
    public ComponentContainer walletBalance;
    /**
     * Used as a LinkOpener to open the card-change route, and as the owner of the FlowProcessor
     * that runs the payment on continue.
     */
    public ObservableFactory topUpProcessor;

    /**
     * Records Wallet_CardTopupChosen unconditionally, so the event fires for every payment status,
     * not only card top-ups.
     */
    public TopUpViewModel(TypedHolder key, PaymentMethodInfo request) {
        super(key);
        this.topUpRequest = request;
        EventBase.trackEvent("Wallet_CardTopupChosen");

        this.eventFactory = new TopUpCompletedAction(5);
    }


    /**
     * Calls super first, then pushes the initial screen state and starts the subscriptions. It
     * dereferences walletRepository, walletBalance and the payment delegates, which initialize
     * assigns, so initialize must run before this method.
     */
    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();

        // сохраняем локальную переменную
        PaymentMethodInfo request = this.topUpRequest;

        // The currency comes from the paymentType code. When paymentType is null, null is sent
        // here, and the same null currency is used in both filters below.
        emitEventWithData(TopUpAction.SET_CURRENCY, request.paymentType != null ? Currency2.fromCode(request.paymentType.code) : null);

        // One TRUE value serves both the cross-style back button event and the continue-button
        // text event.
        Boolean bool = Boolean.TRUE;

        emitEventWithData(TopUpAction.SHOW_BACK_AS_CROSS, bool);
        emitEventWithData(TopUpAction.SET_CONTINUE_BUTTON_TEXT, bool);


        WalletRepository repository = this.walletRepository;

        EntityId merchant = request.merchant;
        app.messages.Currency2 currency = request.paymentType;

        Currency2 paymentCurrency = currency != null
            ? Currency2.fromCode(currency.code)
            : null;

        // repository.source is cast to WalletOptionSource, and any other type there throws
        // ClassCastException. The loaded options pass through two stages before subscription:
        // first DispatchingCallback with the merchant and currency, then PaymentCallback 10. Final
        // values reach PaymentCallback 11, and failures go to the shared error consumer.
        e90.l paymentOptions = ((WalletOptionSource) repository.source).loadAll();

        e90.l filteredOptions = xa.g_2.p(new r90.i0_2(
            paymentOptions,
            new DispatchingCallback(repository, merchant, paymentCurrency, 11),
            3
        ));

        e90.l handledOptions = xa.g_2.p(new r90.i0_2(
            filteredOptions,
            new PaymentCallback(this, 10),
            3
        ));

        PaymentCallback optionsHandler = new PaymentCallback(this, 11);
        bj.b_2 errorConsumer = j90.f_2.e;
        j90.c_2 emptyAction = j90.f_2.c;

        m90.i_2 disposable = new m90.i_2(optionsHandler, errorConsumer);
        handledOptions.e(disposable);

        // This second chain is independent of the first. It filters the network balance by the
        // request's provider rather than its merchant, and ends in PaymentCallback 12.
        ComponentContainer container = this.walletBalance;

        EntityId provider = request.provider;
        app.messages.Currency2 providerCurrency = request.paymentType;

        Currency2 paymentCurrency3 = providerCurrency != null
            ? Currency2.fromCode(providerCurrency.code)
            : null;

        e90.l providersOrError = container.fetchNetworkBalance();

        e90.l filteredOptions2 = xa.g_2.p(new r90.i0_2(
            providersOrError,
            new DispatchingCallback(container, provider, paymentCurrency3, 10),
            3
        ));

        m90.i_2 disposable2 = new m90.i_2(new PaymentCallback(this, 12), errorConsumer);
        filteredOptions2.e(disposable2);

        // Both m90.i_2 instances go to disposables in one call. The method-specific subscription
        // chosen below goes into the same container.
        f90.c_2[] operationDisposables = { disposable, disposable2 };

        disposables.CompositeDisposable disposables = this.disposables;
        disposables.d(operationDisposables);

        // The raw status is sent before branching, so the UI receives the top-up type even when no
        // branch below matches, for example a null status.
        emitEventWithData(TopUpAction.SET_TOP_UP_TYPE, request.status);

        PaymentMethod3 status = request.status;

        // The card path builds its source straight from the card delegate, without the gateway
        // provider lookup used by the other methods. It does not emit HIDE_CARD.
        if (status == PaymentMethod3.BY_CARD) {

            TaggedDelegate delegate = this.cardPayment;

            e90.l methodsSingle = delegate.buildObservable();

            m90.i_2 fetchPaymentMethods = new m90.i_2(
                new PaymentCallback(this, 13),
                errorConsumer
            );

            methodsSingle.e(fetchPaymentMethods);

            disposables.d(fetchPaymentMethods);


        } else {
            // HIDE_CARD is emitted by the Apple Pay, GoPay, DANA and Zain Cash branches after
            // their subscriptions are registered. The branches that call payWith methods do not
            // emit it here.
            TopUpAction topUpAction = TopUpAction.HIDE_CARD;

            PaymentMethod3 applePayType = PaymentMethod3.BY_NATIVE_APPLE_PAY;

            // Both Apple Pay statuses fall to the outer else. Any other status is compared in
            // order below, and a status matching none of them, null included, starts no method
            // subscription.
            if (status != applePayType && status != PaymentMethod3.BY_STRIPE_APPLE_PAY) {
                if (status == PaymentMethod3.BY_PIX) {

                    payWithPix();


                } else if (status == PaymentMethod3.BY_MTN) {


                    // MTN, MPESA and Orange Money share payWithMethod, which always uses the MTN
                    // delegate. The three differ only in the method type passed.
                    payWithMethod(PaymentMethodType.BY_MTN);

                } else if (status == PaymentMethod3.BY_MPESA) {


                    payWithMethod(PaymentMethodType.BY_MPESA);

                } else if (status == PaymentMethod3.BY_ORANGE_MONEY) {


                    payWithMethod(PaymentMethodType.BY_ORANGE_MONEY);

                } else if (status == PaymentMethod3.BY_ZALTEVEX) {

                    payWithZaltevex();

                } else if (status == PaymentMethod3.BY_GOPAY) {

                        // gopay
                    app.glue.TaggedDelegate goPayPayment = this.goPayPayment;

                    // GoPay, DANA and Zain Cash each make a single provider-list request, map it
                    // through a loader built on their own delegate, and end in one PaymentCallback
                    // (15, 17 and 18). This differs from the two-request shape of the payWith
                    // helpers.
                    MerchantGateways gateways = request.gateway;
                    app.messages.Currency2 currency2 = request.paymentType;

                    e90.t_2 providerList = gateways.getProviderList(
                        PaymentMethodType.BY_GOPAY,
                        currency2
                    );

                    CardFeeLoader mapper = new CardFeeLoader(
                        goPayPayment, 1
                    );

                    e90.g_2 observable = xa.g_2.o(new l90.e_2(providerList, mapper, 1));

                    f90.c_2 disposable6 = observable.o(
                        new PaymentCallback(this, 15),
                        errorConsumer,
                        emptyAction
                    );

                    disposables.d(disposable6);

                    emitEvent(topUpAction);

                } else if (status == PaymentMethod3.BY_DANA_E_WALLET) {

                    app.glue.TaggedDelegate danaPayment = this.danaPayment;

                    MerchantGateways gateway2 = request.gateway;
                    app.messages.Currency2 paymentCurrency2 = request.paymentType;

                    e90.t_2 providersSource = gateway2.getProviderList(
                        PaymentMethodType.BY_DANA_E_WALLET,
                        paymentCurrency2
                    );

                    CardServiceLoader mapper2 = new CardServiceLoader(
                        danaPayment, 1
                    );

                    e90.g_2 servicesObservable = xa.g_2.o(new l90.e_2(providersSource, mapper2, 1));

                    f90.c_2 disposable7 = servicesObservable.o(
                        new PaymentCallback(this, 17),
                        errorConsumer,
                        emptyAction
                    );

                    disposables.d(disposable7);

                    emitEvent(topUpAction);

                } else if (status == PaymentMethod3.BY_ZAIN_CASH) {


                    app.glue.TaggedDelegate zainCashPayment = this.zainCashPayment;

                    MerchantGateways gateways = request.gateway;
                    app.messages.Currency2 paymentType = request.paymentType;

                    e90.t_2 providerList = gateways.getProviderList(
                        PaymentMethodType.BY_ZAIN_CASH,
                        paymentType
                    );

                    SourceFetcher mapper = new SourceFetcher(
                        zainCashPayment, 1
                    );

                    e90.g_2 observableSource = xa.g_2.o(new l90.e_2(providerList, mapper, 1));

                    f90.c_2 disposable8 = observableSource.o(
                        new PaymentCallback(this, 18),
                        errorConsumer,
                        emptyAction
                    );

                    disposables.d(disposable8);

                    // Отправить событие для UI
                    emitEvent(topUpAction);

                } else if (status == PaymentMethod3.BY_RAHAL) {

                    payWithRahal();

                } else if (status == PaymentMethod3.BY_IDEAL) {

                    payWithIdeal();
                }
            } else {

                // Native and Stripe Apple Pay share this delegate and callback 14.
                TaggedDelegate applePayPayment = this.applePayPayment;

                MerchantGateways gateways = request.gateway;
                app.messages.Currency2 paymentType = request.paymentType;

                // Given the guard above, any status other than BY_NATIVE_APPLE_PAY that reaches
                // here is BY_STRIPE_APPLE_PAY. The chosen type is used both for the lookup and
                // inside the mapper.
                PaymentMethodType paymentMethodType = status == applePayType
                    ? PaymentMethodType.BY_NATIVE_APPLE_PAY
                    : PaymentMethodType.BY_STRIPE_APPLE_PAY;

                e90.t_2 providerList = gateways.getProviderList(
                    paymentMethodType,
                    paymentType
                );

                PaymentMethodMapper mapper3 = new PaymentMethodMapper(
                    applePayPayment, paymentMethodType, 1
                );

                e90.g_2 observableSource = xa.g_2.o(new l90.e_2(providerList, mapper3, 1));

                f90.c_2 disposable10 = observableSource.o(
                    new PaymentCallback(this, 14),
                    errorConsumer,
                    emptyAction
                );

                disposables.d(disposable10);

                emitEvent(topUpAction);
            }
        }
    }

    /**
     * Enables continue for a positive amount and, for card top-ups, only when a card is also
     * selected. Min and max are not checked here; the continue action checks them. Examples: an
     * amount of 0 gives false, and 500 with no card gives false for BY_CARD but true for BY_PIX.
     */
    public final void updateContinueButton() {

        Money amount = this.amount;

        boolean canContinue = amount != null && amount.amount > 0L;
        TopUpAction action = TopUpAction.ENABLE_CONTINUE;
        PaymentMethod3 paymentMethod3 = this.topUpRequest.status;
        if (paymentMethod3 == PaymentMethod3.BY_CARD) {
            if (canContinue && this.selectedCard != null) {
                canContinue = true;
            } else {
                canContinue = false;
            }
        }
        emitEventWithData(action, canContinue);
    }

    /**
     * Requests the Zaltevex provider list twice for the same method and currency. The first result
     * goes through the Zaltevex delegate to callback 22, and the second goes through callback 23 to
     * callback 24. Both subscriptions are registered in one call.
     */
    public final void payWithZaltevex() {


        TaggedDelegate zaltevexPayment = this.zaltevexPayment;

        PaymentMethodInfo targetWallet = this.topUpRequest;
        MerchantGateways gateway = targetWallet.gateway;
        app.messages.Currency2 paymentCurrency = targetWallet.paymentType;

        PaymentMethodType methodType = PaymentMethodType.BY_ZALTEVEX;

        e90.t_2 providerSource = gateway.getProviderList(methodType, paymentCurrency);

        // The loader wraps the Zaltevex delegate with tag 0. Its output feeds the first
        // subscription, which is created before the second provider list is requested.
        CardBalanceLoader selectorMapper = new CardBalanceLoader(
            zaltevexPayment, 0
        );

        e90.g_2 paymentSource = xa.g_2.o(new l90.e_2(providerSource, selectorMapper, 1));

        PaymentCallback onSuccess = new PaymentCallback(this, 22);
        bj.b_2 errorConsumer = j90.f_2.e;
        j90.c_2 emptyAction = j90.f_2.c;

        f90.c_2 initialSubscription = paymentSource.o(
            onSuccess,
            errorConsumer,
            emptyAction
        );

        // Reads gateway and paymentType from the same request object instead of reusing the locals
        // above, so both lookups get equal arguments.
        e90.t_2 gatewaySource = targetWallet.gateway.getProviderList(
            methodType,
            targetWallet.paymentType
        );

        PaymentCallback mapper2 = new PaymentCallback(this, 23);

        e90.g_2 observable = xa.g_2.o(
            new l90.e_2(gatewaySource, mapper2, 1)
        );

        f90.c_2 subscription = observable.o(
            new PaymentCallback(this, 24),
            errorConsumer,
            emptyAction
        );

        f90.c_2[] disposables = {initialSubscription, subscription};
        this.disposables.d(disposables);
    }

    /**
     * Looks up limits for the current request, amount and selected card, and hands the result to
     * PaymentCallback 6. The amount action calls it right after updateContinueButton. selectedCard
     * is passed even when null, as it is for non-card methods.
     */
    public final void refreshPaymentOptions() {


        WalletLookup topUpLimitChecker = this.topUpLimitChecker;

        Money amount = this.amount;
        PaymentCard paymentCard = this.selectedCard;

        e90.t_2 limitSource = topUpLimitChecker.loadWithOptional(
            this.topUpRequest,
            amount,
            paymentCard
        );

        PaymentCallback limitHandler = new PaymentCallback(this, 6);
        bj.b_2 errorHandler = j90.f_2.e;

        // This path uses an m90.f_2 subscriber passed to j, unlike the o calls in the
        // provider-list chains. The subscriber object itself is what goes into disposables.
        m90.f_2 limitSubscriber = new m90.f_2(
            1,
            limitHandler,
            errorHandler
        );

        limitSource.j(limitSubscriber);

        f90.c_2[] disposableArray = {limitSubscriber};

        this.disposables.d(disposableArray);
    }

    /**
     * Serves every status routed here, not only MTN; methodType decides which provider list is
     * requested. It follows the same two-request shape as payWithZaltevex.
     */
    public final void payWithMethod(PaymentMethodType methodType) {


        // Because the MTN delegate is used for every methodType, MPESA and Orange Money providers
        // are also loaded through it.
        TaggedDelegate mtnPayment = this.mtnPayment;

        PaymentMethodInfo wallet = this.topUpRequest;

        MerchantGateways gateway = wallet.gateway;
        app.messages.Currency2 currency = wallet.paymentType;

        e90.t_2 paymentOptions =
            gateway.getProviderList(methodType, currency);

        // CardDetailLoader with tag 0 maps the first provider list, and its results go to
        // PaymentCallback 25.
        CardDetailLoader providerMapper = new CardDetailLoader(
            mtnPayment, 0
        );

        e90.g_2 observable = xa.g_2.o(new l90.e_2(paymentOptions, providerMapper, 1));

        PaymentCallback onSuccess = new PaymentCallback(this, 25);
        bj.b_2 onError = j90.f_2.e;
        j90.c_2 onComplete = j90.f_2.c;

        f90.c_2 initialSubscription = observable.o(onSuccess, onError, onComplete);


        // The second list needs no delegate, since PaymentCallback 26 maps it directly. Its output
        // reaches PaymentCallback 28.
        e90.t_2 secondPaymentOptions =
            wallet.gateway.getProviderList(methodType, wallet.paymentType);

        // обработка результата второго запроса
        PaymentCallback secondSuccessHandler = new PaymentCallback(this, 26);

        // второй Observable
        e90.g_2 secondObservable = xa.g_2.o(
            new l90.e_2(secondPaymentOptions, secondSuccessHandler, 1)
        );

        // подписка на второй Observable с обработкой результата и ошибок
        f90.c_2 secondSubscription = secondObservable.o(
            new PaymentCallback(this, 28),
            onError,
            onComplete
        );

        // добавляем все подписки в disposables
        f90.c_2[] disposables = {initialSubscription, secondSubscription};
        this.disposables.d(disposables);
    }

    /**
     * Same two-request shape as payWithZaltevex, except that both results end in
     * OwnershipRefreshState callbacks.
     */
    public final void payWithIdeal() {



        // In the first chain, the iDEAL delegate goes through CardLimitLoader with tag 1 and ends
        // at OwnershipRefreshState 2. In the second chain, OwnershipRefreshState 3 maps the list
        // and 4 receives the result.
        TaggedDelegate idealPayment = this.idealPayment;

        PaymentMethodInfo wallet = this.topUpRequest;
        MerchantGateways gateway = wallet.gateway;
        app.messages.Currency2 paymentCurrency = wallet.paymentType;


        e90.t_2 maybeGateways = gateway.getProviderList(
            PaymentMethodType.BY_IDEAL,
            paymentCurrency
        );

        CardLimitLoader gatewayMapper = new CardLimitLoader(
            idealPayment, 1
        );

        e90.g_2 observableGateway = xa.g_2.o(new l90.e_2(maybeGateways, gatewayMapper, 1));

        OwnershipRefreshState onSuccess = new OwnershipRefreshState(this, 2);
        bj.b_2 errorConsumer = j90.f_2.e;
        j90.c_2 emptyAction = j90.f_2.c;


        f90.c_2 initialDisposable = observableGateway.o(
            onSuccess,
            errorConsumer,
            emptyAction
        );

        e90.t_2 secondGateways = wallet.gateway.getProviderList(
            PaymentMethodType.BY_IDEAL,
            wallet.paymentType
        );

        OwnershipRefreshState secondMapper = new OwnershipRefreshState(this, 3);

        e90.g_2 observableSecondGateway = xa.g_2.o(
            new l90.e_2(secondGateways, secondMapper, 1)
        );


        f90.c_2 secondDisposable = observableSecondGateway.o(
            new OwnershipRefreshState(this, 4),
            errorConsumer,
            emptyAction
        );

        // Добавляем все подписки в Disposables
        f90.c_2[] disposables = {initialDisposable, secondDisposable};
        this.disposables.d(disposables);
    }

    /**
     * Runs two chains over the Pix provider list. The first is CardStatusLoader on the Pix
     * delegate into PaymentCallback 19. The second uses PaymentCallback 20 as the mapper and feeds
     * PaymentCallback 21. Both subscriptions are passed together to disposables.
     */
    public final void payWithPix() {


        app.glue.TaggedDelegate pixPayment = this.pixPayment;

        PaymentMethodInfo wallet = this.topUpRequest;

        MerchantGateways gateway = wallet.gateway;
        app.messages.Currency2 currency = wallet.paymentType;

        PaymentMethodType paymentMethodType = PaymentMethodType.BY_PIX;
        e90.t_2 providerList = gateway.getProviderList(paymentMethodType, currency);

        CardStatusLoader mapper = new CardStatusLoader(
            pixPayment, 0
        );

        e90.g_2 observable = xa.g_2.o(new l90.e_2(providerList, mapper, 1));

        PaymentCallback onSuccess = new PaymentCallback(this, 19);
        bj.b_2 errorConsumer = j90.f_2.e;
        j90.c_2 emptyAction = j90.f_2.c;


        f90.c_2 mainDisposable = observable.o(onSuccess, errorConsumer, emptyAction);


        // Re-reads gateway and paymentType from the same request, so the values match the locals
        // used for the first list.
        e90.t_2 secondProviderList = wallet.gateway.getProviderList(
            paymentMethodType,
            wallet.paymentType
        );

        PaymentCallback secondMapper = new PaymentCallback(this, 20);

        e90.g_2 secondObservable = xa.g_2.o(
            new l90.e_2(secondProviderList, secondMapper, 1)
        );


        f90.c_2 secondDisposable = secondObservable.o(
            new PaymentCallback(this, 21),
            errorConsumer,
            emptyAction
        );

        f90.c_2[] allDisposables = {mainDisposable, secondDisposable};
        this.disposables.d(allDisposables);
    }

    /**
     * Mixes callback types. The delegate chain through CardTermsLoader ends at PaymentCallback 29,
     * while the second chain uses OwnershipRefreshState 0 as the mapper and OwnershipRefreshState
     * 1 as the subscriber.
     */
    public final void payWithRahal() {


        TaggedDelegate rahalPayment = this.rahalPayment;

        PaymentMethodInfo wallet = this.topUpRequest;

        MerchantGateways gateway = wallet.gateway;
        app.messages.Currency2 paymentType = wallet.paymentType;


        e90.t_2 maybeGateways = gateway.getProviderList(
            PaymentMethodType.BY_RAHAL,
            paymentType
        );

        CardTermsLoader gatewayMapper = new CardTermsLoader(
            rahalPayment, 1
        );

        e90.g_2 observableGateway = xa.g_2.o(new l90.e_2(maybeGateways, gatewayMapper, 1));

        PaymentCallback onSuccess = new PaymentCallback(this, 29);
        bj.b_2 errorConsumer = j90.f_2.e;
        j90.c_2 emptyAction = j90.f_2.c;


        f90.c_2 firstSubscription = observableGateway.o(onSuccess, errorConsumer, emptyAction);

        e90.t_2 maybePayment = wallet.gateway.getProviderList(
            PaymentMethodType.BY_RAHAL,
            wallet.paymentType
        );

        OwnershipRefreshState paymentMapper = new OwnershipRefreshState(this, 0);

        e90.g_2 mappedPayment = xa.g_2.o(
            new l90.e_2(maybePayment, paymentMapper, 1)
        );


        f90.c_2 secondSubscription = mappedPayment.o(
            new OwnershipRefreshState(this, 1),
            errorConsumer,
            emptyAction
        );

        f90.c_2[] allDisposables = {firstSubscription, secondSubscription};
        this.disposables.d(allDisposables);
    }

    /**
     * Casts the code to TopUpEvent and its action to PaymentAccountEvent, so a code of any other
     * type throws ClassCastException. Routing uses the enum ordinal, so reordering the
     * PaymentAccountEvent constants changes which case runs.
     */
    @Override
    public final void onAction(ActionCode actionCode) {
        bj.b_2 onError;
        j90.c_2 onComplete = j90.f_2.c;
        onError = j90.f_2.e;
        EnumAndPayload actionWithPayload = (TopUpEvent) actionCode;
        Enum rawAction = actionWithPayload.action;
        Object payload = actionWithPayload.payload;
        PaymentAccountEvent action = (PaymentAccountEvent) rawAction;

        switch (action.ordinal()) {
            case 0:
                // Ordinal 0 closes the screen through the inherited finish2.
                finish2();
                break;
            case 1:
                // Ordinal 1 changes the payment source for the current status. Apple Pay, GoPay,
                // DANA and Zain Cash have no branch here, so for them this action does nothing.
                PaymentMethodInfo wallet = this.topUpRequest;
                PaymentMethod3 status = wallet.status;
                if (status == PaymentMethod3.BY_CARD) {
                    // topUpProcessor is assigned to a LinkOpener variable, which compiles only if
                    // ObservableFactory is a LinkOpener. The BY_CARD routes in the request
                    // currency go into the ComponentFactory, and the result of await is kept in
                    // disposables.
                    EventBase.trackEvent("Wallet_CardChanged");
                    LinkOpener handler = this.topUpProcessor;
                    ArrayList methodLookup = wallet.gateway.findRoutes(PaymentMethodType.BY_CARD, wallet.paymentType);
                    f90.c_2 disposable = handler.open(
                        this,
                        new ComponentFactory(4, handler, methodLookup),
                        new ScreenRouter(handler, 24)
                    ).await();
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_PIX) {

                    // Each non-card branch repeats three steps: a callback maps the provider list,
                    // p90.q_2 combines the result with a ShortcutHandler, and another callback
                    // subscribes. Only the numbers differ; Pix, for example, uses mapper 27,
                    // ShortcutHandler 6 and subscriber 3.
                    e90.t_2 pixProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_PIX, wallet.paymentType);
                    PaymentCallback pixMapper = new PaymentCallback(this, 27);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(pixProviders, pixMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(6);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new PaymentCallback(this, 3), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_MTN) {
                    e90.t_2 mtnProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_MTN, wallet.paymentType);
                    PaymentCallback mtnMapper = new PaymentCallback(this, 4);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(mtnProviders, mtnMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(7);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new PaymentCallback(this, 5), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_MPESA) {
                    e90.t_2 mpesaProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_MPESA, wallet.paymentType);
                    PaymentCallback mpesaMapper = new PaymentCallback(this, 7);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(mpesaProviders, mpesaMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(8);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new PaymentCallback(this, 8), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_ORANGE_MONEY) {
                    e90.t_2 orangeProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_ORANGE_MONEY, wallet.paymentType);
                    PaymentCallback orangeMapper = new PaymentCallback(this, 9);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(orangeProviders, orangeMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(9);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    // Orange Money ends in OwnershipRefreshState 5 instead of a PaymentCallback.
                    f90.c_2 disposable = transformed.o(new OwnershipRefreshState(this, 5), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_ZALTEVEX) {
                    e90.t_2 zaltevexProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_ZALTEVEX, wallet.paymentType);
                    // Zaltevex uses OwnershipRefreshState for both steps, 6 as the mapper and 7 as
                    // the subscriber. Rahal below mixes the two types.
                    OwnershipRefreshState zaltevexMapper = new OwnershipRefreshState(this, 6);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(zaltevexProviders, zaltevexMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(10);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new OwnershipRefreshState(this, 7), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_RAHAL) {
                    e90.t_2 rahalProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_RAHAL, wallet.paymentType);
                    OwnershipRefreshState rahalMapper = new OwnershipRefreshState(this, 8);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(rahalProviders, rahalMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(4);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new PaymentCallback(this, 0), onError, onComplete);
                    this.disposables.d(disposable);
                }
                else if (status == PaymentMethod3.BY_IDEAL) {
                    e90.t_2 idealProviders = wallet.gateway.getProviderList(PaymentMethodType.BY_IDEAL, wallet.paymentType);
                    PaymentCallback idealMapper = new PaymentCallback(this, 1);
                    e90.g_2 observable = xa.g_2.o(new l90.e_2(idealProviders, idealMapper, 1));
                    ShortcutHandler shortcutHandler = new ShortcutHandler(5);
                    e90.g_2 transformed = xa.g_2.o(new p90.q_2(observable, shortcutHandler, 0));
                    f90.c_2 disposable = transformed.o(new PaymentCallback(this, 2), onError, onComplete);
                    this.disposables.d(disposable);
                }
                break;
            case 2:
                // Ordinal 2 carries the amount as a Long. It is wrapped in Money with the
                // request's currency, which is null when paymentType is null, and replaces the
                // previous amount.
                Long amount = (Long) payload;
                PaymentMethodInfo wallet2 = this.topUpRequest;
                this.amount = new Money(amount, wallet2.paymentType != null ? Currency2.fromCode(wallet2.paymentType.code) : null);
                // Both calls read this.amount, so the assignment above must come first. The button
                // state is refreshed before the limit lookup starts.
                updateContinueButton();
                refreshPaymentOptions();
                break;
            case 3:
                // Ordinal 3 is continue, and it does nothing while no amount has been set. Bounds
                // are inclusive and min is checked first. With min 100 and max 5000: 50 emits
                // SHOW_ERROR_MINIMAL_VALUE with 100, 6000 emits SHOW_ERROR_TOP_UP_LIMIT with 5000,
                // and both 100 and 5000 proceed.
                if (this.amount != null) {
                    Money min = this.minAmount;
                    if (min == null || this.amount.amount >= min.amount) {
                        Money max = this.maxAmount;
                        if (max == null || this.amount.amount <= max.amount) {
                            // The payment runs through factory.processor cast to FlowProcessor. It
                            // takes a PaymentFlow holding the request, the currently selected card
                            // (possibly null) and the amount, plus ScreenRouter 28. Its output is
                            // mapped by ResultMapper 26 and ends in PaymentCallback 16.
                            ObservableFactory factory = this.topUpProcessor;
                            PaymentCard card = this.selectedCard;
                            PaymentMethodInfo wallet3 = this.topUpRequest;
                            Money amount2 = this.amount;
                            PaymentFlow flow = new PaymentFlow(factory, wallet3, card, amount2);
                            ScreenRouter screenRouter = new ScreenRouter(factory, 28);
                            FlowProcessor processor = (FlowProcessor) factory.processor;
                            e90.g_2 observable2 = processor.process(this, flow, screenRouter);
                            ResultMapper resultMapper = new ResultMapper(26);
                            e90.g_2 mapTransform = xa.g_2.o(new p90.v_2(observable2, resultMapper, 1));
                            f90.c_2 mapDisposable = mapTransform.o(new PaymentCallback(this, 16), onError, onComplete);
                            this.disposables.d(mapDisposable);
                        } else {
                            emitEventWithData(TopUpAction.SHOW_ERROR_TOP_UP_LIMIT, this.maxAmount);
                        }
                    } else {
                        emitEventWithData(TopUpAction.SHOW_ERROR_MINIMAL_VALUE, this.minAmount);
                    }
                }
                break;
            case 4:
                String recipient = (String) payload;
                return;
            // Any other ordinal is ignored.
            default:
                return;
        }
    }

    @Override
    public final BaseClient createViewModel() {
        // Builds a new ScreenHandler on every call, around whatever createActionProcessor returns.
        return new ScreenHandler(createActionProcessor());
    }

    @Override
    public final String getTag() {
        return "TopUp";
    }

    @Override
    public final void initialize() {

        // The injector's holder supplies the session component. The app component reached from it
        // provides the analytics helper, which is stored in screenAnalytics after the non-null
        // check.
        SessionComponent component = this.injector.holder.component;

        AppComponent sessionComponent = component.appComponent;

        SessionState analyticsHelper = sessionComponent.getAlHelper();

        ComposeUtils.checkComponentNonNull(analyticsHelper);

        this.screenAnalytics = analyticsHelper;


        ActionProcessor actionProcessor = sessionComponent.getActionProcessor();

        ComposeUtils.checkComponentNonNull(actionProcessor);

        new ScreenHandler(actionProcessor);


        // cardPayment, walletBalance, walletRepository and topUpLimitChecker come from component
        // factory methods. The remaining delegates below are built here from provider objects.
        this.cardPayment = component.createLocalBinder();

        this.walletBalance = component.createSettings();
        this.walletRepository = component.createMainController();
        this.topUpLimitChecker = component.createViewModelState();


        // Each provider's get result is cast to the type its delegate expects, and a binding of
        // another type throws ClassCastException here. mtnPayment and danaPayment both use tag 17,
        // but they are instances of different delegate classes.
        FileTransfer tool = (FileTransfer) component.rulesProvider.get();

        TaggedDelegate methodDelegate = new TaggedDelegate(
            tool,
            14
        );

        this.applePayPayment = methodDelegate;


        app.glue.TaggedDelegate paymentFacade = new app.glue.TaggedDelegate(
            (SingleValueLookup) component.queryCache.get(),
            21
        );

        this.pixPayment = paymentFacade;


        TaggedDelegate paymentHelper = new TaggedDelegate(
            (TripStreamFactory) component.remoteStore.get(),
            17
        );

        this.mtnPayment = paymentHelper;


        DriverStreamFactory tripFactory = (DriverStreamFactory) component.syncRunner.get();

        app.glue.TaggedDelegate goPayDelegate = new app.glue.TaggedDelegate(
            tripFactory,
            19
        );

        this.goPayPayment = goPayDelegate;


        DetailLoader trainHelper = (DetailLoader) component.retryPolicy.get();

        app.glue.TaggedDelegate danaPaymentDelegate = new app.glue.TaggedDelegate(
            trainHelper,
            17
        );

        this.danaPayment = danaPaymentDelegate;


        ItemLoader walkHelper = (ItemLoader) component.mapperProvider.get();

        app.glue.TaggedDelegate zainCashDelegate = new app.glue.TaggedDelegate(
            walkHelper,
            22
        );

        this.zainCashPayment = zainCashDelegate;


        EntryLookup backFactory = (EntryLookup) component.storageProvider.get();

        this.rahalPayment = new TaggedDelegate(
            backFactory,
            20
        );


        RecordLoader termsHelper = (RecordLoader) component.recordProvider.get();

        this.zaltevexPayment = new TaggedDelegate(
            termsHelper,
            16
        );


        this.idealPayment = new TaggedDelegate(
            (AccountStreamFactory) component.dispatchCache.get(),
            18
        );

        // Created last, from settingsSource. It backs both the card-change action and the continue
        // payment flow, so onAction depends on it being set here.
        this.topUpProcessor = component.settingsSource.createObservableFactory();
    }
}
