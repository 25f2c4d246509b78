/*
 * Corporate-account payment row that carries the account name from its message and counts it in
 * content comparison, alongside the selection flag checked by the base class.
 */
package app.checkout2;

import app.messages.PaymentMethod2;
import items.Item;

import java.util.Objects;

public final class CorporateAccountPayment extends PaymentMethod {

    public final String accountName;

    public CorporateAccountPayment(PaymentMethod2 paymentMethod2, boolean selected) {
        super(paymentMethod2, PaymentType.CORPORATE_ACCOUNT, selected);
        this.accountName = paymentMethod2.name;
    }

    @Override 
    public final boolean isContentSame(Item item) {
        // Through Objects.equals, two null account names compare as equal without throwing.
        return super.isContentSame(item) && (item instanceof CorporateAccountPayment) && Objects.equals(this.accountName, ((CorporateAccountPayment) item).accountName);
    }
}
