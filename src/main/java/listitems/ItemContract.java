package listitems;

/**
 * The view side of a list row under this package's name: a marker that row views and their
 * contracts extend (MapItemSource). Its users call nothing on it.
 */
public interface ItemContract {
}
