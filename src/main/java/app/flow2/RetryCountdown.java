/*
 * Verification state that shows the retry time and schedules retryAction on the main handler for
 * that moment, removing the callback again when the state is left.
 */
package app.flow2;

import app.ui.events.VerificationAction;
import app.os.MainHandler;
import app.state.Serializer;
import app.timers.DelayedAction;

public final class RetryCountdown extends Serializer {
    public final VerificationCodePresenter presenter;
    /**
     * Each instance has its own callback, so onExit removes exactly the one that onEnter posted.
     */
    public final DelayedAction retryAction = new DelayedAction(this, 8);
    public final long retryAt;

    public RetryCountdown(VerificationCodePresenter presenter, long retryAt) {
        super(presenter, 15);
        this.presenter = presenter;
        this.retryAt = retryAt;
    }

    @Override
    public final void onExit() {
        this.presenter.handler.removeCallbacks(this.retryAction);
    }

    @Override
    public final void onEnter() {
        long retryAt = this.retryAt;
        Long valueOf = Long.valueOf(retryAt);
        VerificationCodePresenter presenter = this.presenter;
        presenter.emit(VerificationAction.SHOW_RETRY_AT, valueOf);
        MainHandler handler = presenter.handler;
        // The delay is retryAt minus the clock's now: for example, retryAt 60000 with now 45000
        // gives a delay of 15000. A retryAt already in the past gives a negative delay.
        handler.postDelayed(this.retryAction, retryAt - presenter.clock.now());
    }
}
