/*
 * Maps an integer kind to one of the customer settings, profile, wallet, trips, onboarding, list
 * and promo screens. Each get() builds a new instance from the host's owner alone. Several kinds
 * give the same screen: 3 and 7 give the same wallet, 4 and 9 the same onboarding, 15 and 17 the
 * same promo screen, and 16 matches the default. Some branches also set an eventFactory before
 * returning, and the enter animation varies by kind, with several kinds keeping the screen's
 * default.
 */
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

public final class LeftRightTransitionSupplier implements Supplier {
   /**
    * Values 0 to 17 have their own branch. Anything else, including negatives, builds the wallet
    * with false entering TO_BOTTOM.
    */
   public final int kind;
   public final ObservableFactory host;

   public LeftRightTransitionSupplier(ObservableFactory host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   public final Object get() {
      ObservableFactory host;
      switch (this.kind) {
         case 0:
            host = this.host;
            // The settings screen is built with the integer 1 rather than an order stream, and no
            // layoutDirection is set.
            return new SettingsScreen((TypedHolder)host.owner, 1);
         case 1:
            host = this.host;
            return new CustomerTripsPresenter((TypedHolder)host.owner);
         case 2:
            host = this.host;
            // Kinds 2 and 5 build the same presenter with 1 and 0 respectively. Only kind 2 gets
            // an explicit LEFT_TO_RIGHT animation.
            ScreenController settingsProfile = new SettingsProfilePresenter((TypedHolder)host.owner, 1);
            settingsProfile.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return settingsProfile;
         case 3:
            host = this.host;
            // Passing true sets this wallet apart from kind 16 and the default, which pass false
            // and enter TO_BOTTOM. Both trailing arguments are null in every wallet branch.
            ScreenController walletForKind3 = new CustomerWalletPresenter((TypedHolder)host.owner, true, null, null);
            walletForKind3.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return walletForKind3;
         case 4:
            host = this.host;
            ScreenController onboardingForKind4 = new OnboardingPresenter((TypedHolder)host.owner);
            // Onboarding enters RIGHT_TO_LEFT, the reverse of the other sliding screens here.
            onboardingForKind4.layoutDirection = EnterAnimation.RIGHT_TO_LEFT;
            return onboardingForKind4;
         case 5:
            host = this.host;
            return new SettingsProfilePresenter((TypedHolder)host.owner, 0);
         case 6:
            host = this.host;
            // HostedScreen, CompanyDocumentsScreen, CustomerTripsPresenter and AddPromoPresenter
            // are returned without setting an animation.
            return new HostedScreen((TypedHolder)host.owner);
         case 7:
            host = this.host;
            ScreenController walletForKind7 = new CustomerWalletPresenter((TypedHolder)host.owner, true, null, null);
            walletForKind7.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return walletForKind7;
         case 8:
            host = this.host;
            ScreenController listFlowForKind8 = new CustomerListFlow((TypedHolder)host.owner, 1);
            // The list flow's integer argument and its WrapperFactory code change together: kind 8
            // uses 1 with 28, and kind 11 uses 0 with 19.
            listFlowForKind8.eventFactory = new WrapperFactory(28);
            listFlowForKind8.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return listFlowForKind8;
         case 9:
            host = this.host;
            ScreenController onboardingForKind9 = new OnboardingPresenter((TypedHolder)host.owner);
            onboardingForKind9.layoutDirection = EnterAnimation.RIGHT_TO_LEFT;
            return onboardingForKind9;
         case 10:
            host = this.host;
            return new CompanyDocumentsScreen((TypedHolder)host.owner);
         case 11:
            host = this.host;
            ScreenController listFlowForKind11 = new CustomerListFlow((TypedHolder)host.owner, 0);
            listFlowForKind11.eventFactory = new WrapperFactory(19);
            listFlowForKind11.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return listFlowForKind11;
         case 12:
            host = this.host;
            ScreenController favouritePlaces = new CustomerFavouritePlacesFragment((TypedHolder)host.owner);
            // The favourites screen also gets its eventFactory before it is returned, here with
            // code 21.
            favouritePlaces.eventFactory = new WrapperFactory(21);
            favouritePlaces.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return favouritePlaces;
         case 13:
            host = this.host;
            // Kinds 13 and 14 differ in both the integer argument (1 vs 0) and the animation
            // (LEFT_TO_RIGHT vs FADE).
            ScreenController tipAndWalletForKind13 = new TipAndWalletScreen((TypedHolder)host.owner, 1);
            tipAndWalletForKind13.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return tipAndWalletForKind13;
         case 14:
            host = this.host;
            ScreenController tipAndWalletForKind14 = new TipAndWalletScreen((TypedHolder)host.owner, 0);
            tipAndWalletForKind14.layoutDirection = EnterAnimation.FADE;
            return tipAndWalletForKind14;
         case 15:
            host = this.host;
            return new AddPromoPresenter((TypedHolder)host.owner);
         case 16:
            host = this.host;
            ScreenController walletForKind16 = new CustomerWalletPresenter((TypedHolder)host.owner, false, null, null);
            walletForKind16.layoutDirection = EnterAnimation.TO_BOTTOM;
            return walletForKind16;
         case 17:
            host = this.host;
            return new AddPromoPresenter((TypedHolder)host.owner);
         default:
            host = this.host;
            ScreenController defaultWallet = new CustomerWalletPresenter((TypedHolder)host.owner, false, null, null);
            defaultWallet.layoutDirection = EnterAnimation.TO_BOTTOM;
            return defaultWallet;
      }
   }
}
