/*
 * One callback class serves many subscriptions of an `OrderStatusController`, and `kind` picks the
 * branch. As a one-argument consumer it reacts to deep links, cleared orders, closed screens,
 * order updates and removals, saved places and payment requests. As a predicate it checks for a
 * stored payment order id, and as a two-argument consumer it saves the current screen's layout
 * direction. Most branches first call `refreshState` and then hand their task to `runOnScheduler`
 * only when the resulting state is 1.
 */
package app.base3;

import app.payment.PaymentRequest;
import app.customer2.CustomerMainScreen;
import app.telemetry.ActionDispatcher;
import functions.BiConsumer2;
import functions.Consumer2;
import functions.Predicate2;
import java.util.Objects;
import java.util.Optional;
import app.messages.OrderDetails;
import ixlelor.IxleLor;
import app.places.SavedPlace;
import queue.QueueEntry;
import app.rx.completable.SchedulerHolder;
import app.permission.ScreenController;
import app.sync2.PreferenceStore;
import app.payment5.TaskRunner;
import app.trip.CustomerTripScreen;

public final class OrderEventHandler implements Consumer2, BiConsumer2, Predicate2 {
  public final OrderStatusController owner;
  /**
   * Fixed for the instance. Each subscription gets a handler built with its own `kind`, which
   * selects one case of `accept(Object)`.
   */
  public final int kind;

  public OrderEventHandler(OrderStatusController owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public void accept(Object item) {
    switch (this.kind) {
      case 0: {
        String deepLink = (String) item;
        // `refreshState` runs before the check so that `state` reflects the current order list
        // rather than a value left from an earlier event.
        owner.refreshState();
        if (owner.state == 1) {
          CustomerMainScreen screen = owner.screen;
          // Type 1 sends `PromoDeepLinkTask` down its promo-code branch. Kind 9 below passes type
          // 0 for the delivery branch instead.
          owner.runOnScheduler(new PromoDeepLinkTask(screen, deepLink, 1));
        }
        return;
      }
      case 1: {
        SchedulerHolder state = (SchedulerHolder) item;
        owner.refreshState();
        if (owner.state == 1) {
          CustomerMainScreen screen2 = owner.screen;
          Objects.requireNonNull(screen2);
          owner.runOnScheduler(new TaskRunner(screen2, 0xE));
        }
        return;
      }
      case 2: {
        // With the list emptied, only `lastActiveOrder` decides the new state. When it is null the
        // state becomes 1.
        owner.activeOrders.clear();
        owner.refreshState();
        return;
      }
      case 4: {
        ScreenController screen2 = (ScreenController) item;
        // Screens that are not an `OrderBaseScreen` carry no exit action, so the state is only
        // recomputed from the orders.
        if (!(screen2 instanceof OrderBaseScreen)) {
          owner.refreshState();
          return;
        }
        OrderExitAction backAction = ((OrderBaseScreen) screen2).backAction;
        if (backAction == null) {
          owner.refreshState();
          return;
        }
        switch (backAction) {
          case NONE:
          case BACK:
          // These three exits force state 1 directly instead of deriving it from the order list.
          case PICKUP_LOCATION: {
            owner.setState(1);
            return;
          }
          case EXIT: {
            owner.setState(5);
            return;
          }
          case RECREATE_ORDER: {
            owner.setState(1);
            // The state is set to 1 first. The recreated order is dispatched only for a trip
            // screen, and only if `refreshState` still leaves the state at 1.
            if (screen2 instanceof CustomerTripScreen) {
              OrderDetails orderDetails = ((CustomerTripScreen) screen2).recreatedOrder;
              owner.refreshState();
              if (owner.state == 1) {
                CustomerMainScreen screen3 = owner.screen;
                owner.runOnScheduler(new ActionDispatcher(25, screen3, orderDetails));
              }
            }
            return;
          }
          default: {
            return;
          }
        }
      }
      case 5: {
        Optional order = (Optional) item;
        OrderStatusController this2 = owner;
        this2.getClass();
        // An empty `Optional` becomes null, and that null is passed on to the dispatched action
        // unchanged.
        QueueEntry queueEntry = (QueueEntry) order.orElse(null);
        this2.refreshState();
        if (this2.state == 1) {
          CustomerMainScreen screen4 = this2.screen;
          this2.runOnScheduler(new ActionDispatcher(26, screen4, queueEntry));
        }
        return;
      }
      case 6: {
        OrderStatusController orderStatusController = owner;
        orderStatusController.onOrderUpdated((IxleLor) item);
        return;
      }
      case 7: {
        IxleLor order = (IxleLor) item;
        OrderStatusController this2 = owner;
        // `remove` returns false for an order not in the list, so unknown orders change nothing
        // and cause no recomputation.
        if (this2.activeOrders.remove(order)) {
          // Clearing `lastActiveOrder` keeps `refreshState` from falling back to the order just
          // removed.
          if (order == this2.lastActiveOrder) {
            this2.lastActiveOrder = null;
          }
          this2.refreshState();
        }
        return;
      }
      case 8: {
        SavedPlace place = (SavedPlace) item;
        owner.refreshState();
        if (owner.state == 1) {
          CustomerMainScreen screen5 = owner.screen;
          owner.runOnScheduler(new ActionDispatcher(27, screen5, place));
        }
        return;
      }
      case 9: {
        String deepLink2 = (String) item;
        owner.refreshState();
        if (owner.state == 1) {
          CustomerMainScreen screen6 = owner.screen;
          owner.runOnScheduler(new PromoDeepLinkTask(screen6, deepLink2, 0));
        }
        return;
      }
      default: {
        // Kind 3 has no case of its own, so it lands here, as does any kind outside 0 to 9. Unlike
        // the other branches, payment requests are also dispatched in state 2.
        PaymentRequest order2 = (PaymentRequest) item;
        OrderStatusController orderStatusController2 = owner;
        PreferenceStore pp = orderStatusController2.storage.store;
        String orderKey = pp.getString("PAYMENT_ORDER_KEY", null);
        if (orderKey != null && order2.description.equals(orderKey)) {
          pp.getString("PAYMENT_ORDER_ID", null);
        }
        // The dispatched request is a new `PaymentRequest` built from the incoming request's name,
        // currency, callback URL and description.
        PaymentRequest orderInfo = new PaymentRequest(order2.name, order2.currency, order2.callbackUrl, order2.description);
        orderStatusController2.refreshState();
        int currentState = orderStatusController2.state;
        if (currentState == 1 || currentState == 2) {
          CustomerMainScreen screen7 = orderStatusController2.screen;
          orderStatusController2.runOnScheduler(new ActionDispatcher(28, screen7, orderInfo));
        }
        return;
      }
    }
  }

  @Override
  public boolean test(Object order) {
    PaymentRequest order2 = (PaymentRequest) order;
    // Passes whenever a payment order id is stored, whatever the request holds.
    return owner.storage.store.getString("PAYMENT_ORDER_ID", null) != null;
  }

  @Override
  public void accept(Object a, Object b) {
    ScreenController c = (ScreenController) a;
    Throwable error = (Throwable) b;
    OrderStatusController owner = this.owner;
    ScreenController screen = owner.currentScreen;
    // When there is no current screen, `pendingUpdate` keeps its previous value.
    if (screen != null) {
      owner.pendingUpdate = screen.getLayoutDirection();
    }
  }
}
