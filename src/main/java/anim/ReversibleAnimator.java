package anim;

import android.animation.ValueAnimator;

/**
 * A value animator that remembers whether it was last played backwards, so a view showing and
 * hiding with it reverses it only on a real change of direction.
 */
public class ReversibleAnimator extends ValueAnimator {
    /** True after the animator was last played in reverse */
    public boolean reversed;
}
