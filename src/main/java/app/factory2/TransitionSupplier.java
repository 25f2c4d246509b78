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

   public TransitionSupplier(ObservableFactory var1, CreateOrderStream2 var2, int var3) {
      this.host = var1;
      this.config = var2;
      this.mode = var3;
   }

   public final Object get() {
      ObservableFactory var1 = this.host;
      CreateOrderStream2 var2 = this.config;
      int var3 = this.mode;
      ScreenController var4 = new CustomerSelectWaypointPresenter((TypedHolder)var1.owner, var2, var3);
      var4.layoutDirection = EnterAnimation.TO_BOTTOM;
      return var4;
   }
}
