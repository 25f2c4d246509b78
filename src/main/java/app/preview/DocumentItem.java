package app.preview;

/**
 * A document item: DispatchFunction kind 5 casts its first argument to it before building the
 * delete confirmation event.
 */
public interface DocumentItem {
}
