package common;

/**
 * The vehicle kind a vehicle logo is for. The server owns the codes and this client names none of
 * them here, so each code read is kept as it came, written back unchanged and printed with its
 * number.
 */
public final class VehicleKind {
    public final int code;

    private VehicleKind(int code) {
        this.code = code;
    }

    public static VehicleKind fromCode(int code) {
        return new VehicleKind(code);
    }

    @Override
    public String toString() {
        return "VehicleKind(" + code + ")";
    }
}
