package com.stripe.android.model;

/**
 * Stand-in for the payment service's client library (outside code): a payment or setup intent of
 * the payment service. Only its status is named here: the states the service reports, each with
 * the code (a) it sends for it.
 */
public interface StripeIntent {
    enum Status {
        Canceled("canceled"),
        Processing("processing"),
        RequiresAction("requires_action"),
        RequiresConfirmation("requires_confirmation"),
        RequiresPaymentMethod("requires_payment_method"),
        Succeeded("succeeded"),
        RequiresCapture("requires_capture");

        public final String a;

        Status(String code) {
            this.a = code;
        }
    }
}
