package lifecycle;

/**
 * An observer of a screen's lifecycle (the trip payment observer extends it, an activity behind
 * it); callers only hold an observer as it and call nothing on it.
 */
public interface LifecycleObserver {
}
