package app.widgets;

/**
 * What a ResultListener is handed. Its only callers (CallbackDispatcher kind 23 and its other
 * kinds) pass a camera capture result and a messaging value; nothing is read from it.
 */
public interface ButtonModel {
}
