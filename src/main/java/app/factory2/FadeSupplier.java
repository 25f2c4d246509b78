/*
 * Builds a new screen on each get() from the host's owner and one CreateOrderStream2, choosing the
 * class and enter animation by kind. Kind 0 gives a settings screen entering TO_BOTTOM. Kind 1 and
 * every unlisted kind give the payment selector with FADE, and kind 2 gives the stop editor with
 * its default animation. Every screen built by one supplier receives the same order stream.
 */
package app.factory2;

import app.image.TypedHolder;
import app.order.stream.CreateOrderStream2;
import app.permission.ScreenController;

import app.customer2.CustomerEditStops;

import app.checkout.CustomerSelectPaymentPresenter;

import app.settings.SettingsScreen;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

public final class FadeSupplier implements Supplier {
   /**
    * Any value other than 0, 1 or 2 behaves exactly like 1.
    */
   public final int kind;
   public final ObservableFactory host;
   public final CreateOrderStream2 orderStream;

   public FadeSupplier(ObservableFactory host, CreateOrderStream2 orderStream, int kind) {
      this.kind = kind;
      this.host = host;
      this.orderStream = orderStream;
   }

   public final Object get() {
      ObservableFactory host;
      CreateOrderStream2 orderStream;
      switch (this.kind) {
         case 0:
            host = this.host;
            orderStream = this.orderStream;
            ScreenController settings = new SettingsScreen((TypedHolder)host.owner, orderStream);
            settings.layoutDirection = EnterAnimation.TO_BOTTOM;
            return settings;
         case 1:
            host = this.host;
            orderStream = this.orderStream;
            ScreenController selectPayment = new CustomerSelectPaymentPresenter((TypedHolder)host.owner, orderStream);
            selectPayment.layoutDirection = EnterAnimation.FADE;
            return selectPayment;
         case 2:
            host = this.host;
            orderStream = this.orderStream;
            // No layoutDirection is assigned, so CustomerEditStops enters with its own default.
            return new CustomerEditStops((TypedHolder)host.owner, orderStream);
         default:
            host = this.host;
            orderStream = this.orderStream;
            ScreenController defaultSelectPayment = new CustomerSelectPaymentPresenter((TypedHolder)host.owner, orderStream);
            defaultSelectPayment.layoutDirection = EnterAnimation.FADE;
            return defaultSelectPayment;
      }
   }
}
