/*
 * Provides exactly one key, and its value lives in an observable state that starts as null. e
 * matches the key only by reference identity, never by equality. i checks the key and then returns
 * the state's current value, which may be null.
 */
package app.modifier;

import app.core6.g1_2;

import app.events3.l;

public final class ModifierLocalDefault extends l {
   public final ModifierLocalKey key;
   public final g1_2 state;


   public ModifierLocalDefault(ModifierLocalKey key) {
      this.key = key;
      this.state = k2.b_2.q((Object)null);
   }

   @Override
   public final boolean e(ModifierLocalKey requested) {
      ModifierLocalKey own = this.key;
      boolean matches;
      if(requested == own) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public final Object i(ModifierLocalKey requested) {
      if(requested != this.key) {
         t3.a_2.b("Check failed.");
      }

      Object value = this.state.getValue();
      Object result = value;
      if(value == null) {
         result = null;
      }

      return result;
   }
}
