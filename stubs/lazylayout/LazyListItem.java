package lazylayout;

/**
 * Stand-in for the UI toolkit's measured item of a lazy list (outside code): what the list's
 * layout asks of one measured row when it places rows and animates them.
 */
public interface LazyListItem {
    int getItemCount();

    int getOffset();

    int getLane();

    Object getItemContentType(int index);

    boolean hasLayout();

    void markPlaced();

    int getIndex();

    Object getKey();

    void placeDefault(int scrollOffset, int leadingInset, int trailingInset);

    long getOffsetOf(int index);

    int getMainAxisSpacing();
}
