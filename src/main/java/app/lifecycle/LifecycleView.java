package app.lifecycle;

/**
 * Marks a screen view whose lifecycle its controller follows. Callers cast it to the activity that
 * implements it; it declares nothing itself.
 */
public interface LifecycleView {
}
