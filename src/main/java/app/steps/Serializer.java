package app.steps;

/**
 * A state of the verification-code screen as VerificationCodePresenter drives it: the presenter
 * starts and stops its current state, asks it to resend a code, clears its error and enables its
 * input. The working states (CodeRequestStep, RetryCountdown, ProgressToggle) come through
 * app.state.Serializer, which the presenter stores here. The presenter also builds a plain
 * Serializer (kind 15) as the state it starts in; its constructor ends in setState, which stops
 * that state without ever having started it, so stop has nothing to undo. No other member is
 * called on a plain Serializer. How a state clears its error or enables its input no caller
 * shows, and no working state overrides either: both do nothing.
 */
public class Serializer {

    public Serializer(Object owner, int kind) {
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
