package app.selection;

/**
 * A selected item: DispatchFunction kind 20 casts the Optional's value to it and returns it.
 */
public interface SelectedItem {
}
