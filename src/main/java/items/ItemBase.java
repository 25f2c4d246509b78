package items;

/**
 * A row compared only with rows of its own class: its view type is its class, and the typed
 * isSameItem and isSameContent decide the rest.
 */
public abstract class ItemBase implements Item {
    public abstract boolean isSameItem(ItemBase other);

    public abstract boolean isSameContent(ItemBase other);

    @Override
    public Object getViewType() {
        return getClass();
    }

    @Override
    public boolean isSameItem(Item other) {
        return other != null && other.getClass() == getClass() && isSameItem((ItemBase) other);
    }

    @Override
    public boolean isSameContent(Item other) {
        return other != null && other.getClass() == getClass() && isSameContent((ItemBase) other);
    }
}
