/*
 * Nine constants with explicit codes that jump from 3 to 10, so code differs from ordinal; for
 * example, AUTHORIZED has ordinal 4 but code 11.
 */
package app.payment6;

public enum PaymentStatus3 {
   PAID(1),
   PROCESSING(2),
   REJECTED(3),
   OBSOLETE_NO_FUNDS(10),
   AUTHORIZED(11),
   AUTHORIZED_VOIDED(12),
   REFUNDED(13),
   PROCESSING_3DS(14),
   VALIDATING_3DS(15);

   public final int code;

   private PaymentStatus3(int code) {
      this.code = code;
   }
}
