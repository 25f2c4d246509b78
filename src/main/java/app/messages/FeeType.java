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
  /** The same value, as ApiFee writes it. */
  public final int code;

  FeeType(int value) {
    this.value = value;
    this.code = value;
  }
}
