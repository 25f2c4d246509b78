package androidx.lifecycle;

/** Stand-in for the shrunk androidx lifecycle library (outside code): what has a lifecycle, under the shrunk name the app also uses. */
public interface d0 extends LifecycleOwner {
}
