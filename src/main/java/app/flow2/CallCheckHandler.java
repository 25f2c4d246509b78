/*
 * Callback object for CodeRequestStep's code request chain, with its behaviour chosen by kind.
 * Kind 1 reports completion to the step. Other kinds passed to accept treat the value as a
 * Throwable and emit a verification error on the step's presenter. apply_2 checks a
 * VerificationResult, and for a flash call it shows a call warning and waits on the dialog
 * confirmation before continuing.
 */
package app.flow2;

import app.callbacks.ScreenCallback;
import app.core.LimitExceededException;
import app.data.VerificationResult;
import app.domain.VerificationMethod;
import app.errors.ErrorMessage;
import app.ui.events.VerificationAction;
import app.permission.ScreenController;

public final class CallCheckHandler implements h90.j_2, h90.f_2 {
    /**
     * Selects the branch in accept: 1 completes the step, and any other value is handled as an
     * error.
     */
    public final int kind;
    public final CodeRequestStep step;

    public CallCheckHandler(CodeRequestStep step, int kind) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                this.step.onCompleted(true);
                return;
            default:
                Throwable th = (Throwable) obj;
                ScreenController presenter = this.step.presenter;
                // A finished presenter gets no further error events, so a failure that arrives
                // after the screen has closed is dropped.
                if (presenter.finished) {
                    return;
                }
                // LimitExceededException maps to ErrorMessage code 11, and every other failure
                // maps to code 10.
                if (th instanceof LimitExceededException) {
                    presenter.emit(VerificationAction.SHOW_VERIFICATION_ERROR, new ErrorMessage(11));
                    return;
                } else {
                    presenter.emit(VerificationAction.SHOW_VERIFICATION_ERROR, new ErrorMessage(10));
                    return;
                }
        }
    }

    @Override
    public Object apply_2(Object obj) {
        VerificationResult result = (VerificationResult) obj;
        VerificationCodePresenter presenter = this.step.presenter;
        // Only flash-call results need the user's confirmation; other methods skip the warning and
        // the result is passed to e90.g_2.j as it is.
        if (result.method != VerificationMethod.FLASH_CALL) {
            return e90.g_2.j(result);
        }
        presenter.emitCommand(VerificationAction.SHOW_CALL_WARNING);
        // The result is carried in a ScreenCallback of kind 25 next to the confirmation, so it is
        // still available once the user has answered.
        e90.g_2 confirmation = presenter.dialogs.awaitCallConfirmation();
        return xa.g_2.o(new p90.v_2(confirmation, new ScreenCallback(result, 25), 1));
    }
}
