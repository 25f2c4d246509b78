package app.list;

/**
 * The view side of a list row under this package's name, as DispatchFunction's bind is handed it
 * (and casts it to the row's view holder). Its users call nothing on it.
 */
public interface ItemContract {
}
