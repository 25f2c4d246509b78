package app.order;

import static org.junit.Assert.assertEquals;

import app.messages.Payment;
import app.payment6.PaymentMethod;
import app.payment6.PaymentStatus3;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The ride's paid-items row: which payment methods actually paid for the trip. */
public class PaidItemsSummaryTest {
    private static Payment payment(PaymentMethod method, PaymentStatus3 status) {
        Payment payment = new Payment();
        payment.method = method;
        payment.paymentStatus = status;
        return payment;
    }

    @Test
    public void eachMethodOfAPaidPaymentCountsOnceInFirstSeenOrder() {
        ArrayList<Payment> payments = new ArrayList<>(Arrays.asList(
                payment(PaymentMethod.WALLET, PaymentStatus3.REJECTED),
                payment(PaymentMethod.CREDIT_CARD, PaymentStatus3.PAID),
                payment(PaymentMethod.CASH, PaymentStatus3.PAID),
                payment(PaymentMethod.CREDIT_CARD, PaymentStatus3.PAID),
                payment(PaymentMethod.COUPON, PaymentStatus3.AUTHORIZED)));

        PaidItemsSummary summary = new PaidItemsSummary(2, payments, null, null, null, null);

        assertEquals(Arrays.asList(PaymentMethod.CREDIT_CARD, PaymentMethod.CASH), summary.paidItems);
    }
}
