package app.holder;

/**
 * The phone number metadata loader the metadata registry builds with the metadata's resource path
 * and kind 1. Nothing reads from it yet.
 */
public final class ItemHolder {
    public ItemHolder(String path, int kind) {
    }
}
