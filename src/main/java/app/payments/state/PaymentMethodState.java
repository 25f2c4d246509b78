/*
 * Immutable snapshot of payment methods and a route, with a validity flag computed once in the
 * constructor. equals and hashCode use the same three stored fields. The tariff only feeds isValid
 * and is not kept.
 */
package app.payments.state;

import app.messages.Tariff;
import app.route2.Route;

import java.util.List;
import java.util.Objects;

public final class PaymentMethodState {
    public final Route address;
    public static final PaymentMethodState EMPTY_STATE = new PaymentMethodState(null, null, null);
    public final List paymentMethods;
    public final boolean isValid;

    public PaymentMethodState(List paymentMethods, Tariff tariff, Route address) {
        this.paymentMethods = paymentMethods;
        // Validity needs a tariff and a route that is not Route.EMPTY and has both duration and
        // distance. For example, a tariff with a route lacking distance gives false, and
        // EMPTY_STATE, built from three nulls, is always false.
        this.isValid = (tariff == null || address == null || address == Route.EMPTY || address.duration == null || address.distance == null) ? false : true;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = getClass();
            if (cls == obj.getClass()) {
                PaymentMethodState state = (PaymentMethodState) obj;
                return this.isValid == state.isValid && Objects.equals(this.paymentMethods, state.paymentMethods) && Objects.equals(this.address, state.address);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.paymentMethods;
        boolean z = this.isValid;
        Route route = this.address;
        return Objects.hash(list, z ? Boolean.TRUE : Boolean.FALSE, route);
    }
}
