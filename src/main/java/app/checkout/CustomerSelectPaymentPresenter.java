/*
 * Drives the payment-method picker during order creation. It derives the methods allowed at the
 * current position from matching region tariffs, shows them as PaymentTypeInfo rows and turns user
 * actions into a stored choice. The constructor fixes allowedMethods and cardTypes, and showScreen
 * injects the payment flow, settings, wallet and Apple Pay helpers. subscribeEvents reacts to card
 * updates and pickup changes by rebuilding the list through updateItems. handleAction routes list
 * actions to finishing, adding a card, choosing a card group or picking a method, with
 * PaymentFlowRunnable and PaymentMethodCallback as integer-kind callbacks. Each pick ends in
 * selectPaymentMethod, which saves it and runs a batch search.
 */
package app.checkout;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;

import analytics.tracker.AnalyticsRegistry;

import applepay.ApplePayHelper;

import app.cards.CardRuleMapper;
import cardflow.ConverterRegistry;
import app.cards.TaggedHolder;

import app.payment4.PaymentCard;

import analytics.events.CarouselAnalytics;

import combiners.BooleanZipper;

import app.di.AppComponent;

import subjects.CallbackList;

import e90.t_2;

import app.account.ErrorLogger;

import events.EventBase;

import filters.TariffCheck;

import app.image.TypedHolder;

import j90.f_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import launching.ScreenLauncher;

import logging.Logger2;

import m90.i_2;

import mappers.PaymentOptionMapper;

import app.messages.ExtendedTariff;
import app.messages.PaymentMethod2;

import app.payment6.PaymentMethod;

import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;
import app.factory2.ScreenTransitionSupplier;
import navigation.ValueMapper;

import options.PaymentOption;

import app.display.ComposeComponents;

import app.order.stream.CreateOrderStream2;

import app.base3.OrderBaseScreen;

import app.order.ui.CardPaymentAction;
import app.order.ui.PaymentTypeInfo;

import app.recycler.TaskHolder;

import r90.i0_2;

import regionkeys.RegionPair;

import app.ride.FareCalculator;
import app.ride.StatusPair;

import app.ui.actions.CardSelectionAction;
import app.ui.actions.ReplyEvent;

import app.core.DispatchConsumer;
import app.core.SessionState;

import app.enums.Settings2;

import sorting.ItemComparator;

import tariffs.RegionTariffs;

import app.core2.CollectionUtils;
import app.core2.ListView;

import app.presenter.CombinerFactory;

import wallet.CardRepository;
import app.address.CollectionLoader;

public final class CustomerSelectPaymentPresenter extends OrderBaseScreen {
    /**
     * Set in showScreen; supplies the card repository, the accepted-card lookups and the filtered
     * query run after a card group is chosen.
     */
    public TaggedHolder paymentFlow;
    public Settings2 paymentInfo;
    public AnalyticsRegistry serviceProvider;
    public ApplePayHelper applePayHelper;
    public ObservableFactory walletHelper;
    /**
     * Set from pickup changes to the single offered method, or to null when zero or several are
     * offered; updateItems compares each method against it.
     */
    public PaymentMethod2 selectedMethod;
    /**
     * Card group name stored by action ordinal 3 and read when the ordinal 4 query completes.
     */
    public String selectedTag;
    public final CreateOrderStream2 args;
    /**
     * Built once in the constructor; it is empty when no position or tariffs are known, and then
     * subscribeEvents finishes the screen.
     */
    public final ArrayList allowedMethods;
    /**
     * Card types for this order; a null value hides the credit-card rows in updateItems, and the
     * list is also passed to the add-card screen and the filtered query.
     */
    public final ArrayList cardTypes;

