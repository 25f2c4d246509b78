/*
 * Names three verification states, each with a fixed int code from 1 to 3.
 */
package app.messages;

public enum VerificationStatus {

  VERIFIED(1),
  NOT_VERIFIED(2),
  VERIFICATION_IN_PROGRESS(3);

  public final int code;
  VerificationStatus(int code) {
    this.code = code;
  }
}
