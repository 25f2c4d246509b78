package ui;

/**
 * Marks the view side of a screen: what a screen controller binds and unbinds. Callers cast it to
 * the view they drive; it declares nothing itself.
 */
public interface ViewContract {
}
