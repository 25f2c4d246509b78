package app.telemetry;

import java.util.List;
import java.util.function.Supplier;

import app.rotation.RoundRobin;

/**
 * Hands out the values of a fixed list in turn, starting over after the last one, so repeated
 * requests are spread over every configured value. items may be empty, and callers check its size
 * before asking for a value; next() on an empty list throws. TaskSupplier reads a ValueSupplier as a
 * RoundRobin, which holds items.
 */
public final class ValueSupplier extends RoundRobin implements Supplier<Object> {
    public int position;

    public ValueSupplier(List items) {
        super(items);
    }

    /** The value next in turn, or null when there are none; it stays next in turn. */
    public final synchronized Object value() {
        return items.isEmpty() ? null : items.get(position);
    }

    /** The value after the one handed out last; the first call gives the first value. */
    public final synchronized Object next() {
        if (items.isEmpty()) {
            throw new IllegalStateException("No values to supply");
        }
        Object value = items.get(position);
        position = (position + 1) % items.size();
        return value;
    }

    @Override
    public final Object get() {
        return next();
    }
}
