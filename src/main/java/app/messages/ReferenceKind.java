/*
 * Lists reference kinds with fixed wire codes from 1 to 12. Code 5 is unused, so codes and
 * declaration order differ.
 */
package app.messages;

public enum ReferenceKind {
   OFFER(1),
   ORDER(2),
   DRIVER(3),
   DISPATCHER(4),
   PAYMENT_ACCOUNT(6),
   PROPOSAL(7),
   REFERRAL(8),
   COUPON(9),
   RADAR_DRIVER(10),
   MERCHANT(11),
   NOTIFICATION(12);

   public final int code;


   private ReferenceKind(int code) {
      this.code = code;
   }
}
