/*
 * Supplies a waypoint-selection screen for one position in an order being created. The screen is
 * built fresh on each get() from the host's owner, the order stream and the stored index.
 */
package app.factory2;

import app.customer2.CustomerSelectWaypointPresenter;
import app.image.TypedHolder;
import app.order.stream.CreateOrderStream2;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Always builds a new CustomerSelectWaypointPresenter entering TO_BOTTOM. waypointIndex is passed to
 * it unchanged.
 */
public final class TransitionSupplier implements Supplier {
   public final ObservableFactory host;
   public final CreateOrderStream2 orderStream;
   /**
    * No bounds check is made in this class.
    */
   public final int waypointIndex;

   public TransitionSupplier(ObservableFactory host, CreateOrderStream2 orderStream, int waypointIndex) {
      this.host = host;
      this.orderStream = orderStream;
      this.waypointIndex = waypointIndex;
   }

   public final Object get() {
      // The fields are final, so every call builds its screen from the same three values.
      ObservableFactory host = this.host;
      CreateOrderStream2 orderStream = this.orderStream;
      int waypointIndex = this.waypointIndex;
      ScreenController screen = new CustomerSelectWaypointPresenter((TypedHolder)host.owner, orderStream, waypointIndex);
      screen.layoutDirection = EnterAnimation.TO_BOTTOM;
      return screen;
   }
}
