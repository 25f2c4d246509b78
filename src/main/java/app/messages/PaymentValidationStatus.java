/*
 * Lists payment validation states, each with a fixed integer code; codes 6 to 9 are unassigned.
 */
package app.messages;

public enum PaymentValidationStatus {
  NOT_VALIDATED(1),
  ACCEPTED(2),
  REJECTED(3),
  DELETED(4),
  EXPIRED(5),
  ERROR(10),
  PROCESSING_3DS(11),
  VALIDATING_3DS(12),
  ACCEPTED_PENDING(13);

  public final int code;

  PaymentValidationStatus(int code) {
    this.code = code;
  }
}
