package mapping;

/**
 * Represents a functional interface for transforming values.
 */
public interface ValueMapper extends java.util.function.Function<Object, Object> {

    /**
     * Transforms a value to an another one.
     *
     * @param value value to be transformed
     *
     * @return transformed value
     */
    default Object transform(Object value) {
        return apply(value);
    }

    /**
     * The mapping as the stream operators call it. A mapper writes one of the two names (most
     * write apply, ResponseParser writes transform); each reads through the other.
     */
    @Override
    default Object apply(Object value) {
        return transform(value);
    }
}
