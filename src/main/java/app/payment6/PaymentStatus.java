package app.payment6;

public enum PaymentStatus {
   NOT_VALIDATED(1),
   ACCEPTED(2),
   REJECTED(3),
   DELETED(4),
   EXPIRED(5),
   ERROR(10),
   PROCESSING_3DS(11),
   VALIDATING_3DS(12),
   ACCEPTED_PENDING(13);

   /**
    * No constant uses codes 6 to 9, so code and ordinal stop matching after EXPIRED.
    */
   public final int code;

   PaymentStatus(int code) {
      this.code = code;
   }
}
