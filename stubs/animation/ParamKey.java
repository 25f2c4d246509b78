package animation;

import android.view.View;

/**
 * Stand-in for the support library's view animation listener (outside code): told when a view's
 * property animation starts, ends or is cancelled.
 */
public interface ParamKey {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
