package app.messages;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the driver's acceptance of an offer stands. The server owns the codes and this client
 * names none of them, so each code read is kept as it came, written back unchanged and printed
 * with its number. One instance stands for each code, so instances compare with ==.
 */
public final class DriverAcceptance {
    private static final ConcurrentHashMap<Integer, DriverAcceptance> BY_CODE = new ConcurrentHashMap<>();

    public final int value;

    private DriverAcceptance(int value) {
        this.value = value;
    }

    public static DriverAcceptance fromValue(int value) {
        return BY_CODE.computeIfAbsent(value, DriverAcceptance::new);
    }

    @Override
    public String toString() {
        return "DriverAcceptance(" + value + ")";
    }
}
