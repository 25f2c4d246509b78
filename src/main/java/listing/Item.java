package listing;

/**
 * A row of the phone-code search list (HeaderItem, SearchItem): its view type, whether another
 * row stands for the same entry, and whether its shown content is the same.
 */
public interface Item {
    Object getViewType();

    boolean isSameItem(Item item);

    boolean isSameContent(Item item);
}
