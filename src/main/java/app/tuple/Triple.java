/*
 * Three-element fixed list printed as "(first,second,third)" through TupleList's toString. It
 * mirrors Pair2 with exact-class equality, a 31-based hash and index checks. All three elements
 * must be non-null for equals and hashCode.
 */
package app.tuple;

import androidx.fragment.app.w_2;

import text.TextBuilder;

/**
 * Content of the list not changing over time
 */
public final class Triple extends TupleList {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object getFirst() {
        return first;
    }

    @Override
    public final void appendTo(TextBuilder builder) {
        StringBuilder buffer = builder.buffer.append('(');
        builder.appendValue(first);
        // StringBuilder.append returns the same builder, so separator is builder.buffer itself and
        // the second comma lands after the second value.
        StringBuilder separator = buffer.append(',');
        builder.appendValue(second);
        separator.append(',');
        builder.appendValue(third);
        builder.append(')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a Triple never equals another list holding the same
        // elements.
        if (obj == null || obj.getClass() != Triple.class) {
            return false;
        }
        Triple that = (Triple) obj;
        return this.first.equals(that.first)
                && this.second.equals(that.second)
                && this.third.equals(that.third);
    }

    @Override
    public final int hashCode() {
        int result = first.hashCode();
        result = 31 * result + second.hashCode();
        // Hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
        result = 31 * result + third.hashCode();
        return result;
    }

    @Override
    public final int size() {
        return 3;
    }

    @Override
    public final Object get(int index) {
        switch (index) {
            case ZERO_INDEX:
                return first;
            case ZERO_INDEX + 1:
                return second;
            case ZERO_INDEX + 2:
                return third;
            default:
                // Indexes outside 0 to 2 throw w_2 carrying that index.
                throw new w_2("Unexpected index: {}", new Object[]{index});
        }
    }

}
