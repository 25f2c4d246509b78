/*
 * Lists notification scopes as plain named constants without integer codes.
 */
package app.payment6;

public enum NotificationScope {
    STATUS_ONLY,
    ASSIGNEE_ONLY,
    PAYMENT_ONLY,
    EVERYTHING,
    NOTHING;

}
