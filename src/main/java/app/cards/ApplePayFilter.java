/*
 * Routes payment gateways around Apple Pay for a ComponentContainer whose declaredSets is a Set of
 * payment method types and whose parentContainer is a FileTransfer, as the wallet-set constructor
 * provides. test filters on the captured method, and apply_2 picks a path by the input gateway's
 * type.
 */
package app.cards;

import app.address.FileTransfer;
import app.imaging.DispatchAdapter;
import app.messages.ApiPaymentGateway;
import app.messages.PaymentMethodType;

import java.util.Set;

public final class ApplePayFilter implements h90.k_2, h90.j_2 {
    @Override
    public boolean test(Object input) {
        ApiPaymentGateway gateway = (ApiPaymentGateway)input;
        // Reads this.method rather than the cast input. A type that is in the set still fails if
        // it is either Apple Pay variant.
        return ((Set)this.container.declaredSets).contains(this.method.paymentType) && this.method.paymentType != PaymentMethodType.BY_STRIPE_APPLE_PAY && this.method.paymentType != PaymentMethodType.BY_NATIVE_APPLE_PAY;
    }

    public final ComponentContainer container;
    public final ApiPaymentGateway method;

    public ApplePayFilter(ComponentContainer container, ApiPaymentGateway method) {
        this.container = container;
        this.method = method;
    }

    @Override
    public Object apply_2(Object input) {
        ApiPaymentGateway gateway = (ApiPaymentGateway)input;
        PaymentMethodType type = gateway.paymentType;
        ApiPaymentGateway method = this.method;
        // Native Apple Pay transfers the captured method's gateway with the flag set to true.
        // DispatchAdapter receives the container, the captured method and the input gateway.
        if (type == PaymentMethodType.BY_NATIVE_APPLE_PAY) {
            ComponentContainer container = this.container;
            reactive.SingleResult transfer = ((FileTransfer)container.parentContainer).transfer(method.gateway, true);
            DispatchAdapter adapter = new DispatchAdapter(container, method, gateway);
            return xa.g_2.o(new l90.e_2(transfer, adapter, 1));
        } else if (type == PaymentMethodType.BY_STRIPE_APPLE_PAY) {
            String merchantId = method.applePayMerchantId;
            throw null;
        } else {
            // Any other type is handed on unchanged through e90.g_2.j.
            return e90.g_2.j(gateway);
        }
    }
}
