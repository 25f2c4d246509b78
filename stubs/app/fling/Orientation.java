package app.fling;

/**
 * Stand-in for the UI toolkit's scroll orientation (outside code): the axis a list or scrollable
 * scrolls along.
 */
public enum Orientation {
    Vertical,
    Horizontal
}
