package lifecycle;

/**
 * The animation OrderStatusController keeps in pendingUpdate for the next trip screen it opens.
 * OrderEventHandler stores a screen's getLayoutDirection() there (an app.animation.EnterAnimation,
 * which so implements this type); callers use no member of it.
 */
public interface EnterAnimation {
}
