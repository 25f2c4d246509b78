package androidx.lifecycle;

/** Stand-in for the shrunk androidx lifecycle library (outside code): what has a lifecycle, given by E(). */
public interface LifecycleOwner {
    Lifecycle E();
}
