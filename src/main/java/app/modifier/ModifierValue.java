/*
 * Provides only the key m1.c_2.c and reads its value from the d value of state. Both methods call
 * getClass first, so they throw NullPointerException while state is unset.
 */
package app.modifier;

import m1.f0_2;

import app.events3.l;

public final class ModifierValue extends l {
   public f0_2 state;


   @Override
   public final boolean e(ModifierLocalKey key) {
      this.state.getClass();
      return key == m1.c_2.c;
   }

   @Override
   public final Object i(ModifierLocalKey key) {
      this.state.getClass();
      if(key != m1.c_2.c) {
         t3.a_2.b("Check failed.");
      }

      return this.state.d.getValue();
   }
}
