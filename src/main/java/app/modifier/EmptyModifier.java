/*
 * A shared provider that holds no keys: e returns false for every key and i throws
 * IllegalStateException.
 */
package app.modifier;

import app.events3.l;

public final class EmptyModifier extends l {
   public static final EmptyModifier INSTANCE = new EmptyModifier();


   @Override
   public final boolean e(ModifierLocalKey key) {
      return false;
   }

   @Override
   public final Object i(ModifierLocalKey key) {
      throw new IllegalStateException("");
   }
}
