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

   public FadeTransitionSupplier(ObservableFactory host, Waypoint config, int kind) {
      this.kind = kind;
      this.host = host;
      this.config = config;
   }

   public final Object get() {
      ObservableFactory host;
      Waypoint config;
      switch (this.kind) {
         case 0:
            host = this.host;
            config = this.config;
            ScreenController selectAddress = new CustomerSelectAddressPresenter((TypedHolder)host.owner, config, PlaceType.ANY);
            selectAddress.layoutDirection = EnterAnimation.TO_BOTTOM;
            return selectAddress;
         // Any kind other than 0 builds SelectPlaceOnMapPresenter for the same waypoint.
         default:
            host = this.host;
            config = this.config;
            ScreenController selectPlaceOnMap = new SelectPlaceOnMapPresenter((TypedHolder)host.owner, config);
            selectPlaceOnMap.layoutDirection = EnterAnimation.TO_BOTTOM;
            return selectPlaceOnMap;
      }
   }
}
