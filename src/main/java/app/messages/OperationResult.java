/*
 * Maps three operation outcomes to integer codes, with ERROR as -1.
 */
package app.messages;

public enum OperationResult {
  ERROR(-1),
  OK(0),
  CARD_HAS_ACTIVE_PAYMENTS(1);

  public final int code;

  OperationResult(int value) {
    this.code = value;
  }

}
