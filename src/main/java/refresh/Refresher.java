package refresh;

/**
 * Something that refreshes on its own and can be reset to its starting state. ClearTask kind 14
 * resets one when the screen it serves is cleared.
 */
public interface Refresher {
    void reset();
}
