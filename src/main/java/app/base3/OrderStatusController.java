/*
 * Tracks the customer's orders and reduces them to a single integer screen state. `onOrderUpdated`
 * keeps `activeOrders` filtered by status and sorted. `refreshState` takes the first entry, or
 * falls back to `lastActiveOrder`, and maps its status to a state. `setState` reacts only to a
 * real change and schedules a `TaskRunner` through `runOnScheduler`. That method either runs a
 * callback at once or ties it to the current child screen's result stream, keeping the
 * subscriptions in `disposables`.
 */
package app.base3;

import analytics.events.CarouselAnalytics;
import app.calendar.CalendarItemStyle;
import checks.NullChecks;
import app.core2.CollectionUtils;
import app.customer2.CustomerMainScreen;
import app.delegate.TaggedDelegate;
import app.di.AppComponent;
import app.di.ComponentHolder;
import disposal.Disposables;
import functions.Function3;
import lifecycle.EnterAnimation;
import app.location.DispatchRunnable;
import logging.Logger2;
import app.messages.UpdateOrderPassengerMessage;
import app.payment6.OrderStatus;
import observers.Subscriber;
import operators.MapOperator;
import ixlelor.IxleLor;
import prefs.PreferenceHolder;
import profile.DriverProfile;
import reactive.Observable;
import reactive.Single;
import app.ride.RideStates;
import app.events3.RxFactory;
import rxfunctions.Functions;
import app.permission.ScreenController;
import app.flow2.ShortcutHandler;
import sorting.OrderComparator;
import app.sync2.PreferenceStore;
import subjects.Subject;
import app.payment5.TaskRunner;
import tracking.EventBase;
import transform.Transformer3;
import java.util.ArrayList;
import java.util.Collections;

public final class OrderStatusController {
  /**
   * The order last chosen for display. It lets `refreshState` keep a state after `activeOrders`
   * empties. It is cleared when the order is removed, when its `byPassenger` is set, or when it is
   * upcoming with a pickup time.
   */
  public IxleLor lastActiveOrder;

  public final CustomerMainScreen screen;
  /**
   * Values 1 to 5 are assigned here and in `OrderEventHandler`. The field starts at 0, so the
   * first `setState` call always counts as a change.
   */
  public int state;
  public final DriverProfile driverProfile;
  public final PreferenceHolder storage;
  public OrderBaseScreen currentScreen;
  public final Logger2 logger = Logger2.forClass(OrderStatusController.class);
  public final TaggedDelegate locationSource;
  public boolean orderActive;
  public EnterAnimation pendingUpdate;
  public final Disposables disposables = new Disposables(0);
  /**
   * Holds the last status that passed the tracking check, so the same status is never tracked
   * twice in a row.
   */
  public OrderStatus lastStatus;
  public final ArrayList activeOrders = new ArrayList();

  public OrderStatusController(CustomerMainScreen screen, ComponentHolder viewComponent) {
    this.screen = screen;
    AppComponent component = viewComponent.routeStore;
    this.driverProfile = (DriverProfile) component.driverProfileProvider.get();
    PreferenceStore rawStore = component.coreModule.getPreferenceStore();
    NullChecks.checkComponentNonNull(rawStore);
    this.storage = new PreferenceHolder(rawStore);
    this.locationSource = component.createLocationSource();
  }

