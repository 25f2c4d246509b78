/*
 * Builds an AddCreditCardPresenter on demand from the owner factory's holder and the source
 * holder, and the kind field picks the variant. Kind 0 passes true as the third constructor
 * argument and kind 1 passes false, and both set a TO_BOTTOM enter animation. Any other kind
 * passes false and leaves the animation as the presenter sets it.
 */
package app.factory2;

import app.cards.LinkOpener;
import app.dispatch7.TaggedHolder;
import app.customer2.AddCreditCardPresenter;
import app.image.TypedHolder;
import app.permission.ScreenController;
import app.animation.EnterAnimation;

import java.util.function.Supplier;

public final class NodeSupplier implements Supplier {
   public final int kind;
   public final ObservableFactory owner;
   public final TaggedHolder source;


   public NodeSupplier(ObservableFactory owner, TaggedHolder source, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object get() {
      LinkOpener factory;
      ScreenController screen;
      switch(this.kind) {
      case 0:
         factory = this.owner;
         // getClass() only throws NullPointerException here when owner is null, before any
         // presenter is built.
         factory.getClass();
         screen = new AddCreditCardPresenter((TypedHolder)factory.holder, this.source, true);
         screen.enterAnimation = EnterAnimation.TO_BOTTOM;
         return screen;
      case 1:
         factory = this.owner;
         factory.getClass();
         screen = new AddCreditCardPresenter((TypedHolder)factory.holder, this.source, false);
         screen.enterAnimation = EnterAnimation.TO_BOTTOM;
         return screen;
      default:
         factory = this.owner;
         factory.getClass();
         return new AddCreditCardPresenter((TypedHolder)factory.holder, this.source, false);
      }
   }
}
