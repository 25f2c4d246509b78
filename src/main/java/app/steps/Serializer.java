package app.steps;

/**
 * A state of the verification-code screen as VerificationCodePresenter drives it: the presenter
 * starts and stops its current state, asks it to resend a code, clears its error and enables its
 * input. The presenter builds a plain Serializer (kind 15) as the idle state it starts in, and
 * its constructor replaces that at once (startResendCountdown -> setState stops it), so the idle
 * state reacts to nothing. The working states (CodeRequestStep, RetryCountdown, ProgressToggle)
 * come through app.state.Serializer, which the presenter stores here.
 */
public class Serializer {
    public final Object owner;
    public final int kind;

    public Serializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void start() {
    }

    public void stop() {
    }

    public void resend() {
    }

    public void clearError() {
    }

    public void setEnabled(boolean enabled) {
    }
}
