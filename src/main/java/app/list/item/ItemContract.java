package app.list.item;

/**
 * The view side of a list row under this package's name, as CommonCallbacks' bind is handed it.
 * Its users call nothing on it.
 */
public interface ItemContract {
}
