package app.factory2;

import app.image.TypedHolder;
import app.order.stream.CreateOrderStream2;
import app.permission.ScreenController;

import app.customer2.CustomerEditStops;

import app.checkout.CustomerSelectPaymentPresenter;

import app.settings.SettingsScreen;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Builds a new screen for the host's owner and order stream on every get(). Kind selects the class
 * and animation.
 */
public final class FadeSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final CreateOrderStream2 config;

   public FadeSupplier(ObservableFactory var1, CreateOrderStream2 var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.config = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      CreateOrderStream2 var2;
      // Kind 1 and any unlisted kind both give CustomerSelectPaymentPresenter with FADE. Kind 0
      // enters TO_BOTTOM. Kind 2 leaves layoutDirection unset.
      switch (this.kind) {
         case 0:
            var1 = this.host;
            var2 = this.config;
            ScreenController var6 = new SettingsScreen((TypedHolder)var1.owner, var2);
            var6.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var6;
         case 1:
            var1 = this.host;
            var2 = this.config;
            ScreenController var5 = new CustomerSelectPaymentPresenter((TypedHolder)var1.owner, var2);
            var5.layoutDirection = EnterAnimation.FADE;
            return var5;
         case 2:
            var1 = this.host;
            var2 = this.config;
            return new CustomerEditStops((TypedHolder)var1.owner, var2);
         default:
            var1 = this.host;
            var2 = this.config;
            ScreenController var3 = new CustomerSelectPaymentPresenter((TypedHolder)var1.owner, var2);
            var3.layoutDirection = EnterAnimation.FADE;
            return var3;
      }
   }
}
