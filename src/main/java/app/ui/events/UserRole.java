/*
 * Two role constants, CUSTOMER and DRIVER, in that ordinal order.
 */
package app.ui.events;

public enum UserRole {
    CUSTOMER,
    DRIVER
}
