package items;

/**
 * Binds a row and maps a click on it to the event the screen handles.
 */
public interface ItemPresenter extends ItemBinder {
    Object apply(Object item);
}
