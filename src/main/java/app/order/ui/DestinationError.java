/*
 * Single-constant enum naming the unrecognized destination error for destination input.
 */
package app.order.ui;

public enum DestinationError {
    UNRECOGNIZED_DESTINATION
}
