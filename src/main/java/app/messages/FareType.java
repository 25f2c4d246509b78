/*
 * Lists three fare kinds with codes 0 to 2, so MINIMUM has code zero.
 */
package app.messages;

public enum FareType
{
   MINIMUM(0),
   ESTIMATED(1),
   FIXED_ESTIMATED(2);

   public final int code;

   private FareType(final int value) {
      this.code = value;
   }
}
