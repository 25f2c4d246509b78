package domain;

/**
 * A payment method as the home screen's callbacks hold it: the current selection's method
 * (api.PaymentState.paymentMethod, CustomerHomeCallbacks.java:161), a route pair's second value
 * (:143) and a wallet's method (:348-350), each kept in a local of this type and handed on. No
 * first-commit line calls a member of it, so it declares none.
 */
public interface PaymentMethod {
}
