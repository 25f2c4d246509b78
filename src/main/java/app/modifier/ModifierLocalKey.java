/*
 * Identity key for a modifier-local value; it holds the function that produces the default.
 */
package app.modifier;

import kotlin.jvm.functions.Function0;

public final class ModifierLocalKey {
   public final Function0 factory;


   public ModifierLocalKey(Function0 factory) {
      this.factory = factory;
   }
}
