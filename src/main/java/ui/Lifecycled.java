package ui;

import app.animation.EnterAnimation;

/**
 * A screen view that animates its own appearance: the controller hands it the transition to play
 * when it is shown (NONE when it must appear at once).
 */
public interface Lifecycled {
    void applyTransition(EnterAnimation animation);
}