    public CustomerSelectPaymentPresenter(TypedHolder typedHolder, final CreateOrderStream2 createOrderStream2) {
        super(typedHolder);
        Set emptySet;
        CreateOrderStream2 args = createOrderStream2;
        this.args = args;
        // A missing position or missing tariffs yield no allowed methods rather than all of them.
        StatusPair statusPair = (StatusPair) ComposeComponents.findPosition(args).orElse(null);
        RegionPair regionPair = ComposeComponents.regionPair(args);
        ArrayList tariffs = RegionTariffs.tariffsFor(regionPair.second, regionPair.first);
        if (statusPair == null || tariffs == null) {
            emptySet = Collections.EMPTY_SET;
        } else {
            boolean tariffFilterEnabled = ComposeComponents.isTariffFilterEnabled(args);
            // A HashSet, so an option offered by several matching tariffs is added once, as far as
            // PaymentOption's equals and hashCode treat the copies as equal.
            HashSet hashSet = new HashSet();
            for (ExtendedTariff extendedTariff : (ArrayList<ExtendedTariff>) tariffs) {
                if (FareCalculator.matches(extendedTariff, statusPair.first, statusPair.second)) {
                    TariffCheck tariffCheck = new TariffCheck();
                    tariffCheck.setTariff(extendedTariff);
                    if (tariffCheck.isAvailable(tariffFilterEnabled)) {
                        List list = extendedTariff.paymentMethods;
                        // A tariff with no method list contributes nothing instead of failing.
                        if (list == null) {
                            list = new ArrayList();
                        }
                        for (Object obj : list) {
                            hashSet.add(new PaymentOption((PaymentMethod2) obj));
                        }
                    }
                }
            }
            emptySet = hashSet;
        }
        // Each option is mapped with PaymentOptionMapper(2), which is bound to this presenter and
        // the order stream.
        this.allowedMethods = CollectionUtils.mapToList(emptySet, new PaymentOptionMapper(2, this, createOrderStream2));
        this.cardTypes = ComposeComponents.cardTypes(args);
        this.viewStateFactory = new CombinerFactory(8);
    }

    @Override
    public final void subscribeEvents() {
        bj.b_2 onErrorMissing = f_2.e;
        super.subscribeEvents();
        // The add-card control is allowed only when cardTypes has elements.
        Boolean hasCards = CollectionUtils.hasElements(this.cardTypes);
        updateView(CardPaymentAction.ALLOW_ADD_CARD, hasCards);
        ArrayList arrayList = this.allowedMethods;
        // With nothing to offer, the screen reports the condition through the logger and closes
        // before any subscription is made.
        if (arrayList.isEmpty()) {
            NullPointerException nullPointerException = new NullPointerException("Finishing a select payment method screen with empty allowedPaymentMethods");
            this.logger.report(nullPointerException);
            finish();
            return;
        }
        // Card updates are followed only when allowedMethods contains an option equal to one built
        // with no arguments; each update reaches PaymentMethodCallback kind 1, which rebuilds the
        // list.
        boolean contains = arrayList.contains(new PaymentOption());
        disposables.CompositeDisposable disposables = this.disposables;
        if (contains) {
            CallbackList cardUpdates = ((CardRepository) this.paymentFlow.store).state.cardUpdates;
            CardRuleMapper cardRuleMapper = new CardRuleMapper(0);
            cardUpdates.getClass();
            e90.l single = xa.g_2.p(new i0_2(cardUpdates, cardRuleMapper, 3));
            PaymentMethodCallback paymentMethodCallback = new PaymentMethodCallback(this, 1);
            single.getClass();
            i_2 observer = new i_2(paymentMethodCallback, onErrorMissing);
            single.e(observer);
            disposables.d(observer);
        }
        // Pickup changes reach PaymentMethodCallback kind 2, which sets selectedMethod and
        // rebuilds the list.
        e90.l pickupChanges = this.args.pickupPoints.changes;
        PaymentMethodCallback paymentMethodCallback2 = new PaymentMethodCallback(this, 2);
        pickupChanges.getClass();
        i_2 observer2 = new i_2(paymentMethodCallback2, onErrorMissing);
        pickupChanges.e(observer2);
        disposables.d(observer2);
        // An initial list is built at once, independent of either subscription.
        updateItems();
    }

    @Override
    public final void showScreen(AppComponent appComponent) {
        // The fields assigned here stay null until this runs, yet subscribeEvents, updateItems and
        // handleAction all read them.
        SessionState session = appComponent.zkComponent.session();
        jd.a_2.l(session);
        this.sessionState = session;
        this.screenModel = appComponent.screenModel();
        this.paymentFlow = appComponent.configComponent.paymentFlow();
        this.paymentInfo = appComponent.paymentSettings();
        this.serviceProvider = appComponent.createCheckoutFlow();
        this.applePayHelper = appComponent.createReceiptStore();
        ObservableFactory factory = appComponent.dataComponent.walletHelper();
        jd.a_2.l(factory);
        this.walletHelper = factory;
    }

