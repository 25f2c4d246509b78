/*
 * Two constants with integer codes: PROMO_FLOATING_BUTTON is 0 and PROMO_DRIVING_HOME is 1.
 */
package app.messages;

public enum PromoType {
   PROMO_FLOATING_BUTTON(0),
   PROMO_DRIVING_HOME(1);

   public final int code;

   private PromoType(int code) {
      this.code = code;
   }
}
