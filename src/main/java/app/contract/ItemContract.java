package app.contract;

/**
 * The view side of a list row under this package's name: a marker that row views and their
 * contracts extend (the place sheet's dialog, route and screen). Its users call nothing on it.
 */
public interface ItemContract {
}
