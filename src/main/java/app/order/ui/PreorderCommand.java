/*
 * Single-command enum. SHOW_PREORDER_INFO is its only value.
 */
package app.order.ui;

public enum PreorderCommand {
    SHOW_PREORDER_INFO
}
