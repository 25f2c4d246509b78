package app.order.functions;

import app.customer2.CustomerMainScreen;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Stream functions of the main screen, picked by kind. Kind 13 combines the screen's and the
 * order flow's ready flags: the screen is ready only when both are TRUE. Kind 16 lets only a TRUE
 * flag through to the ready callback. The main screen also binds one to itself, for its saved
 * places.
 */
public final class OrderFunctions implements BiFunction, Predicate {
    public final int kind;
    public final CustomerMainScreen owner;

    public OrderFunctions(int kind) {
        this.kind = kind;
        this.owner = null;
    }

    public OrderFunctions(CustomerMainScreen owner) {
        this.kind = -1;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 13:
                return Boolean.valueOf(Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second));
            default:
                throw new IllegalStateException("No main screen combiner of kind " + kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 16:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("No main screen filter of kind " + kind);
        }
    }
}
