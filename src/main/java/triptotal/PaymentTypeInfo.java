package triptotal;

import app.messages.CardBrand;
import app.payment6.PaymentMethod;

/**
 * The selected payment method as the trip total screen shows it; the masked number and brand are
 * null for methods without card details.
 */
public final class PaymentTypeInfo {
    public final PaymentMethod method;
    public final String maskedNumber;
    public final CardBrand brand;

    public PaymentTypeInfo(PaymentMethod method, String maskedNumber, CardBrand brand) {
        this.method = method;
        this.maskedNumber = maskedNumber;
        this.brand = brand;
    }
}
