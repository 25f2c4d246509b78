/*
 * Drives the customer order summary screen from many streams; every branch reads or writes fields
 * of the shared CustomerOrderSummaryScreen. Wallet checks run as a chain. Kind 1 sends a non-empty
 * availability request to the wallet API, and kind 2 stores the results. Kind 3 maps the stored
 * results to usable options, and kind 5 either proceeds with them or opens a not-enough-funds
 * screen whose Boolean outcome reaches kind 8 to validate again. Kind 6 handles errors from this
 * check. The remaining kinds refresh the pickup time, per-class estimates, payment type, scheduled
 * time, route and service classes, and add new cards.
 */
package app.customer2;

import app.analytics.Analytics;
import subjects.CallbackList;
import app.cardlist.CardListState;
import app.cards.ComponentContainer;
import app.helpers.CommonUtils;
import app.display.ComposeComponents;
import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.customer.SelectorFunction;
import app.dialogs.ObservableProvider;
import app.dispatch.MapLookup;
import app.dispatch.ValueExtractors;
import app.dispatch.ViewFilters;
import app.errors.ErrorResult;
import app.estimate.EstimateEntry;
import app.estimate.Estimator;
import app.eta.EtaEnvelope;
import app.eta.EtaResult;
import app.events.ZonedEvent;
import app.events3.RxFactory;
import app.factory.MultiScreenProvider;
import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;
import app.factory2.ValueMapper;
import app.icons.IconResource;
import app.logging.AppLogger;
import app.messages.AddressMode;
import app.messages.ClientEtaMessage;
import app.messages.PaymentMethod2;
import app.messages.WalletTripAvailabilityRequest;
import app.messages.WalletTripAvailabilityResponse;
import app.offers.ProgressDialogFragment;
import app.order.confirm.CustomerOrderSummaryScreen;
import app.order.stream.CreateOrderStream2;
import app.order.ui.OrderScreenAction;
import app.order.ui.PaymentOptionsInfo;
import app.order.ui.PaymentTypeList;
import app.order.ui.TimeValue;
import app.payment.WalletCard;
import app.payment.form.MappingFunction;
import app.payment6.PaymentMethod;
import app.payment6.Point2;
import app.payment6.RouteDetails;
import app.paymentcards.MaybePaymentCardProvider;
import app.reactive.completable.CompletedSource;
import app.reactive.completable.Handler2;
import app.reactive.core.CompletableResult;
import app.reactive.core.PendingResult;
import app.reactive.core.ResultStream;
import app.reactive.core.ResultStreams;
import app.reactive.disposables.DisposableHandle;
import app.reactive.functions.Consumer2;
import app.reactive.functions.Function3;
import i90.DisposeHelper;
import app.reactive.maybe.MappedMaybe;
import app.reactive.observers.SingleSubscription;
import app.reactive.support.DefaultHandlers;
import app.referral.PaymentSelection;
import app.referral.ReferralCodeResult;
import app.ride.FareCalculator;
import app.ride.StatusPair;
import app.route.RouteHolder;
import app.route2.Route;
import app.routestate.RouteState;
import app.rx.completable.SchedulerHolder;
import app.schedule.StreamContext;
import app.schedule.TimeValidator;
import app.tariffs.PaymentKeyMapper;
import app.tuple.Triple;
import streams.StreamValues;
import app.wallet.WalletAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

// Reacts to the order summary's streams; kind selects the reaction.
public final class WalletEventHandler implements Consumer2, Function3 {
    /**
     * accept handles kinds 0, 2, 4, 5, 6 and 8 to 18, and apply handles kinds 1 and 3; any other
     * value falls to each method's default branch, so one kind can mean different things in the
     * two methods.
     */
    public final int kind;
    public final CustomerOrderSummaryScreen presenter;

