/*
 * Single-command enum. UNRECOGNIZED_PLACE is its only value.
 */
package app.order.ui;

public enum RecognitionCommand {
    UNRECOGNIZED_PLACE
}
