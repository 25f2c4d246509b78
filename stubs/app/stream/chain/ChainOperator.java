package app.stream.chain;

/**
 * Stand-in for the outside reactive library: the operator that chains a second step onto a source
 * of at most one value. Kind 0 passes the value to a function and goes on with what it returns (a
 * source it returns is waited for, as flatMap does), so the startup initializer runs its step once
 * the first signed-in user has come. Handed on to RxJava 3.
 */
public final class ChainOperator extends app.stream.Maybe {
    private final Object source;
    private final Object function;
    private final int kind;

    public ChainOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (this.kind != 0) {
            throw new UnsupportedOperationException("ChainOperator kind " + this.kind);
        }
        reactive.internal.Ops.apply(this.source, this.function, this.kind).subscribe(observer);
    }
}
