package app.status;

/**
 * An entry of a status card or drop-down menu. CardContent holds one and hands it to the card it
 * draws; picking it in the menu (DispatchCallable kind 1) stores its current value as the selection
 * and closes the menu.
 */
public interface StatusHolder {
    /** The value the entry stands for, stored as the selection when it is picked. */
    Object currentValue();
}
