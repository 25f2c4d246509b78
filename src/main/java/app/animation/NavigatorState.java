package app.animation;

/**
 * Told by the navigator whether a screen can be popped: true while an activity is attached.
 */
public interface NavigatorState {
    void setCanPop(boolean canPop);
}
