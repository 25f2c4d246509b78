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

   public AnimatorSupplier(ObservableFactory var1, EntityId var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.config = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      EntityId var2;
      switch (this.kind) {
         case 0:
            var1 = this.host;
            var2 = this.config;
            ScreenController var7 = new PrinoRaViewModel((TypedHolder)var1.owner, var2);
            var7.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var7;
         case 1:
            var1 = this.host;
            var2 = this.config;
            // Only kind 1 leaves layoutDirection unset. Every other kind enters TO_BOTTOM.
            return new CustomerSelectionPresenter((TypedHolder)var1.owner, var2);
         case 2:
            var1 = this.host;
            var2 = this.config;
            ScreenController var5 = new ZaltevexDetailsPresenter((TypedHolder)var1.owner, var2);
            var5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var5;
         case 3:
            var1 = this.host;
            var2 = this.config;
            ScreenController var3 = new IDealDetailsPresenter((TypedHolder)var1.owner, var2);
            var3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var3;
         // Any kind other than 0 to 3 builds AccountDetailsPresenter.
         default:
            var1 = this.host;
            var2 = this.config;
            ScreenController var6 = new AccountDetailsPresenter((TypedHolder)var1.owner, var2);
            var6.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var6;
      }
   }
}
