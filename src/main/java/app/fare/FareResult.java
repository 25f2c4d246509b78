package app.fare;

import java.util.List;

import app.payment6.Money;
import app.payment6.Route;

/**
 * A fare estimate for a route: the total (null when there is none), the route it was priced for,
 * whether a discount applies automatically, and the fare's detail lines.
 */
public final class FareResult {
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
}
