/*
 * Single-constant enum naming the command that shows the options list.
 */
package app.order.ui;

public enum OptionsAction {
    SHOW_OPTIONS
}
