package messages;

import app.payment6.PaymentStatus3;

/**
 * One payment of a ride, as the paid-items summary reads it: the method it was made with and its
 * status. Only PAID payments count towards the methods the summary lists.
 */
public final class Payment {
    public String method;
    public PaymentStatus3 paymentStatus;
}