    public WalletEventHandler(CustomerOrderSummaryScreen customerOrderSummaryScreen, int i) {
        this.kind = i;
        this.presenter = customerOrderSummaryScreen;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // The entry's key is the ETA result; a missing envelope gives a null pickup time,
                // while an envelope without an ETA message gives 0.
                EtaEnvelope etaEnvelope = (EtaResult) ((KeyValueEntry) obj).key;
                Long l2 = null;
                if (etaEnvelope != null) {
                    ClientEtaMessage clientEtaMessage = (ClientEtaMessage) etaEnvelope.eta;
                    l2 = clientEtaMessage != null ? clientEtaMessage.arriveTime : 0L;
                }
                this.presenter.updatePickupTime(l2);
                return;
            }
            case 2:
                // Wallet availability results are kept on the payment selector, where kinds 3 and
                // 5 read them later.
                this.presenter.paymentMethodSelector.dependencyProvider = ((WalletTripAvailabilityResponse) obj).results;
                return;
            case 4: {
                DisposableHandle disposable = (DisposableHandle) obj;
                // Receives the subscription handle of the validation; only the progress indicator
                // is shown.
                this.presenter.emitEventWithData(OrderScreenAction.SHOW_PROGRESS, Boolean.TRUE);
                return;
            }
            case 5: {
                List list = (List) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen = this.presenter;
                CreateOrderStream2 createOrderStream2 = customerOrderSummaryScreen.orderModel;
                // A non-empty list is pushed as extra order options, and navigation moves on.
                if (!list.isEmpty()) {
                    createOrderStream2.extraOptions.push(list);
                    customerOrderSummaryScreen.navigationCallbacks.proceed();
                    return;
                } else {
                    int analyticsVersion = WalletAnalytics.version;
                    // An empty list means no wallet can cover the trip, so the event is logged and
                    // a wallet screen is offered instead.
                    Analytics.logEvent("Wallet_NotEnoughFunds");
                    ObservableFactory walletScreens = customerOrderSummaryScreen.walletScreens;
                    Collection walletCards = (List) customerOrderSummaryScreen.paymentMethodSelector.dependencyProvider;
                    // Picks, among the stored wallet results that pass both filters, the one with
                    // the smallest extracted value; this is null when no results are stored or
                    // none pass.
                    WalletCard notEnoughFundsCard = walletCards != null
                            ? (WalletCard) walletCards.stream().filter(new ViewFilters(2)).filter(new ViewFilters(3))
                            .min(Comparator.comparing(new ValueExtractors(1))).map(new ValueExtractors(2)).orElse(null) : null;
                    MultiScreenProvider multiScreenProvider = new MultiScreenProvider(walletScreens, createOrderStream2, notEnoughFundsCard, 12);
                    RideScreenLaunchConsumer rideScreenLaunchConsumer = new RideScreenLaunchConsumer(walletScreens, 17);
                    PendingResult pendingResult = ((ObservableProvider) walletScreens.provider).show(customerOrderSummaryScreen, multiScreenProvider, rideScreenLaunchConsumer);
                    ValueMapper valueMapper = new ValueMapper(17);
                    // The screen's result is mapped and handed to a kind 8 handler; the handle is
                    // kept with the screen's other disposables.
                    DisposableHandle[] handles = {RxFactory.wrapMaybe(new MappedMaybe(pendingResult, valueMapper, 0)).subscribe(new WalletEventHandler(customerOrderSummaryScreen, 8), DefaultHandlers.ON_ERROR, DefaultHandlers.NO_OP)};
                    customerOrderSummaryScreen.disposables.addAll(handles);
                    return;
                }
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen = this.presenter;
                AppLogger appLogger = customerOrderSummaryScreen.logger;
                // Network errors are only logged at info level and show nothing; any other error
                // is logged as an error and shows the validation error.
                if (!ErrorResult.isNetworkError(throwable)) {
                    appLogger.error("Error on wallet balance validation.", throwable);
                    customerOrderSummaryScreen.emitEvent(OrderScreenAction.SHOW_WALLET_BALANCE_VALIDATION_ERROR);
                    return;
                }
                appLogger.info("Error on wallet balance validation.", throwable);
                return;
            }
            case 8: {
                Boolean bool = (Boolean) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen2 = this.presenter;
                // A true outcome runs payment validation again; false leaves the screen as it is.
                if (bool.booleanValue()) {
                    customerOrderSummaryScreen2.validatePayment();
                    return;
                }
                return;
            }
            case 9: {
                Triple triple = (Triple) obj;
                Optional optional = (Optional) triple.first;
                Set set = (Set) triple.second;
                Collection collection = (Collection) triple.third;
                CustomerOrderSummaryScreen customerOrderSummaryScreen3 = this.presenter;
                // Both per-class maps are cleared first, so a class missing from the new estimates
                // keeps no stale data.
                customerOrderSummaryScreen3.highDemandByClass.clear();
                customerOrderSummaryScreen3.feesByClass.clear();
                if (optional.isPresent()) {
                    // Referral results are keyed by referral code; Collectors.toMap throws
                    // IllegalStateException if two results share a key.
                    Map map = (Map) collection.stream().collect(Collectors.toMap(new SelectorFunction(7), new SelectorFunction(8)));
                    HashMap build = ((Estimator) optional.get()).build(set);
                    List list2 = customerOrderSummaryScreen3.serviceClasses;
                    if (list2 == null) {
                        list2 = Collections.emptyList();
                    }
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        KeyValueEntry keyValueEntry = (KeyValueEntry) it.next();
                        StatusPair statusPair = (StatusPair) keyValueEntry.key;
                        // Classes without an estimate entry get neither payment info nor a route.
                        EstimateEntry estimateEntry = (EstimateEntry) build.get(statusPair);
                        if (estimateEntry != null) {
                            ProgressDialogFragment bonusOffer = null;
                            // A bonus offer is built only when the estimate has a bonus and a
                            // referral result exists for its code.
                            if (estimateEntry.bonus != null) {
                                ReferralCodeResult referralCodeResult = (ReferralCodeResult) map.get(estimateEntry.referralCode);
                                if (referralCodeResult != null) {
                                    bonusOffer = new ProgressDialogFragment(referralCodeResult.amount, referralCodeResult.rate, referralCodeResult.limit, estimateEntry.promoted);
                                }
                            }
                            customerOrderSummaryScreen3.highDemandByClass.put(statusPair, new PaymentOptionsInfo(estimateEntry.costType, estimateEntry.initialBonus, estimateEntry.bonus, bonusOffer, estimateEntry.enabled, false));
                            RouteDetails route = estimateEntry.route;
                            // A null route is stored as null, not skipped.
                            customerOrderSummaryScreen3.feesByClass.put(statusPair, route != null ? new Route(route) : null);
                        }
                    }
                } else {
                    // With no estimator, each class gets placeholder info that is disabled and has
                    // its last flag set.
                    List list3 = customerOrderSummaryScreen3.serviceClasses;
                    if (list3 == null) {
                        list3 = Collections.emptyList();
                    }
                    Iterator it2 = list3.iterator();
                    while (it2.hasNext()) {
                        KeyValueEntry keyValueEntry2 = (KeyValueEntry) it2.next();
                        customerOrderSummaryScreen3.highDemandByClass.put((StatusPair) keyValueEntry2.key, new PaymentOptionsInfo(null, null, null, null, false, true));
                    }
                }
                // The views are refreshed only after both maps are fully rebuilt.
                customerOrderSummaryScreen3.showServiceClasses();
                customerOrderSummaryScreen3.updateHighDemand();
                customerOrderSummaryScreen3.updateTariffList();
                return;
            }
            case 10: {
                PaymentTypeList paymentTypeList = (PaymentTypeList) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen4 = this.presenter;
                customerOrderSummaryScreen4.emitEventWithData(OrderScreenAction.SHOW_PAYMENT_TYPE, paymentTypeList);
                // With exactly one payment type, its ordinal picks the selection: 1 is a credit
                // card with a matched card, 7 is Apple Pay, and anything else is cash; zero or
                // several types fall back to cash.
                if (paymentTypeList.types.size() == 1) {
                    int ordinal = ((PaymentMethod2) paymentTypeList.types.get(0)).paymentMethodType.ordinal();
                    PaymentSelection paymentSelection;
                    if (ordinal == 1) {
                        MaybePaymentCardProvider card = CommonUtils.findMatchingItem(paymentTypeList.cards, paymentTypeList.wallets);
                        PaymentMethod paymentMethod = PaymentMethod.CREDIT_CARD;
                        paymentSelection = new PaymentSelection(paymentMethod, card);
                    } else if (ordinal != 7) {
                        paymentSelection = new PaymentSelection(PaymentMethod.CASH, null);
                    } else {
                        paymentSelection = new PaymentSelection(PaymentMethod.APPLE_PAY, null);
                    }
                    customerOrderSummaryScreen4.orderStateSource.api.state.selection = paymentSelection;
                    return;
                }
                customerOrderSummaryScreen4.orderStateSource.api.state.selection = new PaymentSelection(PaymentMethod.CASH, null);
                return;
            }
            case 11: {
                Long l4 = (Long) obj;
                boolean isAnyTypeValid;
                CustomerOrderSummaryScreen customerOrderSummaryScreen5 = this.presenter;
                // A null or non-positive time counts as valid without checking; a positive time is
                // checked against a stream context built from the order model, while 0, for
                // example, yields valid.
                if (l4 != null && l4.longValue() > 0) {
                    CreateOrderStream2 createOrderStream22 = customerOrderSummaryScreen5.orderModel;
                    LinkedList streamSteps = ComposeComponents.buildStreamContext(createOrderStream22);
                    isAnyTypeValid = new TimeValidator(new StreamContext(createOrderStream22, streamSteps)).isValid(l4);
                } else {
                    isAnyTypeValid = true;
                }
                TimeValue timeValue = new TimeValue(l4, isAnyTypeValid);
                customerOrderSummaryScreen5.emitEventWithData(OrderScreenAction.SHOW_TIME, timeValue);
                return;
            }
            case 12: {
                Boolean bool2 = (Boolean) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen6 = this.presenter;
                SingleSubscription subscription = customerOrderSummaryScreen6.intentSubject;
                // Any open ETA subscription is disposed first, so at most one feeds the pickup
                // time.
                if (subscription != null && !subscription.isClosed()) {
                    DisposeHelper.dispose(customerOrderSummaryScreen6.intentSubject);
                }
                // False subscribes to the ETA stream through a kind 0 handler and remembers that
                // subscription; true clears the pickup time.
                if (!bool2.booleanValue()) {
                    ResultStream etaStream = customerOrderSummaryScreen6.orderModel.batchSearcher.etaStream;
                    WalletEventHandler etaHandler = new WalletEventHandler(customerOrderSummaryScreen6, 0);
                    ZonedEvent errorHandler = DefaultHandlers.ON_ERROR;
                    SingleSubscription subscription2 = new SingleSubscription(etaHandler, errorHandler);
                    etaStream.subscribe(subscription2);
                    customerOrderSummaryScreen6.intentSubject = subscription2;
                    customerOrderSummaryScreen6.disposables.addAll(new DisposableHandle[]{subscription2});
                    return;
                }
                customerOrderSummaryScreen6.updatePickupTime(null);
                return;
            }
            case 13: {
                RouteState routeState = (RouteState) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen7 = this.presenter;
                // Search params are copied only for a real route state, otherwise earlier ones
                // stay; it counts as a preorder only when the order's address mode is HIDDEN.
                boolean z = routeState != null && routeState != RouteState.NONE;
                if (z) {
                    customerOrderSummaryScreen7.searchParams = routeState.data.order.searchParams;
                }
                customerOrderSummaryScreen7.isPreorder = z && routeState.data.order.addressMode == AddressMode.HIDDEN;
                customerOrderSummaryScreen7.showWaypoints();
                return;
            }
            case 14: {
                List list4 = (List) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen8 = this.presenter;
                customerOrderSummaryScreen8.serviceClasses = list4;
                if (CollectionUtils.isNotEmpty(list4)) {
                    int i = 0;
                    while (true) {
                        // If the previously selected class is no longer listed, the first class is
                        // selected instead.
                        if (i >= customerOrderSummaryScreen8.serviceClasses.size()) {
                            customerOrderSummaryScreen8.selectServiceClass(0);
                            break;
                        }
                        KeyValueEntry keyValueEntry3 = (KeyValueEntry) customerOrderSummaryScreen8.serviceClasses.get(i);
                        if (((StatusPair) keyValueEntry3.key).equals(customerOrderSummaryScreen8.selectedServiceClass)) {
                            Collection payments = (List) keyValueEntry3.value;
                            Collection selectedPayments = customerOrderSummaryScreen8.selectedServiceClassPayments;
                            AppLogger rideLogger = FareCalculator.logger;
                            // Reselect only when the payment options of the selected class changed.
                            if (!(payments == null ? Collections.EMPTY_SET
                                    : (Set) payments.stream().map(new PaymentKeyMapper(21)).collect(Collectors.toSet()))
                                    .equals(selectedPayments == null ? Collections.EMPTY_SET
                                    : (Set) selectedPayments.stream().map(new PaymentKeyMapper(21)).collect(Collectors.toSet()))) {
                                // Payments are compared as sets of mapped keys, with null counting
                                // as empty, so the same options in another order or with
                                // duplicates cause no reselection.
                                customerOrderSummaryScreen8.selectServiceClass(i);
                                customerOrderSummaryScreen8.emitEventWithData(OrderScreenAction.SELECT_SERVICE_CLASS, Integer.valueOf(i));
                            }
                            break;
                        }
                        i++;
                    }
                }
                // Service classes are redrawn even when the new list is empty.
                customerOrderSummaryScreen8.showServiceClasses();
                return;
            }
            case 15: {
                List list5 = (List) obj;
                CustomerOrderSummaryScreen customerOrderSummaryScreen9 = this.presenter;
                // Instant ordering is available exactly when the received list is non-empty.
                customerOrderSummaryScreen9.isInstantOrder = !list5.isEmpty();
                return;
            }
            case 16:
                // Entries are merged into the existing descriptions: matching classes are
                // overwritten and the others kept.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    this.presenter.serviceClassDescriptions.put((StatusPair) entry.getKey(), (IconResource) entry.getValue());
                }
                this.presenter.showServiceClasses();
                return;
            case 17: {
                SchedulerHolder schedulerHolder = (SchedulerHolder) obj;
                this.presenter.showWaypoints();
                CallbackList callbackList = this.presenter.disposables3;
                // The value itself is not read; the route's points are turned into coordinates for
                // the map.
                List list6 = Collections.EMPTY_LIST;
                RouteHolder routeHolder = this.presenter.orderModel.routeHolder;
                if (routeHolder != null) {
                    list6 = new ArrayList(((ArrayList) routeHolder.points).size());
                    for (int i2 = 0; i2 < ((ArrayList) routeHolder.points).size(); i2++) {
                        Point2 latLng = GeoMath.toLatLng(routeHolder.getPoint(i2).location());
                        // A single null point discards the whole list, so an empty list is emitted
                        // rather than a partial route.
                        if (latLng == null) {
                            this.presenter.logger.warn("Null point in route.");
                            list6 = Collections.EMPTY_LIST;
                            break;
                        }
                        list6.add(latLng);
                    }
                }
                // Emits an empty list when there is no route holder.
                callbackList.onNext(list6);
                return;
            }
            case 18: {
                Optional optional2 = (Optional) obj;
                // The optional's contents are not read; only the service class list is redrawn.
                this.presenter.showServiceClasses();
                return;
            }
            default: {
                Long l5 = (Long) obj;
                // Every kind without its own case pushes the value as the order's start time.
                this.presenter.orderModel.startTime.push(l5);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                WalletTripAvailabilityRequest walletTripAvailabilityRequest = (WalletTripAvailabilityRequest) obj;
                List list = walletTripAvailabilityRequest.params;
                // Null params count as empty; an empty request fails with IllegalArgumentException
                // instead of calling the wallet API.
                return !(list != null ? list : new ArrayList()).isEmpty() ? this.presenter.walletApi().checkTripAvailability(walletTripAvailabilityRequest) : ResultStreams.failed(new IllegalArgumentException("Empty WalletTripAvailabilityParams"));
            }
            case 3: {
                WalletTripAvailabilityResponse walletTripAvailabilityResponse = (WalletTripAvailabilityResponse) obj;
                ComponentContainer componentContainer = this.presenter.paymentMethodSelector;
                // The argument is not read; the results stored by kind 2 are used, and if none are
                // stored the list is empty.
                Collection walletCards = (List) componentContainer.dependencyProvider;
                List list;
                if (walletCards == null) {
                    list = Collections.EMPTY_LIST;
                } else {
                    Stream stream = walletCards.stream().filter(new ViewFilters(0)).filter(new ViewFilters(1)).map(new ValueExtractors(0));
                    HashMap declaredSets = (HashMap) componentContainer.declaredSets;
                    // Each extracted value is looked up in the merchant index built by the wallet
                    // mapper's consumer, then mapped.
                    list = (List) stream.map(new MapLookup(declaredSets, 0)).map(new MappingFunction(22)).collect(Collectors.toList());
                }
                return list;
            }
            default: {
                MaybePaymentCardProvider maybePaymentCardProvider = (MaybePaymentCardProvider) obj;
                CompletableResult result;
                // A card that needs no more information is added to the store, and the resulting
                // set is pushed as the new card list, completing normally; otherwise the
                // completable fails.
                if (!maybePaymentCardProvider.requiresMoreInfo()) {
                    HashSet set = this.presenter.cardStore.addCard(maybePaymentCardProvider.toCard());
                    CreateOrderStream2 createOrderStream2 = this.presenter.orderModel;
                    ArrayList list = new ArrayList<>(set);
                    int cardListMode = CardListState.mode;
                    // Cards are reset when the current list is null or empty, before the new list
                    // is pushed.
                    if (CollectionUtils.isNullOrEmpty((List) StreamValues.current(createOrderStream2.cards))) {
                        createOrderStream2.resetCards();
                    }
                    createOrderStream2.cards.push(list);
                    result = RxFactory.wrapCompletable(CompletedSource.INSTANCE);
                } else {
                    Throwable throwable = new Throwable("Added pending card, which can't be used right now");
                    result = RxFactory.wrapCompletable(new Handler2(throwable, 1));
                }
                return result;
            }
        }
    }
}
