package results;

import java.util.Optional;
import java.util.function.Function;

import app.customer2.AddCreditCardPresenter;
import app.customer2.CustomerSelectAddressPresenter;
import app.customer2.PickupTimeScreen;
import app.flow2.SelectTopUpMethodScreen;
import stream.Observable;

/**
 * Maps a screen that a launcher has opened and closed to the result that screen holds, picked by
 * kind, as ValueMapper does for the other screens; the launch result is the finished screen. Kind
 * 23 gives the pickup time the PickupTimeScreen confirmed (the order summary pushes it as the
 * order's start time, the main screen as the carousel's delay), kind 24 the waypoint the
 * CustomerSelectAddressPresenter holds (the main screen's address carousel and the saved places
 * screen take the picked place from it) and kind 25 the method the SelectTopUpMethodScreen stores
 * when one is picked, kind 27 the card the AddCreditCardPresenter added (the main screen's card
 * list launch checks it as a PaymentCard). Kinds 23, 24 and 27 give a source that is empty when
 * the screen closed without a choice, which the chains follow; kind 25 gives an Optional, as
 * ValueMapper kind 6 does for the same screen. Other kinds are not explained by their callers and throw. The
 * mapping operators of the shrunk library call apply_2; the chaining of ListFunction calls apply.
 */
public final class ResultMappers implements h90.j_2, Function {
    public final int kind;

    public ResultMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object screen) {
        return apply_2(screen);
    }

    @Override
    public final Object apply_2(Object screen) {
        switch (this.kind) {
            case 23:
                return Observable.fromNullable(((PickupTimeScreen) screen).confirmedTime);
            case 24:
                return Observable.fromNullable(((CustomerSelectAddressPresenter) screen).address);
            case 25:
                return Optional.ofNullable(((SelectTopUpMethodScreen) screen).selectedMethod);
            case 27:
                return Observable.fromNullable(((AddCreditCardPresenter) screen).authorizedCard);
            default:
                throw new UnsupportedOperationException("ResultMappers kind " + this.kind);
        }
    }
}
