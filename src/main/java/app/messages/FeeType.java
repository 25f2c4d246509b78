package app.messages;

/**
 * Values run from 1 to 5; no constant uses 0.
 */
public enum FeeType {
  TRANSACTIONAL(1),
  BOOKING(2),
  CANCELLATION(3),
  ADDITIONAL_ON_TOP(4),
  ADDITIONAL_INCLUDING(5);

  public final int value;
  /** The value as written on the wire. */
  public final int code;

  FeeType(int value) {
    this.value = value;
    this.code = value;
  }

  /** The constant with this code, or null for a code no constant has. */
  public static FeeType fromCode(int code) {
    for (FeeType type : values()) {
      if (type.code == code) {
        return type;
      }
    }
    return null;
  }

  public static FeeType forCode(int code) {
    return fromCode(code);
  }
}
