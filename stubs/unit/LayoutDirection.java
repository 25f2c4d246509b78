package unit;

/**
 * Stand-in for the UI toolkit's layout direction (outside code): left-to-right or right-to-left.
 */
public enum LayoutDirection {
    Ltr,
    Rtl
}
