package options;

import java.util.Objects;

import app.messages.PaymentMethod2;

/**
 * A payment method offered for an order. Two options are equal when their methods have the same
 * type and name, so a method that several tariffs accept is offered once.
 */
public final class PaymentOption {
    public final PaymentMethod2 method;

    public PaymentOption(PaymentMethod2 method) {
        this.method = method;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentOption)) {
            return false;
        }
        PaymentMethod2 that = ((PaymentOption) other).method;
        return method.paymentMethodType == that.paymentMethodType && Objects.equals(method.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(method.paymentMethodType, method.name);
    }

    @Override
    public String toString() {
        return "PaymentOption(" + method.paymentMethodType + ", " + method.name + ")";
    }
}
