package app.factory2;

import app.customer2.CustomerSelectAddressPresenter;
import app.customer2.SelectPlaceOnMapPresenter;
import app.image.TypedHolder;
import app.payment6.Waypoint;
import app.permission.ScreenController;
import app.places2.PlaceType;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Both branches enter TO_BOTTOM. Kind 0 gives the address picker with PlaceType.ANY.
 */
public final class FadeTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final Waypoint config;

   public FadeTransitionSupplier(ObservableFactory var1, Waypoint var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.config = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      Waypoint var2;
      switch (this.kind) {
         case 0:
            var1 = this.host;
            var2 = this.config;
            ScreenController var3 = new CustomerSelectAddressPresenter((TypedHolder)var1.owner, var2, PlaceType.ANY);
            var3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var3;
         // Any kind other than 0 builds SelectPlaceOnMapPresenter for the same waypoint.
         default:
            var1 = this.host;
            var2 = this.config;
            ScreenController var4 = new SelectPlaceOnMapPresenter((TypedHolder)var1.owner, var2);
            var4.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var4;
      }
   }
}
