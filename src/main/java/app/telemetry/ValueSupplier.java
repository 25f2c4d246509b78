package app.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Hands out the values of a fixed list in turn, starting over after the last one, so repeated
 * requests are spread over every configured value. items may be empty, and callers check its size
 * before asking for a value; next() on an empty list throws.
 */
public final class ValueSupplier implements Supplier<Object> {
    public final List items;
    public int position;

    public ValueSupplier(List items) {
        this.items = new ArrayList(items);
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
