package app.compose.internal;

/**
 * Stand-in for the UI toolkit's mutation priority (outside code): the priority a scroll runs at,
 * which the scrollable state hands to its scroll blocks. The app only passes it on.
 */
public enum ScrollPriority {
    DEFAULT
}
