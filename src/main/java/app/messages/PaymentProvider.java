package app.messages;

/**
 * Codes are sparse (3 and 10 unused) and not in declaration order (WHOOSH 13 comes before FENVIBEX
 * 12), so map by code, never by ordinal.
 */
public enum PaymentProvider {
    PAY_GATE(0),
    BRAINTREE(1),
    STRIPE(2),
    PAYU(4),
    PAYURU(5),
    HYPERPAY(6),
    MERCADO_PAGO(7),
    OBSOLETE_PAYFORT_START(8),
    CHECKOUT_COM(9),
    BEPAID(11),
    WHOOSH(13),
    FENVIBEX(12),
    MOCK(14),
    CREDIMAX(15),
    SMPAY(16),
    FIRST_ATLANTIC_COMMERCE(17),
    OMANNET(18),
    ZOOZ(19),
    SMART_PAY(20);

    public final int code;

    PaymentProvider(int n) {
        this.code = n;
    }
}
