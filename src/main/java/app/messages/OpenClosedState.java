package app.messages;

/**
 * No numeric values are declared here, so the constants carry only their names and declaration
 * order.
 */
public enum OpenClosedState {
    OPEN,
    CLOSED
}
