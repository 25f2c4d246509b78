package model;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The channel an authentication password request names as its obsolete delivery channel. The
 * server owns the codes and this client names none of them, so each code read is kept as it came,
 * written back unchanged and printed with its number. One instance stands for each code, so
 * instances compare with ==.
 */
public final class DeliveryChannel {
    private static final ConcurrentHashMap<Integer, DeliveryChannel> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    private DeliveryChannel(int code) {
        this.code = code;
    }

    public static DeliveryChannel fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, DeliveryChannel::new);
    }

    @Override
    public String toString() {
        return "DeliveryChannel(" + code + ")";
    }
}
