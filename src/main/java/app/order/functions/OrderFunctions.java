package app.order.functions;

import app.customer2.CustomerMainScreen;
import app.tuple.Pair;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * Stream functions of the main screen, picked by kind. Kind 13 combines the screen's and the
 * order flow's ready flags: the screen is ready only when both are TRUE. Kind 16 lets only a TRUE
 * flag through to the ready callback. Kinds 9 and 10 pair the latest values of their two streams,
 * the first stream's first (the add-card state and the tiles with predefined addresses), as the
 * main screen's callbacks (CustomerHomeCallbacks kinds 9 and 14) read them. A brand update is a Pair
 * of the optional route list and the payment method (so CustomerHomeCallbacks kind 9 reads it):
 * kind 11 lets through only an update whose list is there, and kind 12 turns it into the Pair of
 * that list and the method that showRoutes takes. The main screen also binds one to itself, for
 * its saved places. Kinds 8, 14, 15 and 17 are not derivable from their callers (the streams they
 * sit in and the steps after them are missing); they throw, as does any other kind.
 */
public final class OrderFunctions implements BiFunction, Function, Predicate {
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
            case 9:
            case 10:
                return new Pair(first, second);
            case 13:
                return Boolean.valueOf(Boolean.TRUE.equals(first) && Boolean.TRUE.equals(second));
            default:
                throw new IllegalStateException("No main screen combiner of kind " + kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12: {
                Pair update = (Pair) value;
                return new Pair(((Optional) update.first).get(), update.second);
            }
            default:
                throw new IllegalStateException("No main screen mapper of kind " + kind);
        }
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 11:
                return ((Optional) ((Pair) value).first).isPresent();
            case 16:
                return Boolean.TRUE.equals(value);
            default:
                throw new IllegalStateException("No main screen filter of kind " + kind);
        }
    }
}
