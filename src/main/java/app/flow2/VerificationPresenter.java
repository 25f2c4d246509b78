package app.flow2;

import action.RetryableAction;

/**
 * A verification presenter as its retry prompt (TopUpRetryAction) uses it: retry and continue hand
 * the failed message back to resend, and the try-again control is shown or hidden by emitting
 * VerificationAction.ENABLE_TRY_AGAIN with true or false through emitEventWithData. The sign-up
 * presenter is handed in as one (DispatchHandler kind 22); emitEventWithData is the presenters'
 * own ScreenController.emitEventWithData(Enum, Object).
 */
public interface VerificationPresenter {
    void resend(RetryableAction message);

    void emitEventWithData(Enum type, Object data);
}
