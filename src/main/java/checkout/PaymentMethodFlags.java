/*
 * Merges a list of add-payment-account requests into a map keyed by gateway id and a set of flags
 * saying which form fields at least one gateway needs. Each flag is an OR over the list: the
 * constructor starts it false and only ever turns it true. Apart from hasPayU, which PAYU entries
 * also set, only PAY_GATE entries raise flags, each from its matching required field. An empty
 * list leaves the map empty and every flag false.
 */
package checkout;

import app.messages.ApiPayGateAddPaymentAccountInfo;
import app.messages.AddPaymentAccountInfoRequest;
import app.payment6.EntityId;
import app.messages.PaymentProvider;

import java.util.HashMap;
import java.util.List;

public final class PaymentMethodFlags {
    /**
     * Holds one request per paymentGatewayId. A later request with the same id replaces the
     * earlier one in the map, but the flags still include what the earlier one required.
     */
    public final HashMap<EntityId, AddPaymentAccountInfoRequest> methodsById = new HashMap<>();
    public boolean requiresCvv;
    public boolean hasPayU;
    public boolean requiresStreetAddress1;
    public boolean requiresPayerName;
    public boolean requiresEmail;
    public boolean requiresDni;
    public boolean requiresPhoneNumber;
    public boolean requiresPostalCode;
    public boolean requiresCardNumber;
    public boolean requiresCountry;
    public boolean requiresExpirationDate;
    public boolean requiresCity;

    /**
     * Reads the list once, in order. A null list or a null element throws NullPointerException.
     */
    public PaymentMethodFlags(List<AddPaymentAccountInfoRequest> list) {
        // Example: a PAYU entry followed by a PAY_GATE entry with only cvvRequired gives hasPayU
        // and requiresCvv true and every other flag false.
        for (AddPaymentAccountInfoRequest next : list) {
            this.methodsById.put(next.paymentGatewayId, next);
            boolean needsPhoneFlag = true;
            // Each test checks the gateway before casting, so only PAY_GATE entries are cast. Such
            // entries must be ApiPayGateAddPaymentAccountInfo instances, or the cast throws
            // ClassCastException. The leading flag test skips the cast once the flag is already
            // true.
            if (!this.hasPayU && (next.paymentGateway == PaymentProvider.PAYU || (next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).nameRequired))) {
                this.hasPayU = true;
            }
            if (!this.requiresCardNumber && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).cardNumberRequired) {
                this.requiresCardNumber = true;
            }
            if (!this.requiresExpirationDate && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).expirationDateRequired) {
                this.requiresExpirationDate = true;
            }
            if (!this.requiresCvv && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).cvvRequired) {
                this.requiresCvv = true;
            }
            if (!this.requiresEmail && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).emailRequired) {
                this.requiresEmail = true;
            }
            if (!this.requiresDni && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).dniRequired) {
                this.requiresDni = true;
            }
            if (!this.requiresPostalCode && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).postalCodeRequired) {
                this.requiresPostalCode = true;
            }
            if (!this.requiresCountry && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).countryRequired) {
                this.requiresCountry = true;
            }
            if (!this.requiresCity && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).cityRequired) {
                this.requiresCity = true;
            }
            if (!this.requiresStreetAddress1 && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).streetAddress1Required) {
                this.requiresStreetAddress1 = true;
            }
            if (!this.requiresPayerName && next.paymentGateway == PaymentProvider.PAY_GATE && ((ApiPayGateAddPaymentAccountInfo) next).payerNameRequired) {
                this.requiresPayerName = true;
            }
            // Applies the same OR rule as the other flags, written negatively. needsPhoneFlag is
            // reset to true for each entry and cleared unless the flag is still false and this
            // PAY_GATE entry has phoneNumberRequired.
            if (this.requiresPhoneNumber || next.paymentGateway != PaymentProvider.PAY_GATE || !((ApiPayGateAddPaymentAccountInfo) next).phoneNumberRequired) {
                needsPhoneFlag = false;
            }
            if (needsPhoneFlag) {
                this.requiresPhoneNumber = true;
            }
        }
    }
}
