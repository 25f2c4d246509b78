package app.rx.operators;

/**
 * Stand-in for the outside reactive library: an operator on a source, picked by tag. The identity
 * screen (ChangeIdentityOtpScreen) gives it tag 1 and its error logger as the handler, which
 * reactive.internal.Ops applies as it does for every handler of its kind.
 */
public final class Mapper extends TagOperator {

    public Mapper(Object source, Object handler, int tag) {
        super(source, handler, tag);
    }
}
