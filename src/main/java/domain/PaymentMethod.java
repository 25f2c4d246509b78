package domain;

/**
 * A payment method as the home screen's callbacks hold it: the current selection's method
 * (api.PaymentState.paymentMethod), a route pair's second value and a wallet's method, each kept
 * in a local of this type and handed on. Nothing calls a member of it, so it declares none.
 */
public interface PaymentMethod {
}
