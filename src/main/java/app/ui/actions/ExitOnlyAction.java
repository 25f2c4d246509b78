/*
 * One constant only, EXIT; this enum has no other possible value.
 */
package app.ui.actions;

public enum ExitOnlyAction {
    EXIT
}
