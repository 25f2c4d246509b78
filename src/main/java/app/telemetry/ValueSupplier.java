package app.telemetry;

import java.util.List;
import java.util.function.Supplier;

import app.rotation.RoundRobin;

/**
 * Hands out the values of a fixed list in turn, starting over after the last one, so repeated
 * requests are spread over every configured value. items may be empty, and callers check its size
 * before asking for a value; next() on an empty list throws. The turn-taking itself (items, position,
 * next) is RoundRobin's: TaskSupplier reads a ValueSupplier as a RoundRobin (TaskSupplier.java:336).
 */
public final class ValueSupplier extends RoundRobin implements Supplier<Object> {

    public ValueSupplier(List items) {
        super(items);
    }

    /** The value next in turn, or null when there are none; it stays next in turn. */
    public final synchronized Object value() {
        return items.isEmpty() ? null : items.get(position);
    }

    @Override
    public final Object get() {
        return next();
    }
}
