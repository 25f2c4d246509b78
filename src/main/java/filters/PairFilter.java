package filters;

import functions.Predicate2;

import java.util.Objects;

/**
 * A test on the values of a stream against a value fixed at construction, picked by kind. Kind 15
 * passes the values equal to the fixed one: CheckoutFeature fixes a (dialog id, Boolean) entry
 * and keeps only that dialog's confirm or dismiss results. No caller explains another kind, so
 * any other kind throws.
 */
public final class PairFilter implements Predicate2<Object> {
    public final Object expected;
    public final int kind;

    public PairFilter(Object expected, int kind) {
        this.expected = expected;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 15:
                return Objects.equals(expected, value);
            default:
                throw new UnsupportedOperationException("PairFilter kind " + kind);
        }
    }
}
