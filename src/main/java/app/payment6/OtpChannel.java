/*
 * Declares three constants without explicit codes, so their ordinals 0 to 2 follow declaration
 * order.
 */
package app.payment6;

public enum OtpChannel {
   FIREBASE_SMS,
   SERVER_SMS,
   SERVER_MISSED_CALL;
}
