/*
 * Creates a fresh waypoint-editing screen on each get(), passing the host's owner and the stored
 * waypoint. Both variants enter TO_BOTTOM. Kind 0 opens address selection, and every other kind,
 * negatives included, opens the map place picker.
 */
package app.factory2;

import app.customer2.CustomerSelectAddressPresenter;
import app.customer2.SelectPlaceOnMapPresenter;
import app.image.TypedHolder;
import app.payment6.Waypoint;
import app.permission.ScreenController;
import app.places2.PlaceType;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

public final class FadeTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final Waypoint waypoint;

   public FadeTransitionSupplier(ObservableFactory host, Waypoint waypoint, int kind) {
      this.kind = kind;
      this.host = host;
      this.waypoint = waypoint;
   }

   public final Object get() {
      ObservableFactory host;
      Waypoint waypoint;
      switch (this.kind) {
         case 0:
            host = this.host;
            waypoint = this.waypoint;
            // Only this branch passes a place type; the map picker gets just the owner and the
            // waypoint.
            ScreenController selectAddress = new CustomerSelectAddressPresenter((TypedHolder)host.owner, waypoint, PlaceType.ANY);
            selectAddress.layoutDirection = EnterAnimation.TO_BOTTOM;
            return selectAddress;
         default:
            host = this.host;
            waypoint = this.waypoint;
            ScreenController selectPlaceOnMap = new SelectPlaceOnMapPresenter((TypedHolder)host.owner, waypoint);
            selectPlaceOnMap.layoutDirection = EnterAnimation.TO_BOTTOM;
            return selectPlaceOnMap;
      }
   }
}
