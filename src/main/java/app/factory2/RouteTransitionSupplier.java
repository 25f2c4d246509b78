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

/**
 * Builds a new screen for the host's owner and one passenger order on every get(). Kind selects
 * the class and animation.
 */
public final class RouteTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final IxleLor config;

   public RouteTransitionSupplier(ObservableFactory var1, IxleLor var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.config = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      IxleLor var2;
      // Kinds 0 and 3 build trip info entering LEFT_TO_RIGHT. The default builds the same screen
      // entering TO_BOTTOM.
      switch (this.kind) {
         case 0:
            var1 = this.host;
            var2 = this.config;
            ScreenController var10 = new CustomerTripInfoPresenter((TypedHolder)var1.owner, var2);
            var10.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var10;
         case 1:
            var1 = this.host;
            var2 = this.config;
            CustomerTripInfoPresenter var7 = new CustomerTripInfoPresenter((TypedHolder)var1.owner, var2);
            // Kind 1 clears canDelete and calls updateDeleteFlag only when the flag was set, so
            // the update runs only on an actual change.
            if (var7.canDelete) {
               var7.canDelete = false;
               var7.updateDeleteFlag();
            }

            var7.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var7;
         case 2:
            var1 = this.host;
            var2 = this.config;
            return new CustomerCancelOrderFlow((TypedHolder)var1.owner, var2);
         case 3:
            var1 = this.host;
            var2 = this.config;
            ScreenController var9 = new CustomerTripInfoPresenter((TypedHolder)var1.owner, var2);
            var9.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var9;
         case 4:
            var1 = this.host;
            var2 = this.config;
            ScreenController var8 = new CustomerPaymentSelectPresenter((TypedHolder)var1.owner, var2);
            var8.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var8;
         case 5:
            var1 = this.host;
            var2 = this.config;
            ScreenController var5 = new PreorderCreatedPresenter((TypedHolder)var1.owner, var2);
            var5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var5;
         case 6:
            var1 = this.host;
            var2 = this.config;
            // With no driver assigned yet, the chat opens with a null driver id. The order id is
            // always passed.
            Driver var12 = var2.passengerInfo.getDriver();
            EntityId var4;
            if (var12 == null) {
               var4 = null;
            } else {
               var4 = var12.driverId;
            }

            ScreenController var6 = new ChatPresenter((TypedHolder)var1.owner, var2.getOrderData().orderId, var4);
            var6.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var6;
         case 7:
            var1 = this.host;
            var2 = this.config;
            Driver var13 = var2.passengerInfo.getDriver();
            EntityId var3;
            if (var13 == null) {
               var3 = null;
            } else {
               var3 = var13.driverId;
            }

            ScreenController var15 = new ChatPresenter((TypedHolder)var1.owner, var2.getOrderData().orderId, var3);
            // Kind 7 matches kind 6 except that it enters TO_BOTTOM.
            var15.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var15;
         case 8:
            var1 = this.host;
            var2 = this.config;
            ScreenController var11 = new PreorderCreatedPresenter((TypedHolder)var1.owner, var2);
            var11.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var11;
         case 9:
            var1 = this.host;
            var2 = this.config;
            ScreenController var16 = new CustomerSelectionPresenter((TypedHolder)var1.owner, var2);
            var16.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var16;
         case 10:
            var1 = this.host;
            var2 = this.config;
            // Kinds 2 and 10 are identical and leave layoutDirection unset.
            return new CustomerCancelOrderFlow((TypedHolder)var1.owner, var2);
         case 11:
            var1 = this.host;
            var2 = this.config;
            ScreenController var17 = new CustomerRateTripPresenter((TypedHolder)var1.owner, var2);
            var17.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var17;
         default:
            var1 = this.host;
            var2 = this.config;
            ScreenController var14 = new CustomerTripInfoPresenter((TypedHolder)var1.owner, var2);
            var14.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var14;
      }
   }
}
