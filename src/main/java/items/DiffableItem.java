package items;

/**
 * A row compared only with rows of its own class: its view type is its class, and the typed
 * isSameItem and areContentsSame decide the rest.
 */
public abstract class DiffableItem implements Item {
    public abstract boolean isSameItem(DiffableItem other);

    public abstract boolean areContentsSame(DiffableItem other);

    @Override
    public Object getViewType() {
        return getClass();
    }

    @Override
    public boolean isSameItem(Item other) {
        return other != null && other.getClass() == getClass() && isSameItem((DiffableItem) other);
    }

    @Override
    public boolean isSameContent(Item other) {
        return other != null && other.getClass() == getClass() && areContentsSame((DiffableItem) other);
    }
}
