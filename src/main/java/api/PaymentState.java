package api;

import domain.PaymentMethod;

/**
 * The payment selection's current state. CustomerHomeCallbacks reads its paymentMethod, to ask
 * whether a newly added card needs verification; null means no method is chosen.
 */
public final class PaymentState {
    public PaymentMethod paymentMethod;
}
