/*
 * Drives the order-confirmation stream for a ConfirmOrderController, with one class acting as
 * consumer, mapping function and predicate, and kind choosing the branch in each. As a consumer it
 * turns create-order errors and outcomes into screen events, logs and analytics, tracks the active
 * child order, and feeds states, costs and flags back into the controller. As a function it builds
 * price-loading streams, and as a predicate it matches the active child and handles one timestamp
 * error. Many branches only write controller fields and then leave updateConfirmAllowed, refresh
 * or updatePrice to act on them.
 */
package app.order.flow;

import app.core2.Clock;

import app.core2.CollectionUtils;

import app.core2.KeyValueEntry;

import relay.ValueRelay;

import coroutines.CoroutineUtils;

import reactive.Completion;

import reactive.ValueSink;

import reactive.MaybeSource;

import reactive.Single;

import app.messages.OrderErrorCode2;

import functions.Consumer2;
import functions.Function3;
import functions.Predicate2;

import app.order.ui.OrderAction;

import app.order.ui.PointInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.replay.RideSummary;

import mapping.MapSource;

import app.sync2.PreferenceStore;

import app.prefs.Preferences;

import app.payment6.Money;

import app.payment6.Location2;

import camera.StringFormatter;

import app.order.confirm.ConfirmOrderController;

import app.codec.AbstractEncoder;

import analytics.events.CarouselAnalytics;

import app.analytics.EventBase;

import app.order.stream.OrderOutcome;

import app.order.stream.CreateOrderStream2;

import app.order.errors.OrderCreationError;

import app.order.errors.OrderErrors;

import app.order.errors.TimestampError;

import ixlelor.IxleLor;

import app.base3.OrderExitAction;

import app.factory2.ObservableFactory;

import app.factory2.RouteTransitionSupplier;

import app.factory2.RideScreenLaunchConsumer;

import app.calendar.CalendarItemStyle;

import app.display.ComposeComponents;

import app.items.CurrentItem;

import logging.Logger2;

import app.panel.ActionPanel;

import app.views.PanelViews;

import app.visibility.Visibility;

import app.pricing.OrderRoutePricingService;

import app.routeprice.RoutePriceCalculator;

import app.routeprice.RoutePriceMapper;

import app.timeslots.PickupTimestamp;

import completion.CallbackCompletion;

import completion.SourceCompletion;

import observers.Subscriber;

import helpers.EmptyAction;

import helpers.Functions;

import disposable.Disposable;

import location.prompt.PermissionSpec;

import app.colors.ColorSchemeProvider;

public final class OrderCreateHandler implements Consumer2, Function3, Predicate2 {
    public final ConfirmOrderController viewModel;
    public final int kind;

    public OrderCreateHandler(ConfirmOrderController orderPresenter, int input) {
        this.kind = input;
        this.viewModel = orderPresenter;
    }

