/*
 * Two-element fixed list whose toString prints "(first,second)" through TupleList. Both elements
 * must be non-null, because equals and hashCode call methods on them directly.
 */
package app.tuple;

import androidx.fragment.app.w_2;

import text.TextBuilder;

/**
 * Content of the list not changing over time
 */
public final class Pair2<A, B> extends TupleList {

    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return first;
    }

    @Override
    public final void appendTo(TextBuilder builder) {
        StringBuilder buffer = builder.buffer.append('(');
        builder.appendValue(first);
        buffer.append(',');
        builder.appendValue(second);
        builder.append(')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact class, so a Pair2 never equals a subclass, or another list of
        // the same two elements, even though it extends AbstractList.
        if (obj == null || obj.getClass() != Pair2.class) {
            return false;
        }
        Pair2 that = (Pair2) obj;
        return this.first.equals(that.first) && this.second.equals(that.second);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first element's hash plus the second's, so hashes 1 and 2 give
        // 33.
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        return result;
    }

    @Override
    public final int size() {
        return 2;
    }

    @Override
    public final Object get(int index) {
        switch (index) {
            case ZERO_INDEX:
                return first;
            case ZERO_INDEX + 1:
                return second;
            default:
                // Any index other than 0 or 1 throws w_2 carrying that index.
                throw new w_2("Unexpected index: {}", new Object[]{index});
        }
    }
}
