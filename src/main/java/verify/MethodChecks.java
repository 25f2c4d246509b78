package verify;

/** Checks on the way a verification code is delivered. */
public final class MethodChecks {
    private MethodChecks() {
    }

    /** True when the method is the delivery method at that position (OtpDeliveryMethod's order). */
    public static boolean matches(Object method, int ordinal) {
        return method instanceof Enum && ((Enum<?>) method).ordinal() == ordinal;
    }
}
