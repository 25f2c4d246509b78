/*
 * Lists the payment methods, each with a fixed int code, and maps a code back to its constant.
 */
package app.messages;

public enum PaymentMethodType {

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

  /**
   * Each code is fixed by its constructor argument, so reordering the constants does not change
   * any code.
   */
  public final int code;
  PaymentMethodType(int code) {
    this.code = code;
  }

  /**
   * Codes run from 1 to 13 with no gaps. Any other value, including 0 or a negative number,
   * returns null rather than throwing, so callers must check the result.
   */
  public static PaymentMethodType fromCode(int code) {
    switch (code) {
      case 1 -> {
        return BY_CARD;
      }
      case 2 -> {
        return BY_NATIVE_APPLE_PAY;
      }
      case 3 -> {
        return BY_PIX;
      }
      case 4 -> {
        return BY_GOPAY;
      }
      case 5 -> {
        return BY_MTN;
      }
      case 6 -> {
        return BY_STRIPE_APPLE_PAY;
      }
      case 7 -> {
        return BY_MPESA;
      }
      case 8 -> {
        return BY_ZAIN_CASH;
      }
      case 9 -> {
        return BY_ZALTEVEX;
      }
      case 10 -> {
        return BY_DANA_E_WALLET;
      }
      case 11 -> {
        return BY_RAHAL;
      }
      case 12 -> {
        return BY_ORANGE_MONEY;
      }
      case 13 -> {
        return BY_IDEAL;
      }
    }
    return null;
  }
}
