package app.fare;

import java.util.List;

import app.payment6.Money;
import app.payment6.Route;
import app.pricing.PriceOption;

/**
 * A fare estimate for a route: the total (null when there is none), the route it was priced for,
 * whether a discount applies automatically, and the fare's detail lines. Its price is the total, by
 * which the ride offer processor picks the cheapest estimate.
 */
public class FareResult implements PriceOption {
    public final Money total;
    public final Route route;
    public final boolean flag;
    public final List details;

    public FareResult(Money total, Route route, boolean flag, List details) {
        this.total = total;
        this.route = route;
        this.flag = flag;
        this.details = details;
    }

    @Override
    public Money getPrice() {
        return total;
    }
}
