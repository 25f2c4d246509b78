package listitem;

/**
 * Base class of a list row under this package's name. Its one subclass (app.payment5.IconRowItem,
 * built with super() and overriding both checks) tells
 * the list whether another row stands for the same entry and whether its shown content is the
 * same; each row type decides both for itself.
 */
public abstract class ItemBase {

    /** Whether other stands for the same entry as this row. */
    public abstract boolean isSameItem(ItemBase other);

    /** Whether other shows the same content as this row. */
    public abstract boolean isSameContent(ItemBase other);
}
