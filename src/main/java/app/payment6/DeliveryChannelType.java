package app.payment6;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The channel an authentication code was sent through. The server owns the codes and this client
 * names none of them, so each code read is kept as it came, written back unchanged and printed
 * with its number. One instance stands for each code, so instances compare with ==.
 */
public final class DeliveryChannelType {
    private static final ConcurrentHashMap<Integer, DeliveryChannelType> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    private DeliveryChannelType(int code) {
        this.code = code;
    }

    public static DeliveryChannelType fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, DeliveryChannelType::new);
    }

    @Override
    public String toString() {
        return "DeliveryChannelType(" + code + ")";
    }
}
