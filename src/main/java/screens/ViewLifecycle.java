package screens;

/**
 * The lifecycle side of a screen's view, as a challenge view joins it; the view's own hooks
 * (start, dismiss) are declared by the views that extend it.
 */
public interface ViewLifecycle {
}