  public final void onOrderUpdated(IxleLor order) {
    OrderStatus status = order.getStatus();
    // Events are tracked only while `orderActive` is set, only for a status different from the
    // last one seen, and only for searching or completed statuses.
    if (this.orderActive && status != this.lastStatus && (RideStates.searchingStates.contains(status) || RideStates.completedStates.contains(status))) {
      if (status != null) {
        int defaultIndex = CarouselAnalytics.DEFAULT_INDEX;
        // The mapping uses ordinals. Any ordinal other than the seven listed sends no event, but
        // `lastStatus` is still updated.
        switch (status.ordinal()) {
          case 22 -> EventBase.track("Order_Status_Started");
          case 23 -> EventBase.track("Order_Status_Arrived");
          case 26 -> EventBase.track("Order_Status_Transferring");
          case 27 -> EventBase.track("Order_Status_ReviewSummary");
          case 28 -> EventBase.track("Order_Status_Payment");
          case 29 -> EventBase.track("Order_Status_FinishedPaid");
          case 30 -> EventBase.track("Order_Status_FinishedUnPaid");
        }
      }
      this.lastStatus = status;
    }
    boolean isPlaced = RideStates.placedStates.contains(status);
    ArrayList arrayList = this.activeOrders;
    // Placed orders, and active orders with a pickup time, are dropped. Searching orders, and
    // completed ones whose `byPassenger` is still null, are added once. Every other order is
    // removed, for example a completed order whose `byPassenger` is already set.
    if (isPlaced || (order.hasPickupTime() && RideStates.activeStates.contains(status))) {
      arrayList.remove(order);
    } else if (RideStates.searchingStates.contains(status) || (RideStates.completedStates.contains(order.getStatus()) && ((UpdateOrderPassengerMessage) order.message).byPassenger == null)) {
      if (!arrayList.contains(order)) {
        arrayList.add(order);
      }
    } else {
      arrayList.remove(order);
    }
    // The list is re-sorted after every update so that `firstOrNull` in `refreshState` sees the
    // comparator's first order.
    Collections.sort(arrayList, ORDER_COMPARATOR);
    if (order == this.lastActiveOrder && ((UpdateOrderPassengerMessage) order.message).byPassenger != null) {
      this.lastActiveOrder = null;
    }
    // The list is always updated, but the state is recomputed only while `orderActive` is set.
    if (this.orderActive) {
      refreshState();
    }
  }

  public final void runOnScheduler(Runnable callback) {
    CustomerMainScreen screen = this.screen;
    ScreenController targetScreen = screen.childResolver.resolve(screen);
    // When no child screen resolves, the callback runs synchronously on this call.
    if (targetScreen == null) {
      callback.run();
      return;
    }
    Subject subject = targetScreen.resultSubject;
    Function3 identity = Functions.identityFunction;
    subject.getClass();
    Observable observable = RxFactory.transform(new Transformer3(subject, identity, 1));
    ShortcutHandler shortcutHandler = new ShortcutHandler(11);
    observable.getClass();
    Single o = RxFactory.create(new MapOperator(5, observable, shortcutHandler));
    // With a child screen present, the callback is not run here. It is wrapped in a
    // `DispatchRunnable`, subscribed to the screen's `resultSubject` through the mapped `Single`,
    // and the screen is then cancelled.
    DispatchRunnable dispatchRunnable = new DispatchRunnable(callback, 0x16);
    CalendarItemStyle calendarItemStyle = Functions.emptyConsumer;
    o.getClass();
    Subscriber subscriber = new Subscriber(0, calendarItemStyle, dispatchRunnable);
    o.subscribe(subscriber);
    // Kept in `disposables` so the pending subscription can be disposed together with the
    // controller's others.
    this.disposables.add(subscriber);
    targetScreen.cancel();
  }

  public final void setState(int state) {
    // Setting the same state again schedules nothing.
    if (this.state != state) {
      this.state = state;
      runOnScheduler(new TaskRunner(this, 0xD));
    }
  }

  public final void refreshState() {
    IxleLor orderToShow = (IxleLor) CollectionUtils.firstOrNull(this.activeOrders);
    if (orderToShow == null) {
      IxleLor lastActiveOrder = this.lastActiveOrder;
      // With no listed order and no remembered order, the state falls back to 1.
      if (lastActiveOrder == null) { setState(1); return; }
      OrderStatus status = lastActiveOrder.getStatus();
      // A remembered order in a done state moves the state to 3 once. Any other remembered status
      // leaves the state untouched.
      if (!RideStates.doneStates.contains(status) || this.state == 3) { return; }
      setState(3);
      return;
    }
    this.lastActiveOrder = orderToShow;
    OrderStatus status2 = orderToShow.getStatus();
    // The checks run in this order, so a status found in several sets takes the first match. An
    // upcoming order with a pickup time returns to state 1 and is forgotten.
    if (RideStates.upcomingStates.contains(status2) && this.lastActiveOrder.hasPickupTime()) {
      setState(1);
      this.lastActiveOrder = null;
    } else if (RideStates.finishingStates.contains(status2)) {
      // Among finishing statuses, `PAYMENT` maps to 3 and every other one to 2.
      setState(status2 == OrderStatus.PAYMENT ? 3 : 2);
    } else if (RideStates.activeStates.contains(status2)) {
      setState(2);
    } else if (RideStates.completedStates.contains(status2)) {
      setState(4);
    } else if (RideStates.doneStates.contains(status2)) {
      setState(3);
    }
  }

  /**
   * The comparator shared by every controller for ordering `activeOrders`.
   */
  public static final OrderComparator ORDER_COMPARATOR = new OrderComparator(0xF);
}
