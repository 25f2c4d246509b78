package app.holder;

/**
 * Holds one value in its field a, which the compose switch lambda (kind 12) reads back and
 * answers; the value may be null.
 */
public final class ValueHolder {
    public Object a;
}
