package app.payment6;

/**
 * Codes are fixed per constant and start at 1, so reordering the constants keeps their values.
 */
public enum VerificationResult {
  SUCCEEDED(1),
  CODE_DOES_NOT_MATCH(2),
  CODE_IS_EXPIRED(3),
  TOO_MANY_ATTEMPTS(4),
  CODE_NOT_FOUND(5),
  INVALID_IDENTITY(6),
  MESSAGING_BLOCKED(7);
  
  public final int code;
  
  VerificationResult(int code) {
    this.code = code;
  }
}
