package app.holder;

/**
 * Wraps one value so it can be handed on where an object of its own is needed; the value may be
 * null.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
