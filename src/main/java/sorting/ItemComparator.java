package sorting;

import app.order.ui.PaymentTypeInfo;

import java.util.Comparator;

/**
 * Orders the rows of a payment method list (PaymentTypeInfo) by their method type, in the order
 * the types are declared. Kind 1 serves the payment selection screen, kind 2 the card list; both
 * sort the same way.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((PaymentTypeInfo) a).paymentMethod.paymentMethodType.ordinal(),
                ((PaymentTypeInfo) b).paymentMethod.paymentMethodType.ordinal());
    }
}
