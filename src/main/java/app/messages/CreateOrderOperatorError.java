package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Why an operator could not create an order. The server owns the codes and this client names none
 * of them, so each code read is kept as it came, written back unchanged and printed with its
 * number. One instance stands for each code, so instances compare with ==.
 */
public final class CreateOrderOperatorError {
    private static final ConcurrentHashMap<Integer, CreateOrderOperatorError> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    private CreateOrderOperatorError(int code) {
        this.code = code;
    }

    public static CreateOrderOperatorError fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, CreateOrderOperatorError::new);
    }

    @Override
    public String toString() {
        return "CreateOrderOperatorError(" + code + ")";
    }
}
