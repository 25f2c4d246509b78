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
   public final CreateOrderStream2 config;
   public final int mode;

   public TransitionSupplier(ObservableFactory host, CreateOrderStream2 config, int mode) {
      this.host = host;
      this.config = config;
      this.mode = mode;
   }

   public final Object get() {
      ObservableFactory host = this.host;
      CreateOrderStream2 config = this.config;
      int mode = this.mode;
      ScreenController screen = new CustomerSelectWaypointPresenter((TypedHolder)host.owner, config, mode);
      screen.layoutDirection = EnterAnimation.TO_BOTTOM;
      return screen;
   }
}
