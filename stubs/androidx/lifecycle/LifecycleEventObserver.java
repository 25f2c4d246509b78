package androidx.lifecycle;

/** Stand-in for the shrunk androidx lifecycle library (outside code): an observer told of every lifecycle event. */
public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
