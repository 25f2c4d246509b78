package mapping;

/**
 * Represents a functional interface for transforming values.
 */
public interface ValueMapper {

    /**
     * Transforms a value to an another one.
     *
     * @param value value to be transformed
     *
     * @return transformed value
     */
    Object transform(Object value);
}
