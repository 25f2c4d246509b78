/*
 * Error reasons, each bound to a fixed integer code from 0 to 3.
 */
package app.messages;

public enum ErrorReason {
  GENERAL(0),
  HOME_ADDRESS_MISSING(1),
  LIMIT_EXCEEDED(2),
  FEATURE_DISABLED(3),
  ;

  private ErrorReason(int code) {
    this.code = code;
  }

  public final int code;
}
