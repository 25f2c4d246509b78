/*
 * Payment error categories, each tied to a fixed wire code from 1 to 3.
 */
package app.payment6;

public enum ErrorType {
   CARD_ERROR(1),
   BANK_ERROR(2),
   SETTINGS_ERROR(3);

   public final int code;

   ErrorType(int code) {
      this.code = code;
   }
}
