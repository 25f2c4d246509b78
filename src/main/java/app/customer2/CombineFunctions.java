package app.customer2;

import io.reactivex.rxjava3.functions.BiFunction;

import app.tuple.Pair;

/**
 * A combiner of the main screen's streams, picked by kind. Kind 8 pairs the latest service catalog
 * change with the latest delivery flag, so each new pair runs one catalog update. No other kind is
 * explained by its callers, so any other kind throws when applied.
 */
public final class CombineFunctions implements BiFunction {
    public final int kind;

    public CombineFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 8:
                return new Pair(first, second);
            default:
                throw new IllegalStateException("No main screen combiner of kind " + this.kind);
        }
    }
}
