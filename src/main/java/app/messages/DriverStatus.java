package app.messages;

/**
 * The driver status that the driver-session and driver-update messages carry as a code. No caller
 * names a status, so each code read is kept as it came, written back unchanged (code) and printed
 * with its number. Callers read it through fromCode, and UpdateDriverDriverMessage through fromInt.
 */
public final class DriverStatus {
    public final int code;

    private DriverStatus(int code) {
        this.code = code;
    }

    public static DriverStatus fromCode(int code) {
        return new DriverStatus(code);
    }

    /** The same as fromCode. */
    public static DriverStatus fromInt(int code) {
        return fromCode(code);
    }

    @Override
    public String toString() {
        return "DriverStatus(" + code + ")";
    }
}
