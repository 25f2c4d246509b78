package common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The vehicle kind a vehicle logo is for. The server owns the codes and this client names none of
 * them here, so each code read is kept as it came, written back unchanged and printed with its
 * number. One instance stands for each code, so instances compare with ==.
 */
public final class VehicleKind {
    private static final ConcurrentHashMap<Integer, VehicleKind> BY_CODE = new ConcurrentHashMap<>();

    public final int code;

    private VehicleKind(int code) {
        this.code = code;
    }

    public static VehicleKind fromCode(int code) {
        return BY_CODE.computeIfAbsent(code, VehicleKind::new);
    }

    @Override
    public String toString() {
        return "VehicleKind(" + code + ")";
    }
}
