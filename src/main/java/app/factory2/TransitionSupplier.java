package app.factory2;

import app.customer2.CustomerSelectWaypointPresenter;
import app.image.TypedHolder;
import app.order.stream.CreateOrderStream2;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Always builds a new CustomerSelectWaypointPresenter entering TO_BOTTOM. mode is passed to it
 * unchanged.
 */
public final class TransitionSupplier implements Supplier {
   public final ObservableFactory host;
   public final CreateOrderStream2 orderStream;
   public final int mode;

   public TransitionSupplier(ObservableFactory host, CreateOrderStream2 orderStream, int mode) {
      this.host = host;
      this.orderStream = orderStream;
      this.mode = mode;
   }

   public final Object get() {
      ObservableFactory host = this.host;
      CreateOrderStream2 orderStream = this.orderStream;
      int mode = this.mode;
      ScreenController screen = new CustomerSelectWaypointPresenter((TypedHolder)host.owner, orderStream, mode);
      screen.layoutDirection = EnterAnimation.TO_BOTTOM;
      return screen;
   }
}
