package ui.listeners;

/**
 * Simple callback interface
 */
public interface Callback2 {
    /** Invoke the callback */
    void invoke();
}
