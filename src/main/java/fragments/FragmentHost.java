package fragments;

/**
 * A screen part that takes a value posted to it from the main thread's queue.
 */
public interface FragmentHost {
    void onPosted(int value);
}
