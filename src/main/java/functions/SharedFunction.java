package functions;

/**
 * A function object whose role is picked by kind. Kind 26 is the zipper of a zip of two sources:
 * it combines the two zipped values, in the sources' order, with the two-argument function it
 * holds. The first commit's g50.j_2 is the same class (its kind 26, and more), and the trip payment
 * screen now uses that one. Any kind other than 26 throws UnsupportedOperationException.
 */
public final class SharedFunction implements h90.j_2<Object[], Object> {
    public final Object function;
    public final int kind;

    public SharedFunction(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object[] values) throws Exception {
        if (this.kind == 26) {
            return ((h90.c_2) this.function).apply(values[0], values[1]);
        }
        throw new UnsupportedOperationException("SharedFunction kind " + this.kind);
    }
}