    /**
     * Records a method choice. It logs the change, keeps the previously stored tag under
     * secondPaymentMethodTag, saves the new one under paymentMethodTag and runs a batch search
     * with a callback holding this presenter, the collection and the method. Card and wallet
     * choices keep the screen open, and any other method finishes it. For example, choosing Apple
     * Pay after a card moves the card to secondPaymentMethodTag and closes the screen.
     */
    public final void selectPaymentMethod(PaymentMethod2 paymentMethod2, AbstractCollection abstractCollection) {
        PaymentMethod paymentMethod = paymentMethod2.paymentMethodType;
        int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
        EventBase.logEvent("Order_PaymentMethodChange", new DispatchConsumer(paymentMethod, 16));
        TaskHolder taskHolder = (TaskHolder) this.paymentInfo.storage;
        PaymentMethod2 readAccount = taskHolder.readAccount("paymentMethodTag");
        // With no earlier choice stored, the second slot is left as it was.
        if (readAccount != null) {
            taskHolder.saveAccount(readAccount, "secondPaymentMethodTag");
        }
        taskHolder.saveAccount(paymentMethod2, "paymentMethodTag");
        androidx.fragment.app.e_2 callback = new androidx.fragment.app.e_2(this, abstractCollection, paymentMethod2, 7);
        CreateOrderStream2 createOrderStream2 = this.args;
        createOrderStream2.runBatchSearch(callback);
        if (paymentMethod.equals(PaymentMethod.CREDIT_CARD) || paymentMethod.equals(PaymentMethod.WALLET)) {
            return;
        }
        finish();
    }

