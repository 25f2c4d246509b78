package androidx.lifecycle;

/** Stand-in for the shrunk androidx lifecycle library (outside code): marks an observer of a lifecycle. */
public interface LifecycleObserver {
}
