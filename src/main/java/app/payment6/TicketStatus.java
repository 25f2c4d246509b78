/*
 * Four ticket states, each holding a fixed code from 1 to 4.
 */
package app.payment6;

public enum TicketStatus {
  ACTIVE(1),
  USED(2),
  EXPIRED(3),
  CANCELLED(4);
  
  public final int code;
  
  TicketStatus(int code) {
    this.code = code;
  }
}