    /**
     * Rebuilds the rows for all allowed methods and sends them under SHOW_PAYMENTS. It follows the
     * row rules of CreditCardListHandler, but it compares against selectedMethod, orders with
     * ItemComparator(1) and also accepts ordinals 3, 5 and 6 as single rows.
     */
    public final void updateItems() {
        List singletonList;
        AbstractCollection listView = new ListView(new ItemComparator(1));
        Iterator it = this.allowedMethods.iterator();
        while (it.hasNext()) {
            PaymentOption next = (PaymentOption) it.next();
            PaymentMethod2 paymentMethod2 = next.method;
            boolean k = com.bumptech.glide.f_2.k(paymentMethod2, this.selectedMethod);
            int ordinal = paymentMethod2.paymentMethodType.ordinal();
            // Ordinals 0, 3, 5, 6 and 7 give one card-less row, ordinal 1 gives card rows, and any
            // other ordinal gives none.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    ArrayList arrayList = this.cardTypes;
                    // A null cardTypes hides the credit-card method entirely.
                    if (arrayList != null) {
                        Collection groupedCards = ((CardRepository) this.paymentFlow.store).groupedCards();
                        if (!groupedCards.isEmpty()) {
                            singletonList = new ArrayList();
                            for (Collection collection : (Collection<Collection>) groupedCards) {
                                // Each group is shown through its first card, so groups must be
                                // non-empty.
                                PaymentCard paymentCard = (PaymentCard) collection.iterator().next();
                                String displayName = paymentCard.getDisplayName();
                                PaymentCard findAccepted = this.paymentFlow.findAccepted(displayName, arrayList);
                                boolean z = findAccepted != null;
                                boolean z2 = !z;
                                boolean z3 = z && findAccepted.isDisabled();
                                // The third flag needs an accepted match, k, hasAccepted and no
                                // disabled match; the fourth marks a missing accepted match and
                                // the fifth a disabled one.
                                singletonList.add(new PaymentTypeInfo(paymentMethod2, paymentCard, z && k && this.paymentFlow.hasAccepted(displayName, arrayList) && !z3, z2, z3));
                            }
                        } else {
                            singletonList = Collections.singletonList(new PaymentTypeInfo(paymentMethod2, null, k, false, false));
                        }
                    } else {
                        singletonList = Collections.EMPTY_LIST;
                    }
                    listView.addAll(singletonList);
                    continue;
                } else if (ordinal != 3 && ordinal != 5 && ordinal != 6 && ordinal != 7) {
                    singletonList = Collections.EMPTY_LIST;
                    listView.addAll(singletonList);
                    continue;
                }
            }
            singletonList = Collections.singletonList(new PaymentTypeInfo(paymentMethod2, null, k, false, false));
            listView.addAll(singletonList);
        }
        updateView(CardPaymentAction.SHOW_PAYMENTS, listView);
    }

    @Override
    public final void handleAction(ActionCode actionCode) {
        bj.b_2 onErrorMissing = f_2.e;
        EnumAndPayload enumAndPayload = (ReplyEvent) actionCode;
        Enum action = enumAndPayload.action;
        Object payload = enumAndPayload.payload;
        int ordinal = ((CardSelectionAction) action).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            ArrayList arrayList = this.cardTypes;
            disposables.CompositeDisposable disposables = this.disposables;
            if (ordinal == 2) {
                ObservableFactory observableFactory = this.walletHelper;
                observableFactory.getClass();
                // The add-card screen is launched with cardTypes. Its results are mapped by
                // ValueMapper(15), and each mapped card goes to PaymentMethodCallback kind 0,
                // which selects CREDIT_CARD with the ids accepted for that card's display name.
                ScreenTransitionSupplier screenTransitionSupplier = new ScreenTransitionSupplier(observableFactory, arrayList, 9);
                RideScreenLaunchConsumer rideScreenLaunchConsumer = new RideScreenLaunchConsumer(observableFactory, 14);
                e90.g_2 screenResults = ((ScreenLauncher) observableFactory.launcher).launchForResult(this, screenTransitionSupplier, rideScreenLaunchConsumer);
                ValueMapper valueMapper = new ValueMapper(15);
                screenResults.getClass();
                disposables.d(xa.g_2.o(new l90.b_2(screenResults, valueMapper, 0)).o(new PaymentMethodCallback(this, 0), onErrorMissing, f_2.c));
                return;
            }
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        PaymentMethod2 paymentMethod2 = (PaymentMethod2) payload;
                        // Only Apple Pay passes the helper's method collection; every other method
                        // passes null.
                        selectPaymentMethod(paymentMethod2, paymentMethod2.paymentMethodType == PaymentMethod.APPLE_PAY ? this.applePayHelper.getApplePayMethods(this.args) : null);
                        // selectPaymentMethod does not finish on a wallet choice; the chain built
                        // here ends with PaymentFlowRunnable kind 0, which calls finish.
                        if (paymentMethod2.paymentMethodType == PaymentMethod.WALLET) {
                            e90.l mappedLoad = ((CollectionLoader) this.serviceProvider.source).loadAll().y(new CardRuleMapper(29));
                            mappedLoad.getClass();
                            Boolean fallback = Boolean.FALSE;
                            // Both loads fall back to FALSE, and BooleanZipper(15) combines the
                            // two Boolean results. PaymentMethodCallback.apply_2 then opens the
                            // wallet screen through walletHelper when the combined value is false.
                            t_2 firstMaybe = xa.g_2.q(new r90.e_2(mappedLoad, fallback, 1));
                            e90.l loadAll = ((CollectionLoader) this.serviceProvider.source).loadAll();
                            ConverterRegistry converter = new ConverterRegistry(1);
                            loadAll.getClass();
                            e90.l convertedLoad = xa.g_2.p(new i0_2(loadAll, converter, 3));
                            convertedLoad.getClass();
                            t_2 zipped = t_2.o(firstMaybe, xa.g_2.q(new r90.e_2(convertedLoad, fallback, 1)), new BooleanZipper(15));
                            PaymentMethodCallback paymentMethodCallback2 = new PaymentMethodCallback(this, 3);
                            zipped.getClass();
                            e90.a_2 walletCompletable = xa.g_2.n(new n90.a_2(7, zipped, paymentMethodCallback2));
                            PaymentFlowRunnable paymentFlowRunnable = new PaymentFlowRunnable(this, 0);
                            walletCompletable.getClass();
                            m90.f_2 walletObserver = new m90.f_2(0, onErrorMissing, paymentFlowRunnable);
                            walletCompletable.l(walletObserver);
                            disposables.d(walletObserver);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The query uses the group stored by ordinal 3, so selectedTag is null unless that
                // action came first. PaymentFlowRunnable kind 1 hides progress, kind 2 selects
                // CREDIT_CARD with the group's accepted ids, and errors go to the screen logger.
                TaggedHolder taggedHolder = this.paymentFlow;
                String str = this.selectedTag;
                e90.a_2 completable = taggedHolder.queryAndFilter(str, arrayList);
                PaymentFlowRunnable paymentFlowRunnable2 = new PaymentFlowRunnable(this, 1);
                completable.getClass();
                e90.a_2 progressCompletable = xa.g_2.n(new n90.j_2(completable, paymentFlowRunnable2, 1));
                PaymentFlowRunnable paymentFlowRunnable3 = new PaymentFlowRunnable(this, 2);
                Logger2 logger = this.logger;
                Objects.requireNonNull(logger);
                ErrorLogger errorLogger = new ErrorLogger(logger, 3);
                progressCompletable.getClass();
                m90.f_2 progressObserver = new m90.f_2(0, errorLogger, paymentFlowRunnable3);
                progressCompletable.l(progressObserver);
                disposables.d(progressObserver);
                return;
            }
            // Ordinal 3 only stores the chosen group and shows progress; the query itself runs on
            // ordinal 4.
            this.selectedTag = (String) payload;
            updateView(CardPaymentAction.SHOW_PROGRESS, Boolean.TRUE);
            return;
        }
        finish();
    }

    @Override
    public final String getTag() {
        return "CustomerSelectPayment";
    }
}
