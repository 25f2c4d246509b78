package app.order.ui;

/**
 * Commands the order confirmation controller sends to its view.
 */
public enum ViewCommand {
    NOTIFY_TOLLS_NOT_INCLUDED,
    SHOW_COST,
    ALLOW_CONFIRM,
    REQUEST_SELECT_STOP_POINT,
    SHOW_ORDER_CANCEL_CONFIRMATION
}
