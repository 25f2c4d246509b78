package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the support library's view property animator (outside code): drives the platform
 * animator of a view it holds weakly.
 */
public final class AnimationTarget {
    public final WeakReference view;

    public AnimationTarget(View view) {
        this.view = new WeakReference(view);
    }

    /** Sets how long the animation runs, in milliseconds. */
    public final void seek(long duration) {
        View v = (View) view.get();
        if (v != null) {
            v.animate().setDuration(duration);
        }
    }

    /** Reports the animation's start, end and cancel to listener. */
    public final void apply(final ParamKey listener) {
        final View v = (View) view.get();
        if (v == null) {
            return;
        }
        v.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(v);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(v);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(v);
            }
        });
    }

    public final void stop() {
        View v = (View) view.get();
        if (v != null) {
            v.animate().cancel();
        }
    }
}
