package graphics;

/**
 * Told when what it draws has changed and must be drawn again.
 */
public interface DrawObserver {
    void onInvalidate();
}
