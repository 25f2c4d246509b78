package app.fling;

/**
 * The axis a list or scrollable scrolls along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
