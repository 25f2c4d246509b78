package pl;

/**
 * The view side of a list row under this package's name: a marker that row views and their
 * contracts extend (CallbackListener). Its users call nothing on it.
 */
public interface ItemContract {
}
