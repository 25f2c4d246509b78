package payment;

/**
 * The kind of a fee a tariff adds (app.messages.Fee.type, message 906). Fee writes it by its code
 * and reads it back through forCode; each constant keeps the code of the fee kind of the same name
 * in app.messages.FeeType (1 to 5), and a code no kind has reads as null, which Fee then refuses
 * as a missing type.
 */
public enum FeeType {
  TRANSACTIONAL, BOOKING, CANCELLATION, ADDITIONAL_ON_TOP, ADDITIONAL_INCLUDING;

  public static FeeType forCode(int code) {
    for (FeeType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }

  /** The value as written on the wire. */
  public final int code = app.messages.FeeType.valueOf(name()).code;
}
