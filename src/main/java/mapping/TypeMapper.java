package mapping;

import java.util.function.Function;

/**
 * Maps values of one class for rule comparisons: mapper applies to values that are instances of
 * type. The first mapper in a list whose type accepts a value is used.
 */
public final class TypeMapper {
    public final Class type;
    public final Function mapper;

    public TypeMapper(Class type, Function mapper) {
        this.type = type;
        this.mapper = mapper;
    }
}
