/*
 * Adapts a RetryableAction to a VerificationPresenter: both continue and retry resend the wrapped
 * message, and the try-again control is switched on and off through ENABLE_TRY_AGAIN events.
 */
package app.flow2;

import app.ui.events.VerificationAction;

public final class TopUpRetryAction extends action.RetryableAction {
  public final VerificationPresenter presenter;
  public final app.telemetry.DoneCallback onDone;
  public final action.RetryableAction message;

  public TopUpRetryAction(
      VerificationPresenter presenter,
      final app.telemetry.DoneCallback onDone,
      final action.RetryableAction message) {
    super(presenter, 15);

    this.presenter = presenter;
    this.onDone = onDone;
    this.message = message;
  }

  @Override
  public final void onContinue() {
    this.presenter.resend(this.message);

    // onDone runs after the resend returns and only on continue; onRetry resends without it.
    this.onDone.run();
  }

  @Override
  public final void showTryAgain() {
    this.presenter.emitEventWithData(VerificationAction.ENABLE_TRY_AGAIN, true);
  }

  @Override
  public final void hideTryAgain() {
    this.presenter.emitEventWithData(VerificationAction.ENABLE_TRY_AGAIN, false);
  }

  @Override
  public final void onRetry() {
    this.presenter.resend(this.message);
  }
}
