package app.timers;

import app.flow2.CodeRequestStep;
import app.flow2.RetryCountdown;
import app.flow2.VerificationCodePresenter;

/**
 * A delayed action picked by kind. Kind 8 ends a resend countdown: once its retry time has come,
 * the verification presenter moves on to the step where a new code can be requested, as it does
 * at once when the retry time has already passed. Its caller explains no other kind, so any other
 * kind throws when run.
 */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                VerificationCodePresenter presenter = ((RetryCountdown) this.target).presenter;
                presenter.setState(new CodeRequestStep(presenter));
                return;
            }
            default:
                throw new UnsupportedOperationException("DelayedAction kind " + this.kind);
        }
    }
}