    @Override
    public void accept(Object obj) {
        // These locals are shared defaults. backAction is what cases 3 and 5 install, timeReady
        // stays 0 when no attempt time is stored, and defaultCost stays null unless case 16 finds
        // a non-zero cost.
        int what = kind;
        OrderExitAction backAction = OrderExitAction.PICKUP_LOCATION;
        boolean on = true;
        long timeReady = 0;
        Money defaultCost = null;
        ConfirmOrderController orderPresenter = viewModel;
        switch (what) {
            default: {
                Throwable th = (Throwable) obj;
                // Any kind without its own case treats obj as a failure and only marks a reload as
                // pending. Case 7 clears the same flag.
                orderPresenter.pendingReload = true;
                return;
            }
            case 0: {
                Throwable error = (Throwable) obj;
                Logger2 logger = orderPresenter.logger;
                CreateOrderStream2 params = orderPresenter.params;
                // Both error families first reset searchTrigger to empty, ending the search that
                // OrderActionRunnable kind 1 started. Reasons without a branch do nothing more.
                if (error instanceof OrderCreationError) {
                    int code = OrderErrors.code;

                    params.searchTrigger.update(Optional.empty());
                    int reason = ((OrderCreationError) error).reason;
                    if (reason == 1) {
                        orderPresenter.postEvent(OrderAction.NOTIFY_NO_SUITABLE_TARIFFS, null);
                        return;
                    } else if (reason == 2) {
                        orderPresenter.postEvent(OrderAction.NOTIFY_NO_AVAILABLE_DRIVERS, null);
                        PreferenceStore analyticsStorage = orderPresenter.routeStore;
                        Clock clock = orderPresenter.waypointStore;
                        int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
                        // The last reported attempt time is stored as a decimal string. A missing
                        // value leaves timeReady at 0, so any clock reading above 300000 is
                        // reported, and a non-numeric value makes parseLong throw.
                        String lastString = analyticsStorage.prefs.storage.getString("analytics_no_drivers_last_attempt");
                        if (lastString != null) {
                            timeReady = Long.parseLong(lastString);
                        }
                        // Example: a stored 1000000 and a now of 1200000 differ by 200000, which
                        // is not over 300000. So only the retry event is tracked and the stored
                        // time is kept. At a now of 1400000 the first event is tracked and 1400000
                        // becomes the new stored time.
                        long now = clock.now();
                        // report at most once per five minutes
                        if (now - timeReady > 300000) {
                            EventBase.track("Order_Attempt_NoDrivers");
                            String valueOf = String.valueOf(now);
                            Preferences preferences = analyticsStorage.prefs;
                            preferences.storage.putString("analytics_no_drivers_last_attempt", valueOf);
                            // The string is written to storage even when no relay is registered. A
                            // relay under the same key, if present, also receives the new value.
                            ValueSink callbackDecoratedRelay = (ValueRelay) preferences.relays.get("analytics_no_drivers_last_attempt");
                            if (callbackDecoratedRelay != null) {
                                callbackDecoratedRelay.onNext(Optional.ofNullable(valueOf));
                                return;
                            }
                            return;
                        }
                        EventBase.track("Order_Attempt_NoDrivers_Retry");
                        return;
                    } else {
                        return;
                    }
                } else if (error instanceof TimestampError) {
                    int code = OrderErrors.code;

                    params.searchTrigger.update(Optional.empty());
                    int reason = ((TimestampError) error).reason;
                    if (reason == 1) {
                        logger.logWarning("Oh..timestamps failed.");
                        return;
                    } else if (reason == 2) {
                        StringBuilder sb = new StringBuilder(
                                "YYYYPPPIIII....user select not existen pickup time =). PickupTime = ");
                        Object pickupTime = AbstractEncoder.currentValue(params.startTime);
                        sb.append(pickupTime);
                        logger.logWarning(sb.toString());
                        orderPresenter.postEvent(OrderAction.SHOW_NON_EXISTENT_PICKUP_TIME, null);
                        return;
                    } else if (reason == 3) {
                        StringBuilder sb2 = new StringBuilder(
                                "YYYYPPPIIII....user select double pickup time =). PickupTime = ");
                        Object pickupTime2 = AbstractEncoder.currentValue(params.startTime);
                        sb2.append(pickupTime2);
                        logger.logWarning(sb2.toString());
                        orderPresenter.postEvent(OrderAction.SHOW_DOUBLE_PICKUP_TIME, null);
                        return;
                    } else if (reason == 4) {
                        StringBuilder sb3 = new StringBuilder(
                                "TimestampsNode is ok, but wrong count of received timestamps. Times: ");
                        // This assumes orderTracker holds a present Optional; an empty one makes
                        // get throw NoSuchElementException.
                        List list = (List) ((Optional) AbstractEncoder.currentValue(params.orderTracker)).get();
                        sb3.append(list);
                        logger.logWarning(sb3.toString());
                        return;
                    } else if (reason != 5) {
                        return;
                    } else {
                        StringBuilder sb4 = new StringBuilder("Unexpected state of timestampsNode. Tags: ");
                        Set set = (Set) CoroutineUtils
                                .awaitValue((Single) params.store.source);
                        sb4.append(ComposeComponents.formatTags(set));
                        logger.logWarning(sb4.toString());
                        return;
                    }
                } else {
                    // Any error outside the two families is only logged, without resetting
                    // searchTrigger.
                    logger.logError("Unhandled error on create order.", error);
                    return;
                }
            }
            case 1: {
                CurrentItem currentItem = (CurrentItem) ((KeyValueEntry) obj).value;
                orderPresenter.itemController.getClass();
                orderPresenter.postEvent(OrderAction.SHOW_CURRENT_ITEM, currentItem);
                return;
            }
            case 3: {
                // The received order becomes the active child, which test kind 4 and case 13 read.
                // Completion of the binding runs OrderActionRunnable kind 0, which refreshes the
                // controller, and errors go to ERROR_CONSUMER.
                IxleLor activeOrder = orderPresenter.activeChild = (IxleLor) obj;
                orderPresenter.backAction = backAction;
                ObservableFactory observableFactory = orderPresenter.orderActions;
                Completion completion = observableFactory.bind(orderPresenter,
                        new RouteTransitionSupplier(observableFactory, activeOrder, 5),
                        new RideScreenLaunchConsumer(observableFactory, 4));
                OrderActionRunnable orderActionRunnable = new OrderActionRunnable(orderPresenter, 0);
                CalendarItemStyle calendarItemStyle = Functions.ERROR_CONSUMER;
                Subscriber subscriber = new Subscriber(0, calendarItemStyle, orderActionRunnable);
                completion.subscribeWith(subscriber);
                Disposable[] disposables = {subscriber};
                orderPresenter.disposables.addAll(disposables);
                return;
            }
            case 5: {
                IxleLor finishedOrder = (IxleLor) obj;
                // This undoes case 3. It clears the active child so test kind 4 no longer matches
                // that order, sets backAction to PICKUP_LOCATION and refreshes.
                orderPresenter.activeChild = null;
                orderPresenter.backAction = backAction;
                orderPresenter.refresh();
                return;
            }
            case 6: {
                PointInfo pointInfo = (PointInfo) obj;
                orderPresenter.postEvent(OrderAction.SET_POINT_STATE, pointInfo);
                return;
            }
            case 7: {
                KeyValueEntry unused = (KeyValueEntry) obj;
                orderPresenter.pendingReload = false;
                return;
            }
            case 8: {
                OrderOutcome orderOutcome = (OrderOutcome) obj;
                // Only outcomes that isSame reports as kind 2 count as failures; they clear
                // searchTrigger and post the error code. Other outcomes are ignored.
                if (StringFormatter.isSame(orderOutcome.kind, 2)) {
                    CreateOrderStream2 params2 = orderPresenter.params;
                    int code = OrderErrors.code;

                    params2.searchTrigger.update(Optional.empty());
                    OrderErrorCode2 orderErrorCode2 = orderOutcome.value;
                    orderPresenter.postEvent(OrderAction.NOTIFY_ERROR_ON_CREATE_ORDER, orderErrorCode2);
                }
                return;
            }
            case 9: {
                Optional optional = (Optional) obj;
                // Stores whether the value is present, then lets updateConfirmAllowed recompute
                // from it. Case 12 does the same with the active states.
                orderPresenter.valuePresent = optional.isPresent();
                orderPresenter.updateConfirmAllowed();
                return;
            }
            case 10:
                orderPresenter.postEvent(OrderAction.REQUEST_LOCATION_SERVICES, (PermissionSpec) obj);
                return;
            case 11:
                orderPresenter.onCostsLoaded((Optional) obj);
                return;
            case 12:
                orderPresenter.activeStates = (Set) obj;
                orderPresenter.updateConfirmAllowed();
                return;
            case 13: {
                Set states = (Set) obj;
                // Example: {STATE_USER_TRIGGER_CREATE, STATE_CREATE_ORDER_CREATING} sets on, while
                // STATE_USER_TRIGGER_CREATE alone does not. A set with neither trigger is off.
                // Create is checked first, so a set holding both triggers is judged only by the
                // create states.
                if (states.contains("STATE_USER_TRIGGER_CREATE")) {
                    on = CollectionUtils.containsAny(states,
                            Arrays.asList("STATE_TIMESTAMPS_REQUESTING", "STATE_ETA_WITH_DRIVERS_WORKING",
                                    "STATE_CREATE_ORDER_CREATING", "STATE_CREATE_ORDER_OK"));
                } else if (states.contains("STATE_USER_TRIGGER_CANCEL")) {
                    on = CollectionUtils.containsAny(states,
                            Arrays.asList("STATE_CREATE_ORDER_CANCELLING", "STATE_CREATE_ORDER_NOT_CANCELED"));
                } else {
                    on = false;
                }
                // The creating indicator shows only while no child order is active, but the panel
                // below is disabled whenever on is set.
                Boolean showCreating = on && orderPresenter.activeChild == null;
                orderPresenter.postEvent(OrderAction.SHOW_ORDER_CREATING, showCreating);
                ActionPanel panel = orderPresenter.disposables2;
                boolean enabled = !on;
                PanelViews views = panel.views;
                Boolean enabledValue = enabled;
                views.enabledState.set(enabledValue);
                // enabledState is written on every call, but visibility changes only when enabled
                // flips. It becomes INVISIBLE while on, and otherwise takes the panel's visibility
                // for its current mode.
                if (panel.enabled != enabled) {
                    panel.enabled = enabled;
                    PanelViews views2 = panel.views;
                    int mode = panel.mode;
                    Visibility visibility = Visibility.INVISIBLE;
                    if (!on) {
                        visibility = panel.visibilityFor(mode);
                    }
                    views2.visibility.set(visibility);
                    return;
                }
                return;
            }
            case 14: {
                Location2 location = (Location2) obj;
                // Pushes TRUE into inProgress. The default branch of apply attaches
                // OrderActionRunnable kind 2, which pushes FALSE.
                orderPresenter.inProgress.onNext(Boolean.TRUE);
                return;
            }
            case 16: {
                Money cost = (Money) obj;
                // A null cost, or one whose amount's longValue() is 0, leaves defaultCost null, so
                // serviceType gets an empty Optional before updatePrice runs.
                if (cost != null) {
                    long amount = cost.amount.longValue();
                    if (!(amount == 0)) {
                        defaultCost = cost;
                    }
                }
                orderPresenter.params.serviceType.update(Optional.ofNullable(defaultCost));
                orderPresenter.updatePrice();
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kind 2 prices the order's route and then emits the order itself. Every other kind builds
        // a Completion that loads the price for a location.
        switch (kind) {
            case 2: {
                IxleLor activeOrder = (IxleLor) obj;
                OrderRoutePricingService orderRoutePricingService = viewModel.pricingService;
                ArrayList ridePointsRoutePoints = activeOrder.getRouteList();
                // The primary service is cast to RoutePriceCalculator. Inside RideSummary each
                // route point is mapped by RoutePriceMapper 0, and followedBy then emits
                // activeOrder.
                RoutePriceCalculator priceCalculator = (RoutePriceCalculator) orderRoutePricingService.primary;
                Single points = Single.fromList(ridePointsRoutePoints);
                RoutePriceMapper mapper = new RoutePriceMapper(priceCalculator, 0);
                return RxFactory.wrap(new RideSummary(points, mapper)).followedBy(Single.of(activeOrder));
            }
            default: {
                Location2 location = (Location2) obj;
                ConfirmOrderController orderPresenter = viewModel;
                // The loaded price is mapped by OrderLocationStep 1, and the result is completed
                // through OrderLocationStep 0. CallbackCompletion attaches OrderActionRunnable
                // kind 2, whose default branch pushes FALSE into inProgress; the other callbacks
                // are empty.
                MaybeSource price = orderPresenter.priceService.loadPrice(location);
                OrderLocationStep step = new OrderLocationStep(orderPresenter, location, 1);
                MaybeSource mapped = RxFactory.wrapSource(new MapSource(price, step, 1));
                OrderLocationStep step2 = new OrderLocationStep(orderPresenter, location, 0);
                Completion completion = RxFactory.wrap(new SourceCompletion(7, mapped, step2));
                OrderActionRunnable subscriberBinder = new OrderActionRunnable(orderPresenter, 2);
                ColorSchemeProvider emptyConsumer = Functions.EMPTY_CONSUMER;
                EmptyAction emptyAction = Functions.EMPTY_ACTION;
                return RxFactory.wrap(new CallbackCompletion(completion, emptyConsumer, emptyConsumer, emptyAction,
                        subscriberBinder, emptyAction));
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            default: {
                Throwable th = (Throwable) obj;
                ConfirmOrderController orderPresenter = viewModel;
                CreateOrderStream2 params = orderPresenter.params;
                // Only TimestampError reason 6 is accepted. For it, the first received timestamp
                // becomes the chosen one in driverInfo and true is returned; every other error
                // gives false. The tracker must hold a present, non-empty list, or get or get(0)
                // throws.
                if (!(th instanceof TimestampError) || ((TimestampError) th).reason != 6) {
                    return false;
                }
                List list = (List) ((Optional) AbstractEncoder.currentValue(params.orderTracker)).get();
                orderPresenter.logger.logInfo("Autoselect of single pickup timestamp have not worked");
                PickupTimestamp timestamp = (PickupTimestamp) list.get(0);
                params.driverInfo.update(Optional.of(timestamp));
                return true;
            }
            case 4:
                // This is an identity match against the active child. Once case 5 clears it, only
                // a null argument matches.
                return (IxleLor) obj == viewModel.activeChild;
        }
    }
}
