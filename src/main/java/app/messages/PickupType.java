/*
 * Two constants, each with an integer code: PICKUP is 1 and DROPOFF is 2.
 */
package app.messages;

public enum PickupType {
   PICKUP(1),
   DROPOFF(2);

   public final int code;

   private PickupType(int code) {
      this.code = code;
   }
}
