package androidx.lifecycle;

/**
 * Stand-in for the shrunk androidx lifecycle library (outside code): an observer told of each
 * move of the owner's lifecycle, one method an event; each does nothing unless overridden.
 */
public interface DefaultLifecycleObserver extends LifecycleObserver {
    default void onResume(LifecycleOwner owner) {
    }

    default void onPause(LifecycleOwner owner) {
    }
}
