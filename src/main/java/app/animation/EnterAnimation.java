package app.animation;

/**
 * How a screen comes in or goes out: the navigator and the activities pick the pair of window
 * animations for it. DEFAULT_SYSTEM keeps the platform's own transition and NONE runs none.
 * It is a lifecycle.EnterAnimation: OrderEventHandler stores getLayoutDirection() there.
 */
public enum EnterAnimation implements lifecycle.EnterAnimation {
    DEFAULT_SYSTEM,
    NONE,
    FADE,
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    FROM_BOTTOM,
    TO_BOTTOM
}
