package lifecycle;

/**
 * Marks a screen that the host keeps informed of its lifecycle; screens.ScreenListener narrows it.
 * The screens that implement it take their lifecycle calls from their base activity, so it adds no
 * members of its own.
 */
public interface LifecycleCallbacks {
}
