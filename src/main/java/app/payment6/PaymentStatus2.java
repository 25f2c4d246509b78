package app.payment6;

public enum PaymentStatus2 {
    CREATED,
    PAID,
    REVERSED,
    REJECTED;

    PaymentStatus2() {
    }
}
