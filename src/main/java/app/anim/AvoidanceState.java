package app.anim;

/**
 * The slide the main screen asks for from getLayoutDirection: DEFAULT_SYSTEM keeps the platform's
 * own transition, RIGHT_TO_LEFT slides the screen in from the right.
 */
public enum AvoidanceState {
    DEFAULT_SYSTEM,
    RIGHT_TO_LEFT
}
