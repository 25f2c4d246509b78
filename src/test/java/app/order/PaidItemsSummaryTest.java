package app.order;

import static org.junit.Assert.assertEquals;

import messages.Payment;
import app.payment6.PaymentStatus3;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The ride's paid-items row: which payment methods actually paid for the trip. */
public class PaidItemsSummaryTest {
    private static Payment payment(String method, PaymentStatus3 status) {
        Payment payment = new Payment();
        payment.method = method;
        payment.paymentStatus = status;
        return payment;
    }

    @Test
    public void eachMethodOfAPaidPaymentCountsOnceInFirstSeenOrder() {
        ArrayList<Payment> payments = new ArrayList<>(Arrays.asList(
                payment("WALLET", PaymentStatus3.REJECTED),
                payment("CREDIT_CARD", PaymentStatus3.PAID),
                payment("CASH", PaymentStatus3.PAID),
                payment("CREDIT_CARD", PaymentStatus3.PAID),
                payment("COUPON", PaymentStatus3.AUTHORIZED)));

        PaidItemsSummary summary = new PaidItemsSummary(2, payments, null, null, null, null);

        assertEquals(Arrays.asList("CREDIT_CARD", "CASH"), summary.paidItems);
    }
}
