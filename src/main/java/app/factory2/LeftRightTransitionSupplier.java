package app.factory2;

import app.customer.documents.CompanyDocumentsScreen;
import app.customer2.AddPromoPresenter;
import app.customer2.CustomerFavouritePlacesFragment;
import app.customer2.CustomerListFlow;
import app.customer2.CustomerTripsPresenter;
import app.customer2.CustomerWalletPresenter;
import app.customer2.OnboardingPresenter;
import app.customer2.SettingsProfilePresenter;
import app.customer2.TipAndWalletScreen;
import app.image.TypedHolder;
import app.mode.WrapperFactory;
import app.permission.ScreenController;
import app.screens.HostedScreen;
import app.settings.SettingsScreen;

import app.animation.EnterAnimation;

import java.util.function.Supplier;

/**
 * Builds a new screen for the host's owner on every get(). Kind selects both the class and the
 * enter animation.
 */
public final class LeftRightTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;

   public LeftRightTransitionSupplier(ObservableFactory var1, int var2) {
      this.kind = var2;
      this.host = var1;
   }

   public final Object get() {
      ObservableFactory var1;
      // Kinds 0, 1, 5, 6, 10, 15 and 17 never set layoutDirection, so those screens keep whatever
      // their constructor set.
      switch (this.kind) {
         case 0:
            var1 = this.host;
            return new SettingsScreen((TypedHolder)var1.owner, 1);
         case 1:
            var1 = this.host;
            return new CustomerTripsPresenter((TypedHolder)var1.owner);
         case 2:
            var1 = this.host;
            ScreenController var16 = new SettingsProfilePresenter((TypedHolder)var1.owner, 1);
            var16.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var16;
         case 3:
            var1 = this.host;
            ScreenController var6 = new CustomerWalletPresenter((TypedHolder)var1.owner, true, null, null);
            var6.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var6;
         case 4:
            var1 = this.host;
            ScreenController var9 = new OnboardingPresenter((TypedHolder)var1.owner);
            // Onboarding, for kinds 4 and 9, is the only screen here that enters RIGHT_TO_LEFT.
            var9.layoutDirection = EnterAnimation.RIGHT_TO_LEFT;
            return var9;
         case 5:
            var1 = this.host;
            return new SettingsProfilePresenter((TypedHolder)var1.owner, 0);
         case 6:
            var1 = this.host;
            return new HostedScreen((TypedHolder)var1.owner);
         case 7:
            var1 = this.host;
            ScreenController var12 = new CustomerWalletPresenter((TypedHolder)var1.owner, true, null, null);
            var12.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var12;
         case 8:
            var1 = this.host;
            ScreenController var17 = new CustomerListFlow((TypedHolder)var1.owner, 1);
            // Kinds 8, 11 and 12 also install an event factory, each with its own WrapperFactory
            // argument, before setting the direction.
            var17.eventFactory = new WrapperFactory(28);
            var17.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var17;
         case 9:
            var1 = this.host;
            ScreenController var8 = new OnboardingPresenter((TypedHolder)var1.owner);
            var8.layoutDirection = EnterAnimation.RIGHT_TO_LEFT;
            return var8;
         case 10:
            var1 = this.host;
            return new CompanyDocumentsScreen((TypedHolder)var1.owner);
         case 11:
            var1 = this.host;
            ScreenController var15 = new CustomerListFlow((TypedHolder)var1.owner, 0);
            var15.eventFactory = new WrapperFactory(19);
            var15.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var15;
         case 12:
            var1 = this.host;
            ScreenController var10 = new CustomerFavouritePlacesFragment((TypedHolder)var1.owner);
            var10.eventFactory = new WrapperFactory(21);
            var10.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var10;
         case 13:
            var1 = this.host;
            ScreenController var3 = new TipAndWalletScreen((TypedHolder)var1.owner, 1);
            var3.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var3;
         case 14:
            var1 = this.host;
            ScreenController var14 = new TipAndWalletScreen((TypedHolder)var1.owner, 0);
            // Kind 14 builds the same class as kind 13 with a different int argument, and it fades
            // in instead of sliding.
            var14.layoutDirection = EnterAnimation.FADE;
            return var14;
         case 15:
            var1 = this.host;
            return new AddPromoPresenter((TypedHolder)var1.owner);
         case 16:
            var1 = this.host;
            ScreenController var7 = new CustomerWalletPresenter((TypedHolder)var1.owner, false, null, null);
            // Kind 16 and the default build the wallet with false and TO_BOTTOM. Kinds 3 and 7 use
            // true and LEFT_TO_RIGHT.
            var7.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var7;
         case 17:
            var1 = this.host;
            return new AddPromoPresenter((TypedHolder)var1.owner);
         default:
            var1 = this.host;
            ScreenController var5 = new CustomerWalletPresenter((TypedHolder)var1.owner, false, null, null);
            var5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var5;
      }
   }
}
