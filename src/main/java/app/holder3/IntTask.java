/*
 * Its constructor ignores the argument and always passes 1 to super.
 */
package app.holder3;

public final class IntTask extends jc0.c_2 {
   public IntTask(Object value) {
      super(1);
   }
}
