package app.builder;

/**
 * A value being built in place: the text it holds, whether one was set, and whether it is still
 * the default. TaggedCallbackAdapter fills one and hands the same instance back.
 */
public final class Builder {
    public String value;
    public boolean hasValue;
    public boolean isDefault = true;
}
