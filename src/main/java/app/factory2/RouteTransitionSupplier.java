/*
 * Builds trip-related screens for one order on each get(), from the host's owner and the stored
 * order. Kind selects among trip info, cancel flow, payment selection, preorder confirmation,
 * chat, selection and rating screens, and it also fixes the enter animation. The chat kinds read
 * the driver from order.passengerInfo and the order id from getOrderData(), so those must not be
 * null there. Any kind outside 0 to 11 gives trip info entering TO_BOTTOM.
 */
package app.factory2;

import app.checkout.CustomerPaymentSelectPresenter;
import app.customer2.CustomerCancelOrderFlow;
import app.customer2.CustomerRateTripPresenter;
import app.customer2.CustomerSelectionPresenter;
import app.customer2.CustomerTripInfoPresenter;
import app.customer2.PreorderCreatedPresenter;
import app.flow2.ChatPresenter;
import app.image.TypedHolder;
import app.messages.Driver;
import app.permission.ScreenController;
import app.payment6.EntityId;

import app.animation.EnterAnimation;

import ixlelor.IxleLor;

import java.util.function.Supplier;

public final class RouteTransitionSupplier implements Supplier {
   /**
    * Some pairs of kinds give the same screen with the same animation: 0 and 3, 2 and 10, and 5
    * and 8.
    */
   public final int kind;
   public final ObservableFactory host;
   /**
    * Every screen returned by this supplier is built from this one order.
    */
   public final IxleLor order;

   public RouteTransitionSupplier(ObservableFactory host, IxleLor order, int kind) {
      this.kind = kind;
      this.host = host;
      this.order = order;
   }

   public final Object get() {
      ObservableFactory host;
      IxleLor order;
      switch (this.kind) {
         case 0:
            host = this.host;
            order = this.order;
            ScreenController tripInfoForKind0 = new CustomerTripInfoPresenter((TypedHolder)host.owner, order);
            tripInfoForKind0.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return tripInfoForKind0;
         case 1:
            host = this.host;
            order = this.order;
            CustomerTripInfoPresenter tripInfoForKind1 = new CustomerTripInfoPresenter((TypedHolder)host.owner, order);
            // Kind 1 is trip info with deletion turned off. If the presenter starts with canDelete
            // true, the flag is cleared and updateDeleteFlag is called. If it already starts
            // false, neither step runs, so updateDeleteFlag runs only on an actual change.
            if (tripInfoForKind1.canDelete) {
               tripInfoForKind1.canDelete = false;
               tripInfoForKind1.updateDeleteFlag();
            }

            tripInfoForKind1.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return tripInfoForKind1;
         case 2:
            host = this.host;
            order = this.order;
            // The cancel flow keeps its default animation, as does kind 10.
            return new CustomerCancelOrderFlow((TypedHolder)host.owner, order);
         case 3:
            host = this.host;
            order = this.order;
            ScreenController tripInfoForKind3 = new CustomerTripInfoPresenter((TypedHolder)host.owner, order);
            tripInfoForKind3.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return tripInfoForKind3;
         case 4:
            host = this.host;
            order = this.order;
            ScreenController paymentSelect = new CustomerPaymentSelectPresenter((TypedHolder)host.owner, order);
            paymentSelect.layoutDirection = EnterAnimation.TO_BOTTOM;
            return paymentSelect;
         case 5:
            host = this.host;
            order = this.order;
            ScreenController preorderCreatedForKind5 = new PreorderCreatedPresenter((TypedHolder)host.owner, order);
            preorderCreatedForKind5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return preorderCreatedForKind5;
         case 6:
            host = this.host;
            order = this.order;
            // getDriver() may return null, and the chat then gets a null driver id instead of
            // failing. Kinds 6 and 7 differ only in animation: LEFT_TO_RIGHT here, TO_BOTTOM in
            // kind 7.
            Driver driverForKind6 = order.passengerInfo.getDriver();
            EntityId driverIdForKind6;
            if (driverForKind6 == null) {
               driverIdForKind6 = null;
            } else {
               driverIdForKind6 = driverForKind6.driverId;
            }

            // The chat receives only the order id from the order's data, not the order object.
            ScreenController chatForKind6 = new ChatPresenter((TypedHolder)host.owner, order.getOrderData().orderId, driverIdForKind6);
            chatForKind6.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return chatForKind6;
         case 7:
            host = this.host;
            order = this.order;
            Driver driverForKind7 = order.passengerInfo.getDriver();
            EntityId driverIdForKind7;
            if (driverForKind7 == null) {
               driverIdForKind7 = null;
            } else {
               driverIdForKind7 = driverForKind7.driverId;
            }

            ScreenController chatForKind7 = new ChatPresenter((TypedHolder)host.owner, order.getOrderData().orderId, driverIdForKind7);
            chatForKind7.layoutDirection = EnterAnimation.TO_BOTTOM;
            return chatForKind7;
         case 8:
            host = this.host;
            order = this.order;
            ScreenController preorderCreatedForKind8 = new PreorderCreatedPresenter((TypedHolder)host.owner, order);
            preorderCreatedForKind8.layoutDirection = EnterAnimation.TO_BOTTOM;
            return preorderCreatedForKind8;
         case 9:
            host = this.host;
            order = this.order;
            // Here CustomerSelectionPresenter is built with the order, whereas AnimatorSupplier
            // builds it with an EntityId.
            ScreenController selection = new CustomerSelectionPresenter((TypedHolder)host.owner, order);
            selection.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return selection;
         case 10:
            host = this.host;
            order = this.order;
            return new CustomerCancelOrderFlow((TypedHolder)host.owner, order);
         case 11:
            host = this.host;
            order = this.order;
            ScreenController rateTrip = new CustomerRateTripPresenter((TypedHolder)host.owner, order);
            rateTrip.layoutDirection = EnterAnimation.TO_BOTTOM;
            return rateTrip;
         // The default differs from kinds 0 and 3 only in entering TO_BOTTOM instead of
         // LEFT_TO_RIGHT.
         default:
            host = this.host;
            order = this.order;
            ScreenController defaultTripInfo = new CustomerTripInfoPresenter((TypedHolder)host.owner, order);
            defaultTripInfo.layoutDirection = EnterAnimation.TO_BOTTOM;
            return defaultTripInfo;
      }
   }
}
