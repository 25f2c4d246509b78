package app.customer2;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.List;

import app.messages.UpdateOrderPassengerMessage;
import app.tuple.Pair;
import app.tuple.Pair3;
import ixlelor.IxleLor;

/**
 * A combiner of the coupon and transaction screens' streams, picked by kind. Kind 0 pairs the
 * latest coupons with the latest order (a Pair, coupons first); kind 19 pairs the latest items
 * under the chosen filter with the latest full set (a Pair3, filtered first, no third value), the
 * shape the transactions relay reads. Kind 25 is the trips screen's step from a loaded page of
 * orders to the last trip id: the smallest of their generations (the next page is asked for below
 * it), or nothing for an empty page, as FunctionAdapters kind 25 gives it. Any other kind throws.
 */
public final class ResultMapper implements BiFunction {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return new Pair(first, second);
            case 19:
                return new Pair3(first, second, null);
            default:
                throw new UnsupportedOperationException("ResultMapper kind " + this.kind);
        }
    }

    public final Object apply(Object value) {
        if (this.kind != 25) {
            throw new UnsupportedOperationException("ResultMapper kind " + this.kind);
        }
        Long last = null;
        for (Object order : (List) value) {
            long generation = ((UpdateOrderPassengerMessage) ((IxleLor) order).message).generation;
            if (last == null || generation < last) {
                last = generation;
            }
        }
        return last;
    }
}
