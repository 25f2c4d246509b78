package timing;

import app.payment.ui2.AnimationTicker;

/**
 * A runnable made with its target and a kind. The one kind made, 19, is the tick of an
 * AnimationTicker: each run reports the remaining time through the ticker, which posts the next
 * tick itself.
 */
public final class TickRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TickRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 19) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        ((AnimationTicker) target).scheduleNext();
    }
}
