/*
 * Two application modes, demo and production, as enum constants.
 */
package app.mode;

public enum AppMode {
    DEMO_MODE_ENABLED, PROD_MODE_ENABLED
}
