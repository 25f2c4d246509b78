package app.factory2;

import app.customer2.CouponTopUpFlow;
import app.flow2.TopUpViewModel;
import app.image.TypedHolder;
import app.payment.PaymentMethodInfo;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Every kind enters with TO_BOTTOM. Kind selects only the screen class, and config goes to each
 * one unchanged.
 */
public final class ToBottomTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final PaymentMethodInfo config;

   public ToBottomTransitionSupplier(ObservableFactory var1, PaymentMethodInfo var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.config = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      PaymentMethodInfo var2;
      // Kinds 1, 3 and 4 give CouponTopUpFlow. Kinds 0, 2 and any unlisted value give
      // TopUpViewModel.
      switch (this.kind) {
         case 0:
            var1 = this.host;
            var2 = this.config;
            ScreenController var8 = new TopUpViewModel((TypedHolder)var1.owner, var2);
            var8.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var8;
         case 1:
            var1 = this.host;
            var2 = this.config;
            ScreenController var1x = new CouponTopUpFlow((TypedHolder)var1.owner, var2);
            var1x.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var1x;
         case 2:
            var1 = this.host;
            var2 = this.config;
            ScreenController var7 = new TopUpViewModel((TypedHolder)var1.owner, var2);
            var7.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var7;
         case 3:
            var1 = this.host;
            var2 = this.config;
            ScreenController var3 = new CouponTopUpFlow((TypedHolder)var1.owner, var2);
            var3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var3;
         case 4:
            var1 = this.host;
            var2 = this.config;
            ScreenController var6 = new CouponTopUpFlow((TypedHolder)var1.owner, var2);
            var6.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var6;
         default:
            var1 = this.host;
            var2 = this.config;
            ScreenController var5 = new TopUpViewModel((TypedHolder)var1.owner, var2);
            var5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var5;
      }
   }
}
