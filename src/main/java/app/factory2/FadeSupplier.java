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

   public FadeSupplier(ObservableFactory host, CreateOrderStream2 config, int kind) {
      this.kind = kind;
      this.host = host;
      this.config = config;
   }

   public final Object get() {
      ObservableFactory host;
      CreateOrderStream2 config;
      // Kind 1 and any unlisted kind both give CustomerSelectPaymentPresenter with FADE. Kind 0
      // enters TO_BOTTOM. Kind 2 leaves layoutDirection unset.
      switch (this.kind) {
         case 0:
            host = this.host;
            config = this.config;
            ScreenController settings = new SettingsScreen((TypedHolder)host.owner, config);
            settings.layoutDirection = EnterAnimation.TO_BOTTOM;
            return settings;
         case 1:
            host = this.host;
            config = this.config;
            ScreenController selectPayment = new CustomerSelectPaymentPresenter((TypedHolder)host.owner, config);
            selectPayment.layoutDirection = EnterAnimation.FADE;
            return selectPayment;
         case 2:
            host = this.host;
            config = this.config;
            return new CustomerEditStops((TypedHolder)host.owner, config);
         default:
            host = this.host;
            config = this.config;
            ScreenController defaultSelectPayment = new CustomerSelectPaymentPresenter((TypedHolder)host.owner, config);
            defaultSelectPayment.layoutDirection = EnterAnimation.FADE;
            return defaultSelectPayment;
      }
   }
}
