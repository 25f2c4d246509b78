/*
 * Verification state that shows the progress indicator while it is active and hides it on exit. A
 * false completion moves the presenter to nextState, which also runs this state's onExit; a true
 * completion leaves the state unchanged.
 */
package app.flow2;

import app.ui.events.VerificationAction;
import app.state.Serializer;

public final class ProgressToggle extends Serializer {
    public final VerificationCodePresenter presenter;
    public final Serializer nextState;

    public ProgressToggle(VerificationCodePresenter presenter, Serializer nextState) {
        super(presenter, 15);
        this.presenter = presenter;
        this.nextState = nextState;
    }

    @Override
    public final void onCompleted(boolean z) {
        if (z) {
            return;
        }
        this.presenter.setState(this.nextState);
    }

    @Override
    public final void onEnter() {
        this.presenter.emit(VerificationAction.SHOW_PROGRESS, Boolean.TRUE);
    }

    @Override
    public final void onExit() {
        this.presenter.emit(VerificationAction.SHOW_PROGRESS, Boolean.FALSE);
    }
}
