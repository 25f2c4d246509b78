/*
 * Immutable snapshot of one payment method's display state: the method, its card image, and
 * selected, resubmit and enabled flags.
 */
package app.order.ui;

import app.messages.PaymentMethod2;
import app.payment4.PaymentCard;

public final class PaymentTypeInfo {
    public final PaymentMethod2 paymentMethod;
    public final boolean selected;
    public final PaymentCard paymentImage;
    public final boolean needResubmit;
    public final boolean enabled;

    /**
     * The parameter order differs from the field order, because the card image comes second,
     * before the selected flag.
     */
    public PaymentTypeInfo(PaymentMethod2 paymentMethod, PaymentCard paymentImage, boolean selected, boolean needResubmit, boolean enabled) {
        this.paymentMethod = paymentMethod;
        this.selected = selected;
        this.paymentImage = paymentImage;
        this.needResubmit = needResubmit;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "PaymentTypeInfo{" +
                "paymentMethod=" + paymentMethod.paymentMethodType +
                ", selected=" + selected +
                ", needResubmit=" + needResubmit +
                '}';
    }
}
