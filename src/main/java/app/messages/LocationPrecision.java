/*
 * Lists two precision levels with wire codes 1 and 2.
 */
package app.messages;

public enum LocationPrecision {
   PRECISE(1),
   HOURLY(2);

   public final int code;


   private LocationPrecision(int code) {
      this.code = code;
   }
}
