package adapters;

/**
 * Kind 18 is the error consumer of a request that others wait on: it fails the pending request
 * (a completable subject) with the error, so every subscriber waiting on it sees that error.
 */
public final class DataAdapter implements h90.f_2 {
    public final Object target;
    public final int kind;

    public DataAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 18) {
            ((da0.d_2) target).onError((Throwable) value);
        }
    }
}
