package app.pricing;

import java.util.List;

import app.fare.FareResult;
import app.payment6.Money;
import app.payment6.Route;

/**
 * The fare of a tariff's special (fixed) trip price: its cost, the first route, the flag
 * RideOfferProcessor works out for it, and its (empty) detail list. RideOfferProcessor wraps one
 * in the Optional it then maps through SwitchFunction kind 2, which casts it to FareResult, so it
 * is one kind of FareResult and carries nothing more.
 */
public class FixedPriceResult extends FareResult {

    public FixedPriceResult(Money total, Route route, boolean flag, List details) {
        super(total, route, flag, details);
    }
}
