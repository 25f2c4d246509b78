/*
 * Two driver states. IDLE is declared first, so its ordinal is 0.
 */
package app.order.ui;

public enum DriverStatus {
    IDLE,
    WORKING
}
