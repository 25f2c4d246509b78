package app.dialogs;

/**
 * How a dialog is animated: NONE shows and hides it without animation, EXIT plays the leaving
 * animation (a dialog whose screen is no longer attached is switched to EXIT, unless it is NONE).
 */
public enum AnimationType {
    NONE,
    EXIT
}
