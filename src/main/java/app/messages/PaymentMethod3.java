/*
 * Lists payment methods, each tied to a fixed numeric code, starting at 0 for coupons and running
 * consecutively to 13.
 */
package app.messages;

public enum PaymentMethod3 {
   BY_COUPON(0),
   BY_CARD(1),
   BY_NATIVE_APPLE_PAY(2),
   BY_PIX(3),
   BY_GOPAY(4),
   BY_MTN(5),
   BY_STRIPE_APPLE_PAY(6),
   BY_MPESA(7),
   BY_ZAIN_CASH(8),
   BY_ZALTEVEX(9),
   BY_DANA_E_WALLET(10),
   BY_RAHAL(11),
   BY_ORANGE_MONEY(12),
   BY_IDEAL(13);

   public final int code;


   private PaymentMethod3(int code) {
      this.code = code;
   }
}
