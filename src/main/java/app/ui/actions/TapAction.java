package app.ui.actions;

/**
 * The action that a TapEvent carries beside its payload. No caller names a constant yet, so it has
 * none.
 */
public enum TapAction {
}
