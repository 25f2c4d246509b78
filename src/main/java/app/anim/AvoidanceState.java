package app.anim;

/**
 * What the main screen returns from getLayoutDirection: DEFAULT_SYSTEM on an explicit exit,
 * RIGHT_TO_LEFT on any other.
 */
public enum AvoidanceState {
    DEFAULT_SYSTEM,
    RIGHT_TO_LEFT
}
