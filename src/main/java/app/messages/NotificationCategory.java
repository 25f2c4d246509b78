/*
 * Lists three notification categories with codes 1 to 3; no constant uses 0.
 */
package app.messages;

public enum NotificationCategory {
  GENERAL(1),
  PROMO(2),
  INSTRUCTION(3),
  ;

  public final int code;


  private NotificationCategory(int code) {
    this.code = code;
  }
}
