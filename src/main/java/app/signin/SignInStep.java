/*
 * Flow step that starts a sign-in request when it resumes in certain connection states.
 * requestSignIn only acts while pendingSignIn is null and the step is active. It issues the
 * request through the base step, wraps it with an error filter and a completion action, and
 * subscribes. The completion action (TaskRunner kind 0) clears pendingSignIn so that a later
 * request can start. cancel disposes any pending request and resets the launcher's error step.
 */
package app.signin;

import app.factory.FlowAction;
import app.dialog.SignInStatusController;
import io.reactivex.rxjava3.core.Completable;
import functions.Function3;
import j90.Functions;
import n90.CompletableActionWrapper;
import n90.CompletableErrorFilter;
import app.connection2.ConnectionState;
import app.callbacks3.TaggedDelegate;
import app.events3.RxFactory;
import passenger.creditcard.CustomerLauncher;

public final class SignInStep extends FlowStep {

    public SignInStatusController pendingSignIn;
    public ConnectionState signInState;
    public String accountName;
    public final TaggedDelegate stepTimer;

    public SignInStep(CustomerLauncher customerLauncher) {
        super(customerLauncher);
        this.stepTimer = new TaggedDelegate(this, 6);
    }

	@Override
	public final String getName() {
		return "SignInStep";
	}

	@Override
	public final void cancel() {
		if (this.pendingSignIn != null) {
			this.pendingSignIn.dispose();
		}
		this.launcher.errorStep.reset();
	}

	@Override
	public final void resume() {
		if (this.signInState != null) {
			// Switches on the enum ordinal, so reordering ConnectionState constants changes which
			// states sign in. Ordinal 12 proceeds only with no payment cards or with card entry
			// completed, and 19 only with the form step enabled and credit cards disabled. The
			// listed ordinals always proceed, and any other ordinal returns without a request.
			final int ordinal = this.signInState.ordinal();
			switch (ordinal) {
				case 12: {
					if (getProfile().paymentCards.size() == 0 || launcher.cardEntryStep.completed) {
						break;
					}
					return;
				}
				case 2:
				case 3:
				case 4:
				case 5:
				case 10:
				case 11:
				case 13:
				case 14:
				case 16:
				case 17:
				case 18:
				case 20: {
					break;
				}
				case 19: {
					if (launcher.formStep.enabled && !launcher.creditCardEnabled) {
						break;
					}
					return;
				}
				default: {
					return;
				}
			}
			this.requestSignIn(this.signInState);
		}
	}

	public final void requestSignIn(final ConnectionState signInState) {
		if (this.pendingSignIn == null && this.isActive()) {
			final Completable signInRequest = this.request(new FlowAction(11, this, signInState), new StepCallback(this, 0));
			final Function3 filter = Functions.DEFAULT_FILTER;
			final Completable guarded = RxFactory.wrap(new CompletableErrorFilter(3, signInRequest, filter));
			final TaskRunner clearPending = new TaskRunner(this, 0);
			RxFactory.wrap(new CompletableActionWrapper(guarded, clearPending, 0)).subscribe();
		}
	}
}
