package app.orderstate;

/**
 * One observable value of an order being confirmed: {@link #e} sets it, and {@link #changes}
 * (also read as {@link #stream}) replays the latest value and every later one.
 */
public final class StateValue {
    public final da0.b_2 subject;
    public final e90.l changes;
    public final Object stream;

    public StateValue(Object initial) {
        subject = initial == null ? da0.b_2.M() : da0.b_2.N(initial);
        changes = subject;
        stream = subject;
    }

    /** Sets the value; subscribers of changes receive it. */
    public final void e(Object value) {
        subject.onNext(value);
    }

    /** The latest value, or null. */
    public final Object value() {
        return subject.O();
    }
}
