package bh;

import java.util.Objects;

/**
 * Stand-in for the shrunk components library (outside code): the key of a dependency, its type
 * and an optional qualifier; a(type) is the key of an unqualified type. Keys are equal by both.
 */
public final class r_2 {
    public final Class<?> qualifier;
    public final Class<?> type;

    public r_2(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** The key of the type, without a qualifier. */
    public static r_2 a(Class<?> type) {
        return new r_2(Unqualified.class, type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).type.equals(type) && ((r_2) o).qualifier.equals(qualifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }

    /** The qualifier of a key that has none. */
    private @interface Unqualified {
    }
}
