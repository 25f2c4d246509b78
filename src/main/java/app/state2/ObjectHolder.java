package app.state2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * AtomicReference that also carries a separate plain public value field.
 */
public final class ObjectHolder extends AtomicReference {
    public Object value;
}
