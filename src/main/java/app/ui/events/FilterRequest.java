/*
 * Holds a PaymentMethod3 in filter, a Money in period, and a query string.
 */
package app.ui.events;

import app.messages.PaymentMethod3;
import app.payment6.Money;

public final class FilterRequest {
    public final PaymentMethod3 filter;
    public final Money period;
    public final String query;

    public FilterRequest(PaymentMethod3 method, Money trip, String query) {
        this.filter = method;
        this.period = trip;
        this.query = query;
    }
}
