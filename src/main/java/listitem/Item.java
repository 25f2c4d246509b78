package listitem;

/**
 * A wallet list row (through RowType): its type, whether another row stands for the same entry,
 * and whether its shown content is the same.
 */
public interface Item {
    Object getType();

    boolean isSameItem(Item item);

    boolean isSameContent(Item item);
}
