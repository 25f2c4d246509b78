package app.lazylist;

/**
 * The view side of a list row under this package's name: a marker that row views and their
 * contracts extend (EditorEvents, ItemMarker, ExpandableState, the grid and section adapters). Its
 * users call nothing on it.
 */
public interface ItemContract {
}
