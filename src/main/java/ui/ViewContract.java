package ui;

/**
 * Marks the view side of a screen; the image source screen's contract extends it. It declares
 * nothing itself.
 */
public interface ViewContract {
}
