package app.ui2;

/**
 * What a screen does when the system back gesture reaches it.
 */
public interface BackAction {
    void invoke();
}
