package app.factory2;

import app.customer2.AddCreditCardPresenter;
import app.flow2.NotificationsCardsScreen;
import app.flow2.SelectTopUpMethodScreen;
import app.image.TypedHolder;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.List;
import java.util.function.Supplier;

/**
 * Builds a new screen on every get(), chosen by kind, for the same owner and items.
 */
public final class ScreenTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   public final List items;

   public ScreenTransitionSupplier(ObservableFactory var1, List var2, int var3) {
      this.kind = var3;
      this.host = var1;
      this.items = var2;
   }

   public final Object get() {
      ObservableFactory var1;
      List var2;
      // Kinds 0, 1, 3, 5 and any unlisted value give AddCreditCardPresenter with true and
      // TO_BOTTOM. Kinds 2, 4 and 7 give SelectTopUpMethodScreen with FADE. Kind 6 gives
      // NotificationsCardsScreen with LEFT_TO_RIGHT.
      switch (this.kind) {
         case 0:
            var1 = this.host;
            // getClass() only forces a NullPointerException on a null host. Reading owner below
            // would fail the same way.
            var1.getClass();
            var2 = this.items;
            // owner must be a TypedHolder, or the cast throws ClassCastException.
            ScreenController var6 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, true);
            var6.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var6;
         case 1:
            var1 = this.host;
            var1.getClass();
            var2 = this.items;
            ScreenController var9 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, true);
            var9.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var9;
         case 2:
            var1 = this.host;
            var2 = this.items;
            ScreenController var8 = new SelectTopUpMethodScreen((TypedHolder)var1.owner, var2);
            var8.layoutDirection = EnterAnimation.FADE;
            return var8;
         case 3:
            var1 = this.host;
            var1.getClass();
            var2 = this.items;
            ScreenController var3 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, true);
            var3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var3;
         case 4:
            var1 = this.host;
            var2 = this.items;
            ScreenController var7 = new SelectTopUpMethodScreen((TypedHolder)var1.owner, var2);
            var7.layoutDirection = EnterAnimation.FADE;
            return var7;
         case 5:
            var1 = this.host;
            var2 = this.items;
            ScreenController var5 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, true);
            var5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var5;
         case 6:
            var1 = this.host;
            var2 = this.items;
            ScreenController var12 = new NotificationsCardsScreen((TypedHolder)var1.owner, var2);
            var12.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            return var12;
         case 7:
            var1 = this.host;
            var2 = this.items;
            ScreenController var4 = new SelectTopUpMethodScreen((TypedHolder)var1.owner, var2);
            var4.layoutDirection = EnterAnimation.FADE;
            return var4;
         case 8:
            var1 = this.host;
            var2 = this.items;
            // Only kind 8 passes false to AddCreditCardPresenter. Every other kind that builds it
            // passes true.
            ScreenController var10 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, false);
            var10.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var10;
         default:
            var1 = this.host;
            var1.getClass();
            var2 = this.items;
            ScreenController var11 = new AddCreditCardPresenter((TypedHolder)var1.owner, var2, true);
            var11.layoutDirection = EnterAnimation.TO_BOTTOM;
            return var11;
      }
   }
}
