/*
 * Payment gateway constants, each tied to an explicit integer code from 0 to 43. No method here
 * maps a code back to a constant, so a lookup has to compare code values.
 */
package app.payment6;

/**
 * Codes are not in declaration order (WHOOSH 13 comes before FENVIBEX 12), and 3 and 10 are unused.
 * Use code, never ordinal().
 */
public enum PaymentGateway
{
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
    ZOOZ_PIX(20),
    CHECKOUT_COM_APPLE_PAY(21),
    SMART_PAY(22),
    D_LOCAL(23),
    IPAY(24),
    MIDTRANS(25),
    E_COM_CHARGE(26),
    MIDTRANS_GOPAY(27),
    FENVIBEX_MTN(28),
    MONTY_PAY(29),
    STRIPE_APPLE_PAY(30),
    FONDY(31),
    FENVIBEX_MPESA(32),
    HYPERPAY_APPLE_PAY(33),
    ZAIN_CASH(34),
    PAY_WAY(35),
    ZALTEVEX(36),
    DANA_E_WALLET(37),
    RAHAL(38),
    FENVIBEX_ORANGE_MONEY(39),
    QI_CARD(40),
    STRIPE_IDEAL(41),
    STRIPE_PIX(42),
    TRANZILLA(43);

    /**
     * Unique across the constants; ordinal() already differs from it at CHECKOUT_COM, which has
     * ordinal 8 and code 9.
     */
    public final int code;

    private PaymentGateway(int code) {
        this.code = code;
    }
}
