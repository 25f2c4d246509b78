package app.order;

import static org.junit.Assert.assertEquals;

import app.messages.Payment;
import app.payment6.PaymentMethod;
import app.payment6.PaymentStatus3;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class PaidItemsSummaryTest {

    private static Payment payment(PaymentMethod method, PaymentStatus3 status) {
        Payment payment = new Payment();
        payment.method = method;
        payment.paymentStatus = status;
        return payment;
    }

    @Test
    public void keepsEachMethodOfPaidItemsOnceInFirstSeenOrder() {
        ArrayList<Payment> items = new ArrayList<>(Arrays.asList(
                payment(PaymentMethod.CREDIT_CARD, PaymentStatus3.PAID),
                payment(PaymentMethod.CASH, PaymentStatus3.REJECTED),
                payment(PaymentMethod.WALLET, PaymentStatus3.PAID),
                payment(PaymentMethod.CREDIT_CARD, PaymentStatus3.PAID)));
        PaidItemsSummary summary = new PaidItemsSummary(3, items, "Trip", null, null, null);
        assertEquals(Arrays.asList(PaymentMethod.CREDIT_CARD, PaymentMethod.WALLET), summary.paidItems);
    }
}
