package app.payment.profile;

/** Result of validating the entered name. */
public enum NameValidationError {
  EMPTY_NAME,
  INVALID_SYMBOLS,
  /**
   * NONE means the entered name passed validation; it is not an error.
   */
  NONE
}
