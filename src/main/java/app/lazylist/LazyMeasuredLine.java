/*
 * Groups the measured items of one line. It records the tallest item as maxSize and maxSize plus
 * spacing, clamped at 0, as maxSpacing. placeItems then positions each item using cross-axis
 * offsets read from the arrangement.
 */
package app.lazylist;

import java.util.List;

import arrangement.ArrangementResult;

import kotlin.Unit;

public final class LazyMeasuredLine {
    public final int index;
    public final LazyMeasuredItem[] items;
    public final ArrangementResult arrangement;
    public final List spans;
    public final int spacing;
    public final int maxSize;
    public final int maxSpacing;

    public LazyMeasuredLine(final int i, final LazyMeasuredItem[] list, final ArrangementResult arrangement, final List list2, final int spacing) {
        this.index = i;
        this.items = list;
        this.arrangement = arrangement;
        this.spans = list2;
        this.spacing = spacing;
        int l = 0;
        for (final LazyMeasuredItem item : list) {
            l = Math.max(l, item.size);
        }
        this.maxSize = l;
        // Example: maxSize 56 with spacing -8 gives 48, and with spacing -70 it clamps to 0.
        final int n = maxSize + this.spacing;
        int n2 = 0;
        if (n >= 0) {
            n2 = n;
        }
        this.maxSpacing = n2;
    }

    public final LazyMeasuredItem[] placeItems(final int n, final int n2, final int n3) {
        final LazyMeasuredItem[] items = this.items;
        int j = 0;
        int index = 0;
        // spans needs one PassengerIdValue entry per item, and arrangement.secondary must be an
        // int array. The index advances by each item's span, so it points to the slot where the
        // item starts: with spans 1 and 2 the items use slots 0 and 1, and a third item would use
        // slot 3.
        for (final LazyMeasuredItem lazyMeasuredItem : items) {
            int l = (int)((PassengerIdValue) this.spans.get(j)).span;
            lazyMeasuredItem.setPlacement(n, ((int [])this.arrangement.secondary)[index], n2, n3, this.index, index);
            final Unit unit = Unit.INSTANCE;
            ++j;
            index += l;
        }
        return items;
    }
}
