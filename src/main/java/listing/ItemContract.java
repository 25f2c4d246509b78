package listing;

/**
 * The view side of a list row under this package's name: a marker that row views and their
 * contracts extend (SearchSectionItem). Its users call nothing on it.
 */
public interface ItemContract {
}
