package ui;

/**
 * Marks a screen controller that takes part in a feature's flow; it declares nothing itself.
 */
public interface ScreenFeature {
}
