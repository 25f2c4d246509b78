/*
 * Three constants, EXIT, SELECT and PROCESS_LOCATION_SERVICES_RESULT, ordinals zero to two.
 */
package app.ui.actions;

public enum LocationResultAction {
    EXIT,
    SELECT,
    PROCESS_LOCATION_SERVICES_RESULT
}
