package chains;

/**
 * Stand-in for the outside reactive library: the operator that chains a second step onto a
 * source, under the result type. Kind 2 passes each value to a function and goes on with what it
 * returns (a source it returns is waited for, as flatMap does): the active trip loader hands the
 * trips it found to its dispatcher, which falls back to the default load on an empty list. Handed
 * on to RxJava 3.
 */
public final class ChainOperator extends reactive.Result {
    private final int kind;
    private final Object source;
    private final Object function;

    public ChainOperator(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        if (this.kind != 2) {
            throw new UnsupportedOperationException("ChainOperator kind " + this.kind);
        }
        reactive.internal.Ops.apply(this.source, this.function, this.kind).subscribe(observer);
    }
}
