package streams;

import java.util.Collection;
import java.util.function.Function;

/**
 * Flattening step of a java.util.stream pipeline: each value is a collection, and its elements go
 * on as a stream of their own (kind 23 flattens the payment entries of each tariff).
 */
public final class FlatMapper implements Function {
    public final int kind;

    public FlatMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Collection) value).stream();
    }
}
