package app.tuple;

import java.util.Objects;

/**
 * Three values carried as one, as a stream step combines them and the next one reads them back.
 * Two triples are equal when all three values are.
 */
public final class Pair3 {
    public final Object first;
    public final Object second;
    public final Object third;

    public Pair3(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair3)) {
            return false;
        }
        Pair3 triple = (Pair3) other;
        return Objects.equals(first, triple.first) && Objects.equals(second, triple.second)
                && Objects.equals(third, triple.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
