package app.widgets;

/**
 * What a ResultListener is handed. Its callers pass values of unrelated kinds (a camera capture
 * result, a messaging value), so it is only their common type; nothing is read from it.
 */
public interface ButtonModel {
}
