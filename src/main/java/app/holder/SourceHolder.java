package app.holder;

/**
 * Holds one value in its field value, which ViewValueFunction (selector 24) reads back and
 * answers; nothing else of it is used.
 */
public final class SourceHolder {
    public Object value;
}
