package hooks;

/** Stand-in for an outside analytics SDK: the preference key its install referrer is kept under. */
public final class ReferrerSettings {
    public static final String key = "install_referrer";

    private ReferrerSettings() {
    }
}
