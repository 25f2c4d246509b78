package app.sync2;

import java.util.HashSet;
import java.util.Set;

import app.core2.KeyValueEntry;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function5;
import io.reactivex.rxjava3.functions.Function8;

/**
 * The combiners of an order's state streams, picked by kind. Kind 5 pairs the latest values of two
 * steps as a KeyValueEntry, the first step's value as key and the second's as value (the payment
 * availability step reads the region lookup's Optional as key and the order details as value).
 * Kinds 6, 9 and 10 join the state-tag sets of two, eight and five steps into one set, the changes
 * a StateStreamNode binds. The callers explain no other kind (3, 4, 7, 11, 12, 19, 20, 27 and 28
 * are constructed, but what they give is not derivable from their callers), so those throw.
 */
public final class CommonFunctions implements BiFunction<Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>,
        Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    public final Object target;
    public final int kind;

    public CommonFunctions(int kind) {
        this(null, kind);
    }

    public CommonFunctions(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 5:
                return new KeyValueEntry(first, second);
            case 6:
                return union(first, second);
            default:
                throw new UnsupportedOperationException("CommonFunctions kind " + this.kind);
        }
    }

    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e) {
        if (this.kind != 10) {
            throw new UnsupportedOperationException("CommonFunctions kind " + this.kind);
        }
        return union(a, b, c, d, e);
    }

    @Override
    public Object apply(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        if (this.kind != 9) {
            throw new UnsupportedOperationException("CommonFunctions kind " + this.kind);
        }
        return union(a, b, c, d, e, f, g, h);
    }

    /** All the tags of the given sets, in a new set. */
    private static Set<Object> union(Object... sets) {
        Set<Object> all = new HashSet<>();
        for (Object set : sets) {
            all.addAll((Set<?>) set);
        }
        return all;
    }
}
