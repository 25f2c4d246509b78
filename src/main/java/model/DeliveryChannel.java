package model;

/**
 * The channel an authentication password request names as its obsolete delivery channel. The
 * server owns the codes and this client names none of them, so each code read is kept as it came,
 * written back unchanged and printed with its number.
 */
public final class DeliveryChannel {
    public final int code;

    private DeliveryChannel(int code) {
        this.code = code;
    }

    public static DeliveryChannel fromCode(int code) {
        return new DeliveryChannel(code);
    }

    @Override
    public String toString() {
        return "DeliveryChannel(" + code + ")";
    }
}
