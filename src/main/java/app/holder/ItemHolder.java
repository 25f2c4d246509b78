package app.holder;

/**
 * The phone number metadata loader the metadata registry builds with the metadata's resource path
 * and kind 1. Nothing reads from it yet, so it keeps what it is handed.
 */
public final class ItemHolder {
    public final String path;
    public final int kind;

    public ItemHolder(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}
