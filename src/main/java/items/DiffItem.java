package items;

/**
 * A row compared only with rows of its own class: its view type is its class, and the typed
 * isSameEntry and hasSameContent decide the rest.
 */
public abstract class DiffItem implements Item {
    public abstract boolean isSameEntry(DiffItem other);

    public abstract boolean hasSameContent(DiffItem other);

    @Override
    public Object getViewType() {
        return getClass();
    }

    @Override
    public boolean isSameItem(Item other) {
        return other != null && other.getClass() == getClass() && isSameEntry((DiffItem) other);
    }

    @Override
    public boolean isSameContent(Item other) {
        return other != null && other.getClass() == getClass() && hasSameContent((DiffItem) other);
    }
}
