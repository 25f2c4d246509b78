/*
 * Creates a new top-up screen on every get(), passing the host's owner and the stored payment
 * method info. Kinds 0, 2 and any unlisted kind give TopUpViewModel, and kinds 1, 3 and 4 give
 * CouponTopUpFlow. All screens built by one supplier receive the same PaymentMethodInfo.
 */
package app.factory2;

import app.customer2.CouponTopUpFlow;
import app.flow2.TopUpViewModel;
import app.image.TypedHolder;
import app.payment.PaymentMethodInfo;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Every kind enters with TO_BOTTOM. Kind selects only the screen class, and methodInfo goes to each
 * one unchanged.
 */
public final class ToBottomTransitionSupplier implements Supplier {
   /**
    * Negative values and anything above 4 reach the default branch, so kind 7 gives the same
    * screen as kind 0.
    */
   public final int kind;
   public final ObservableFactory host;
   /**
    * This class neither reads nor checks it; it is only forwarded to the screen constructors.
    */
   public final PaymentMethodInfo methodInfo;

   public ToBottomTransitionSupplier(ObservableFactory host, PaymentMethodInfo methodInfo, int kind) {
      this.kind = kind;
      this.host = host;
      this.methodInfo = methodInfo;
   }

   public final Object get() {
      ObservableFactory host;
      PaymentMethodInfo methodInfo;
      switch (this.kind) {
         case 0:
            host = this.host;
            methodInfo = this.methodInfo;
            // Each call runs a constructor, so two get() calls never return the same screen
            // object.
            ScreenController topUpForKind0 = new TopUpViewModel((TypedHolder)host.owner, methodInfo);
            topUpForKind0.layoutDirection = EnterAnimation.TO_BOTTOM;
            return topUpForKind0;
         case 1:
            host = this.host;
            methodInfo = this.methodInfo;
            ScreenController couponTopUpForKind1 = new CouponTopUpFlow((TypedHolder)host.owner, methodInfo);
            couponTopUpForKind1.layoutDirection = EnterAnimation.TO_BOTTOM;
            return couponTopUpForKind1;
         case 2:
            host = this.host;
            methodInfo = this.methodInfo;
            ScreenController topUpForKind2 = new TopUpViewModel((TypedHolder)host.owner, methodInfo);
            topUpForKind2.layoutDirection = EnterAnimation.TO_BOTTOM;
            return topUpForKind2;
         case 3:
            host = this.host;
            methodInfo = this.methodInfo;
            ScreenController couponTopUpForKind3 = new CouponTopUpFlow((TypedHolder)host.owner, methodInfo);
            couponTopUpForKind3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return couponTopUpForKind3;
         case 4:
            host = this.host;
            methodInfo = this.methodInfo;
            ScreenController couponTopUpForKind4 = new CouponTopUpFlow((TypedHolder)host.owner, methodInfo);
            couponTopUpForKind4.layoutDirection = EnterAnimation.TO_BOTTOM;
            return couponTopUpForKind4;
         default:
            host = this.host;
            methodInfo = this.methodInfo;
            ScreenController defaultTopUp = new TopUpViewModel((TypedHolder)host.owner, methodInfo);
            defaultTopUp.layoutDirection = EnterAnimation.TO_BOTTOM;
            return defaultTopUp;
      }
   }
}
