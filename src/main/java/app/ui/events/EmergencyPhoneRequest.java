/*
 * Holds a PaymentMethodType and a phone string in final fields, assigned exactly as passed.
 */
package app.ui.events;

import app.messages.PaymentMethodType;

public final class EmergencyPhoneRequest {
    public final PaymentMethodType phoneResult;
    public final String phoneText;

    public EmergencyPhoneRequest(PaymentMethodType phoneResult, String phoneText) {
        this.phoneResult = phoneResult;
        this.phoneText = phoneText;
    }
}
