package app.transitions;

import app.animation.EnterAnimation;

/**
 * A screen that can close itself with a chosen exit animation.
 */
public interface ExitAnimated {
    void finishWithAnimation(EnterAnimation exitAnim);
}
