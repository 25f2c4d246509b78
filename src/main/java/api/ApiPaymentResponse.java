package api;

/**
 * The server's answer for one payment card as AddCreditCardController reads it from a card's
 * response: its validation status (read as PaymentValidationStatus), payment id and gateway id
 * (read as EntityId) and its errors (read as a List of ApiPaymentError).
 */
public final class ApiPaymentResponse {
    public Object status;
    public Object paymentId;
    public Object gatewayId;
    public Object errors;
}
