/*
 * Builds card, top-up and notification screens from the host's owner and one list, which every
 * screen receives as is. Kinds 0, 1, 3, 5 and any unlisted kind build the add-card screen with
 * true, entering TO_BOTTOM. Kind 8 builds it with false, kinds 2, 4 and 7 build the top-up method
 * picker with FADE, and kind 6 builds the notification cards screen entering LEFT_TO_RIGHT. Every
 * get() returns a new screen.
 */
package app.factory2;

import app.customer2.AddCreditCardPresenter;
import app.flow2.NotificationsCardsScreen;
import app.flow2.SelectTopUpMethodScreen;
import app.image.TypedHolder;
import app.permission.ScreenController;

import app.animation.EnterAnimation;

import java.util.List;
import java.util.function.Supplier;

public final class ScreenTransitionSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory host;
   /**
    * This class passes the list itself to each screen and makes no copy.
    */
   public final List items;

   public ScreenTransitionSupplier(ObservableFactory host, List items, int kind) {
      this.kind = kind;
      this.host = host;
      this.items = items;
   }

   public final Object get() {
      ObservableFactory host;
      List items;
      switch (this.kind) {
         case 0:
            host = this.host;
            // getClass() throws NullPointerException for a null host before any screen is built.
            // Kinds 5 and 8 and the top-up kinds skip this call, but reading host.owner fails the
            // same way for a null host.
            host.getClass();
            items = this.items;
            ScreenController addCardForKind0 = new AddCreditCardPresenter((TypedHolder)host.owner, items, true);
            addCardForKind0.layoutDirection = EnterAnimation.TO_BOTTOM;
            return addCardForKind0;
         case 1:
            host = this.host;
            host.getClass();
            items = this.items;
            ScreenController addCardForKind1 = new AddCreditCardPresenter((TypedHolder)host.owner, items, true);
            addCardForKind1.layoutDirection = EnterAnimation.TO_BOTTOM;
            return addCardForKind1;
         case 2:
            host = this.host;
            items = this.items;
            ScreenController topUpMethodForKind2 = new SelectTopUpMethodScreen((TypedHolder)host.owner, items);
            // The top-up method picker enters with FADE, unlike the card screens that slide
            // TO_BOTTOM.
            topUpMethodForKind2.layoutDirection = EnterAnimation.FADE;
            return topUpMethodForKind2;
         case 3:
            host = this.host;
            host.getClass();
            items = this.items;
            ScreenController addCardForKind3 = new AddCreditCardPresenter((TypedHolder)host.owner, items, true);
            addCardForKind3.layoutDirection = EnterAnimation.TO_BOTTOM;
            return addCardForKind3;
         case 4:
            host = this.host;
            items = this.items;
            ScreenController topUpMethodForKind4 = new SelectTopUpMethodScreen((TypedHolder)host.owner, items);
            topUpMethodForKind4.layoutDirection = EnterAnimation.FADE;
            return topUpMethodForKind4;
         case 5:
            host = this.host;
            items = this.items;
            ScreenController addCardForKind5 = new AddCreditCardPresenter((TypedHolder)host.owner, items, true);
            addCardForKind5.layoutDirection = EnterAnimation.TO_BOTTOM;
            return addCardForKind5;
         case 6:
            host = this.host;
            items = this.items;
            ScreenController notificationsCards = new NotificationsCardsScreen((TypedHolder)host.owner, items);
            notificationsCards.layoutDirection = EnterAnimation.LEFT_TO_RIGHT;
            // Kind 6 is the only branch that builds the notification cards screen.
            return notificationsCards;
         case 7:
            host = this.host;
            items = this.items;
            ScreenController topUpMethodForKind7 = new SelectTopUpMethodScreen((TypedHolder)host.owner, items);
            topUpMethodForKind7.layoutDirection = EnterAnimation.FADE;
            return topUpMethodForKind7;
         case 8:
            host = this.host;
            items = this.items;
            // Only kind 8 passes false to the add-card screen; every other card branch passes
            // true.
            ScreenController addCardForKind8 = new AddCreditCardPresenter((TypedHolder)host.owner, items, false);
            addCardForKind8.layoutDirection = EnterAnimation.TO_BOTTOM;
            return addCardForKind8;
         default:
            host = this.host;
            host.getClass();
            items = this.items;
            ScreenController defaultAddCard = new AddCreditCardPresenter((TypedHolder)host.owner, items, true);
            defaultAddCard.layoutDirection = EnterAnimation.TO_BOTTOM;
            return defaultAddCard;
      }
   }
}
