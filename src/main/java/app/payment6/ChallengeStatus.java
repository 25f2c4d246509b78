/*
 * Two challenge outcomes, each holding a fixed integer code, 1 and 2.
 */
package app.payment6;

public enum ChallengeStatus {
  ERROR_3D_SECURE_REQUIRED(1), UNKNOWN(2);
  
  public final int code;
  
  ChallengeStatus(int $code) {
    this.code = $code;
  }
}
