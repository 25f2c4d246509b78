package payment;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A payment method type as OrderDetails carries it in its repeated field 10: read with fromCode
 * from the int on the wire and written back as code. Nothing says what a code means
 * (CustomerOrderSummaryScreen, not built, names WALLET, CORPORATE_ACCOUNT, CREDIT_CARD and
 * APPLE_PAY, but none of their codes), so each code read is kept as it came, written back
 * unchanged and printed with its number. One instance stands for each code, so instances compare
 * with ==.
 */
public final class PaymentMethod {
    private static final ConcurrentHashMap<Integer, PaymentMethod> BY_CODE = new ConcurrentHashMap<>();

    /** The value as written on the wire. */
    public final int code;

    private PaymentMethod(int code) {
        this.code = code;
    }

    public static PaymentMethod fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, PaymentMethod::new);
    }

    @Override
    public String toString() {
        return "PaymentMethod(" + code + ")";
    }
}
