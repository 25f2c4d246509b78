/*
 * Verification-flow state that sends a code through the presenter's verification service and
 * chains CallCheckHandler instances onto the request. Kind 0 vets the result for flash calls, kind
 * 1 completes the step, and kind 2 takes errors, while the presenter's onCodeRequested receives
 * the outcome.
 */
package app.flow2;

import app.ui.events.VerificationAction;
import app.functions.ChainStep;
import app.state.Serializer;

public final class CodeRequestStep extends Serializer {
    public final VerificationCodePresenter presenter;

    public CodeRequestStep(VerificationCodePresenter presenter) {
        super(presenter, 15);
        this.presenter = presenter;
    }

    @Override
    public final void requestCode() {
        VerificationCodePresenter presenter = this.presenter;
        // Target and channel are read from the presenter when the request is made.
        e90.g_2 request = presenter.verificationService.sendCode(presenter.target, presenter.channel);
        e90.g_2 checked = xa.g_2.o(new p90.v_2(request, new CallCheckHandler(this, 0), 0)).f(new CallCheckHandler(this, 1));
        ChainStep step = new ChainStep(this, 14);
        // The subscription is added to presenter.disposables, so it is tracked with the
        // presenter's other work.
        presenter.disposables.d(new f90.c_2[]{xa.g_2.o(new p90.k_2(checked, step, 2)).o(presenter.onCodeRequested, new CallCheckHandler(this, 2), j90.f_2.c)});
    }

    @Override
    public final void onEnter() {
        this.presenter.emitCommand(VerificationAction.SHOW_NO_CODE);
    }
}
