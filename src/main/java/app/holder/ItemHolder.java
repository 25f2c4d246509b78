package app.holder;

/**
 * The loader of phone number metadata stored as a resource under path, picked by kind. The
 * metadata registry builds kind 1 for its phone number metadata; nothing reads from it yet, so it
 * keeps what it is handed.
 */
public final class ItemHolder {
    public final String path;
    public final int kind;

    public ItemHolder(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }
}
