/*
 * A single constant, so the enum has exactly one value.
 */
package app.ui.events;

public enum ProfilesAction {
    SHOW_PROFILES
}
