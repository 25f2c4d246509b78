package app.session5;

/**
 * Holds the view of the code-entry session on screen now, or null when none is. Controllers read
 * it when their own view attaches or a result arrives.
 */
public final class SessionHolder {
    public static volatile Object current;

    private SessionHolder() {
    }
}
