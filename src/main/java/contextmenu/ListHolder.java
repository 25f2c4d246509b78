package contextmenu;

/**
 * The open context menu an entry was picked from.
 */
public interface ListHolder {
    /** Closes the menu. */
    void close();
}
