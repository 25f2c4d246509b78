package app.filters;

/**
 * The key that a notification callback touches in the channel cache before it shows a
 * notification, made with a kind number (7 there). Two filters are the same key only when they
 * are the same object.
 */
public final class IndexedFilter {
    public final int kind;

    public IndexedFilter(int kind) {
        this.kind = kind;
    }
}
