/*
 * Supplies an EmergencyPresenter built from the owner factory's holder and the two strings, first
 * then second. Both switch branches build the same presenter, so the value of kind does not change
 * the result.
 */
package app.factory2;

import app.flow2.EmergencyPresenter;
import app.image.TypedHolder;

import java.util.function.Supplier;

public final class PairSupplier implements Supplier {
   public final String first;
   public final int kind;
   public final ObservableFactory owner;
   public final String second;


   public PairSupplier(ObservableFactory owner, String first, String second, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
      case 0:
         return new EmergencyPresenter((TypedHolder)this.owner.holder, this.first, this.second);
      default:
         return new EmergencyPresenter((TypedHolder)this.owner.holder, this.first, this.second);
      }
   }
}
