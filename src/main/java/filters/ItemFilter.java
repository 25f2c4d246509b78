package filters;

import functions.Predicate2;

/**
 * A test on items, picked by kind, for a list's stream and for a reactive filter. Kind 2 is the
 * test that keeps a document list's entries before the list replaces the stored documents; kind
 * 14 is the test on the mapped fixed-price fares of a fares section. Neither caller shows what
 * the test keeps, so neither kind is derivable from its callers; they throw, as does any other
 * kind.
 */
public final class ItemFilter implements java.util.function.Predicate<Object>, Predicate2<Object> {
    public final int kind;

    public ItemFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            default:
                throw new UnsupportedOperationException("ItemFilter kind " + this.kind);
        }
    }
}
