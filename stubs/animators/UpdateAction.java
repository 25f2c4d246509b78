package animators;

import android.view.View;

import animation.ParamKey;
import app.payment.ui2.AnimationTicker;
import java.util.List;

/**
 * Stand-in for the support library's animator set listener (outside code): reports the first
 * start and the last end of the set's animations to the set's own listener (the ticker's clock
 * field) and marks the set stopped once all have ended.
 */
public final class UpdateAction implements ParamKey {
    public final AnimationTicker owner;
    public boolean started;
    public int ended;

    public UpdateAction(AnimationTicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        ParamKey listener = (ParamKey) owner.clock;
        if (listener != null) {
            listener.onAnimationStart(null);
        }
    }

    @Override
    public final void onAnimationEnd(View view) {
        if (++ended != ((List) owner.handler).size()) {
            return;
        }
        ParamKey listener = (ParamKey) owner.clock;
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
        ended = 0;
        started = false;
        owner.running = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
    }
}
