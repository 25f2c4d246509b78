package app.battery;

/**
 * The device settings the app asks the passenger to allow so that trip updates keep arriving in
 * the background: leaving battery saving off for the app, and letting it start on its own.
 */
public enum RequirementType {
    POWER_SAVE,
    AUTO_START
}
