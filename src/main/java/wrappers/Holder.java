package wrappers;

/**
 * Holds one value as it is handed on: the credit balance companion (kind 19) wraps what it is
 * given in one.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
