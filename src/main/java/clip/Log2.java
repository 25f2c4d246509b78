package clip;

/**
 * The failed-check helper ContextMenuAnchor calls when the menu is opened before its anchor was
 * placed: d never returns, so the caller's throw after it is never reached and the message
 * ("Tried to open context menu before the anchor was placed.") is what the failure carries.
 */
public final class Log2 {
    private Log2() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
