/*
 * Produces screen controllers on demand. Each get() reads the kind fixed at construction, builds a
 * fresh screen from the host's owner (cast to TypedHolder) and the stored entityId, and returns
 * it. Nothing is cached, so repeated calls give distinct screens with the same inputs. Kinds 0, 2,
 * 3 and any value outside 0 to 3 set layoutDirection to TO_BOTTOM, while kind 1 keeps the
 * presenter's own default.
 */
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
 * Builds a new screen for the host's owner and entityId on every get(). Kind selects the class.
 */
public final class AnimatorSupplier implements Supplier {
   /**
    * Set once at construction. Values 0 to 3 pick specific screens, and any other value, negatives
    * included, falls to the account details screen.
    */
   public final int kind;
   public final ObservableFactory host;
   public final EntityId entityId;

   public AnimatorSupplier(ObservableFactory host, EntityId entityId, int kind) {
      this.kind = kind;
      this.host = host;
      this.entityId = entityId;
   }

   public final Object get() {
      ObservableFactory host;
      EntityId entityId;
      // host and entityId are re-read from final fields in each branch, so every call sees the
      // same inputs.
      switch (this.kind) {
         case 0:
            host = this.host;
            entityId = this.entityId;
            ScreenController prinoRa = new PrinoRaViewModel((TypedHolder)host.owner, entityId);
            prinoRa.layoutDirection = EnterAnimation.TO_BOTTOM;
            return prinoRa;
         case 1:
            host = this.host;
            entityId = this.entityId;
            // Only this kind sets no enter animation, so CustomerSelectionPresenter keeps whatever
            // layoutDirection it starts with.
            return new CustomerSelectionPresenter((TypedHolder)host.owner, entityId);
         case 2:
            host = this.host;
            entityId = this.entityId;
            ScreenController zaltevexDetails = new ZaltevexDetailsPresenter((TypedHolder)host.owner, entityId);
            zaltevexDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return zaltevexDetails;
         case 3:
            host = this.host;
            entityId = this.entityId;
            ScreenController iDealDetails = new IDealDetailsPresenter((TypedHolder)host.owner, entityId);
            iDealDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return iDealDetails;
         // For example, kind 4 and kind -1 both land here.
         default:
            host = this.host;
            entityId = this.entityId;
            ScreenController accountDetails = new AccountDetailsPresenter((TypedHolder)host.owner, entityId);
            accountDetails.layoutDirection = EnterAnimation.TO_BOTTOM;
            return accountDetails;
      }
   }
}
