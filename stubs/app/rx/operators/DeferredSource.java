package app.rx.operators;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag. The identity
 * screen (ChangeIdentityOtpScreen) gives it tag 0 and the action that resets its loading state,
 * which runs when the source terminates.
 */
public final class DeferredSource extends TagOperator {

    public DeferredSource(Object source, Object handler, int tag) {
        super(source, handler, tag);
    }
}
