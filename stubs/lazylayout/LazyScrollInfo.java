package lazylayout;

import semantics.Bounds;

/**
 * Stand-in for the UI toolkit's scroll state of a lazy list as accessibility reads it (outside
 * code): viewport size, scroll position, padding, whether it can scroll on, which items show, and
 * a suspending scroll to an item.
 */
public interface LazyScrollInfo {
    int getViewportSize();

    float getScrollOffset();

    int getContentPadding();

    float canScrollForward();

    Bounds getVisibleItemsInfo();

    Object scrollToItem(int index, ScrollScope scrollScope);
}
