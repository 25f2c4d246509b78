package app.factory2;

import app.customer2.CustomerSelectionPresenter;
import app.zaltevex.checkout.ZaltevexDetailsPresenter;
import app.ideal.details.IDealDetailsPresenter;
import app.image.TypedHolder;
import app.payment6.EntityId;
import app.permission.ScreenController;
import app.prinora.PrinoRaViewModel;

import account.AccountDetailsPresenter;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Builds a new screen for the host's owner and config on every get(). Kind selects the class.
 */
public final class AnimatorSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final EntityId config;

   public AnimatorSupplier(ObservableFactory host, EntityId config, int kind) {
      this.kind = kind;
      this.host = host;
      this.config = config;
   }

   public final Object get() {
      ObservableFactory host;
      EntityId config;
      switch (this.kind) {
         case 0:
            host = this.host;
            config = this.config;
            ScreenController prinoRa = new PrinoRaViewModel((TypedHolder)host.owner, config);
            prinoRa.layoutDirection = EnterAnimation.TO_BOTTOM;
            return prinoRa;
         case 1:
            host = this.host;
            config = this.config;
            // Only kind 1 leaves layoutDirection unset. Every other kind enters TO_BOTTOM.
            return new CustomerSelectionPresenter((TypedHolder)host.owner, config);
         case 2:
            host = this.host;
            config = this.config;
            ScreenController zaltevexDetails = new ZaltevexDetailsPresenter((TypedHolder)host.owner, config);
            zaltevexDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return zaltevexDetails;
         case 3:
            host = this.host;
            config = this.config;
            ScreenController iDealDetails = new IDealDetailsPresenter((TypedHolder)host.owner, config);
            iDealDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return iDealDetails;
         // Any kind other than 0 to 3 builds AccountDetailsPresenter.
         default:
            host = this.host;
            config = this.config;
            ScreenController accountDetails = new AccountDetailsPresenter((TypedHolder)host.owner, config);
            accountDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return accountDetails;
      }
   }
}
