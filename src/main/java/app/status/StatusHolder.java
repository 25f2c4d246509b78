package app.status;

/**
 * A drop-down menu's entry, also the style CardContent holds and hands on to the status card it
 * draws. Picking the entry (DispatchCallable kind 1) stores its current value as the choice and
 * collapses the menu.
 */
public interface StatusHolder {
    /** The value the entry stands for, stored as the selection when it is picked. */
    Object currentValue();
}
