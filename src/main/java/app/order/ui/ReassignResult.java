/*
 * Three results of reassigning an order: recreation failed, reassigned, or driver unassigned.
 */
package app.order.ui;

public enum ReassignResult {
    RECREATE_ORDER_FAILED,
    ORDER_WAS_REASSIGNED,
    DRIVER_WAS_UNASSIGNED
}
