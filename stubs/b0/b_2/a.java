package b0.b_2;

/**
 * Stand-in for the shrunk camera library (outside code): the quirks of this device. Quirks are
 * known per device model; no model here has any, so b gives null for every quirk.
 */
public final class a {
    private static final java.util.List<Object> QUIRKS = java.util.Collections.emptyList();

    private a() {
    }

    /** The quirk of the type that applies to this device, or null. */
    public static Object b(Class<?> type) {
        for (Object quirk : QUIRKS) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
