package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Why confirming or updating an order failed. The server owns the codes and this client names none
 * of them, so each code read is kept as it came, written back unchanged and printed with its
 * number. One instance stands for each code, so instances compare with ==.
 */
public final class ConfirmOrderError {
    private static final ConcurrentHashMap<Integer, ConfirmOrderError> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    private ConfirmOrderError(int code) {
        this.code = code;
    }

    public static ConfirmOrderError fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, ConfirmOrderError::new);
    }

    @Override
    public String toString() {
        return "ConfirmOrderError(" + code + ")";
    }
}
