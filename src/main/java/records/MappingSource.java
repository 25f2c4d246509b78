package records;

import rules.ValueSource;

/**
 * A value source that maps each value by the first of its mappers whose type accepts it; mappers
 * holds them in the order they are tried.
 */
public final class MappingSource implements ValueSource {
    public final Object mappers;

    public MappingSource(Object mappers) {
        this.mappers = mappers;
    }
}
