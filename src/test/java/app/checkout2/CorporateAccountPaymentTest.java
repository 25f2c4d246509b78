package app.checkout2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.PaymentMethod2;
import org.junit.Test;

public class CorporateAccountPaymentTest {

    private static PaymentMethod2 account(String name) {
        PaymentMethod2 method = new PaymentMethod2();
        method.name = name;
        return method;
    }

    @Test
    public void redrawsWhenTheAccountNameOrTheSelectionChanges() {
        PaymentMethod2 method = account("Acme Ltd");
        CorporateAccountPayment row = new CorporateAccountPayment(method, true);
        assertTrue(row.isContentSame(new CorporateAccountPayment(method, true)));
        assertFalse(row.isContentSame(new CorporateAccountPayment(method, false)));
        assertFalse(row.isContentSame(new CorporateAccountPayment(account("Other Ltd"), true)));
        assertFalse(row.isContentSame(new PaymentMethod(method, PaymentType.CORPORATE_ACCOUNT, true)));
    }
}
