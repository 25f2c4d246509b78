/*
 * Measures one list item from its placeables, then positions and draws them. The constructor takes
 * the tallest placeable as the item's size and derives a clamped offset and a packed
 * cross-axis/size value. setPlacement (or placeDefault) stores the main-axis position and a packed
 * position, and place() then draws every placeable relative to that stored position.
 */
package app.lazylist;

import java.util.List;

import layout.Placeable;
import layout.ScopeHolder;
import lazylayout.LazyListItem;
import logging.Log2;
import unit.IntOffset;
import unit.LayoutDirection;

public final class LazyMeasuredItem implements LazyListItem
{
    public final int index;
    public final Object key;
    public final int crossAxis;
    public final LayoutDirection layoutDirection;
    public final List placeables;
    public final long spacing;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.b_2 placementAnimator;
    public final int mainAxisSpacing;
    public final int lane;
    public final int size;
    public int mainAxisPosition;
    public final int offset;
    public final long packedPosition;
    public long position;
    public boolean placed;
    public int placeableStart;
    public int placeableEnd;

    public LazyMeasuredItem(
            final int index,
            final Object key,
            final int crossAxis,
            final int mainAxisOffset,
            final LayoutDirection layoutDirection,
            final int beforeContentPadding,
            final int afterContentPadding,
            final List placeables,
            final long spacing,
            final Object contentType,
            final androidx.compose.foundation.lazy.layout.b_2 placementAnimator,
            final long containerSize,
            final int mainAxisSpacing,
            final int lane)
    {
        this.index = index;
        this.key = key;
        this.crossAxis = crossAxis;
        this.layoutDirection = layoutDirection;
        this.placeables = placeables;
        this.spacing = spacing;
        this.contentType = contentType;
        this.placementAnimator = placementAnimator;
        this.mainAxisSpacing = mainAxisSpacing;
        this.lane = lane;
        // Integer.MIN_VALUE marks the item as not yet positioned; place() checks for this value,
        // logs an error, and still goes on to draw.
        this.mainAxisPosition = Integer.MIN_VALUE;

        // Size is the largest placeable height, and it stays 0 when there are no placeables; for
        // heights 40 and 56 the size is 56.
        int maxMainAxis = 0;
        final int placeablesCount = placeables.size();
        for (int i = 0; i < placeablesCount; i++)
        {
            Placeable placeable = (Placeable) placeables.get(i);
            maxMainAxis = Math.max(maxMainAxis, placeable.height);
        }

        this.size = maxMainAxis;
        // Offset is size plus mainAxisOffset, clamped at 0: size 56 with mainAxisOffset -20 gives
        // 36, and with -80 gives 0.
        int minOffset = maxMainAxis + mainAxisOffset;
        this.offset = minOffset >= 0 ? minOffset : 0;
        // Puts crossAxis in the high 32 bits and size in the low 32 bits; the mask keeps only
        // size's low 32 bits, so they cannot overwrite the high half.
        this.packedPosition = ((long) this.crossAxis << 32) | (size & 0xFFFFFFFFL);
        this.position = 0;
        // -1 in both fields means no slot has been assigned yet; setPlacement overwrites them with
        // its lane and offset arguments.
        this.placeableStart = -1;
        this.placeableEnd = -1;
    }
    public final void place(ScopeHolder scope)
    {
        if (this.mainAxisPosition == Integer.MIN_VALUE)
        {
            Log2.error("position() should be called first");
        }
        final List list = this.placeables;
        final int placeablesCount = list.size();
        for (int i = 0; i < placeablesCount; i++)
        {
            final Placeable placeable = (Placeable) list.get(i);

            int height = placeable.height;
            long position = this.position;
            this.placementAnimator.a(i, key);
            // Every placeable goes to the same stored position shifted by spacing, so all
            // placeables of one item share one origin.
            long target = IntOffset.plus(position, this.spacing);
            ScopeHolder.placeAt(scope, placeable, target);
        }
    }
    @Override
    public final int getItemCount()
    {
        return this.placeables.size();
    }

    @Override
    public final int getOffset()
    {
        return this.offset;
    }

    @Override
    public final int getLane()
    {
        return this.lane;
    }

    @Override
    public final Object getItemContentType(final int index)
    {
        // Returns the parent data of the placeable at that index; an index outside the placeables
        // list throws from List.get.
        return ((Placeable) this.placeables.get(index)).getParentData();
    }

    @Override
    public final boolean hasLayout()
    {
        return true;
    }

    @Override
    public final void markPlaced()
    {
        this.placed = true;
    }

    @Override
    public final int getIndex()
    {
        return this.index;
    }

    @Override
    public final Object getKey()
    {
        return this.key;
    }

    @Override
    public final void placeDefault(int scrollOffset, int leadingInset, int trailingInset)
    {
        // Uses cross-axis offset 0 and -1 for both slots; note that trailingInset is the value
        // that becomes mainAxisPosition.
        this.setPlacement(scrollOffset, 0, leadingInset, trailingInset, -1, -1);
    }

    @Override
    public final long getOffsetOf(int index)
    {
        // The index is ignored, so every index gets the item's single packed position.
        return position;
    }

    @Override
    public final int getMainAxisSpacing() {
        return mainAxisSpacing;
    }

    /**
     * Stores trailingInset as mainAxisPosition, packs the cross-axis offset (high 32 bits) and
     * scrollOffset (low 32 bits) into position, and records lane and offset in placeableStart and
     * placeableEnd.
     */
    public final void setPlacement(int scrollOffset, int crossAxisOffset, int leadingInset, int trailingInset, int lane, int offset)
    {
        this.mainAxisPosition = trailingInset;
        int max = leadingInset;
        int min = crossAxisOffset;
        // Right-to-left layouts mirror the cross-axis offset
        boolean rtl = this.layoutDirection == LayoutDirection.Rtl;
        // Example: leadingInset 400, crossAxisOffset 50 and crossAxis 100 give 400 - 50 - 100 =
        // 250.
        if (rtl)
        {
            min = max - crossAxisOffset - crossAxis;
        }
        // Masking scrollOffset stops a negative value from sign-extending into the cross-axis
        // half: min 250 with scrollOffset -10 keeps 250 high and 0xFFFFFFF6 low.
        this.position = (( (long)min ) << 32) | (( (long) scrollOffset ) & 0xFFFFFFFFL);
        int position = offset;
        this.placeableStart = lane;
        this.placeableEnd = position;
    }
}
