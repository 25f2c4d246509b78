/*
 * Lays out all children under the same constraints and sizes itself to the largest child width and
 * the largest child height, taken independently. Every intrinsic query likewise returns the
 * largest value among the children, or 0 for an empty list. The measured size is published to the
 * shared SizeState. Each lookahead pass writes it. A main pass writes it only until the first
 * lookahead pass has run, after which lookahead values are not overwritten.
 */
package animation2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import layout.IntrinsicScope;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;

import unit.IntSize;

public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    /**
     * Set by the first lookahead measure; once true, main passes no longer write to sizeState.
     */
    public boolean hasMeasured;
    public final SizeState sizeState;

    public MaxSizeMeasurePolicy(SizeState sizeState) {
        this.sizeState = sizeState;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List items, int availableHeight) {
        // An empty list gives 0. Otherwise the first child seeds the maximum and the loop keeps
        // the largest height, e.g. children of 10, 30 and 20 give 30.
        if (items.isEmpty()) {
            return 0;
        } else {
            int maxHeight = ((Measurable) items.get(0)).maxIntrinsicHeight(availableHeight);
            // The 1 <= lastIndex guard skips the loop for a single child, because the loop body
            // runs before its exit test and would otherwise read index 1.
            int lastIndex = CollectionsKt.getLastIndex(items);
            if (1 <= lastIndex) {
                for (int i = 1; ; ++i) {
                    int height = ((Measurable) items.get(i)).maxIntrinsicHeight(availableHeight);
                    if (height > maxHeight) {
                        maxHeight = height;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                }
            }
            return maxHeight;
        }
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List items, int availableWidth) {
        if (items.isEmpty()) {
            return 0;
        } else {
            // The minimum width is the largest child minimum, since every child must fit; minimums
            // of 5 and 12 give 12.
            int minWidth = ((Measurable) items.get(0)).minIntrinsicWidth(availableWidth);
            int lastIndex = CollectionsKt.getLastIndex(items);
            if (1 <= lastIndex) {
                for (int i = 1; ; ++i) {
                    int width = ((Measurable) items.get(i)).minIntrinsicWidth(availableWidth);
                    if (width > minWidth) {
                        minWidth = width;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                }
            }
            return minWidth;
        }
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        ArrayList list = new ArrayList(measurables.size());
        int first = 0;
        int last = 0;
        int index = 0;
        for (int count = measurables.size(); index < count; ++index) {
            // Each child gets the full incoming constraints. The width and height maxima may come
            // from different children: 100x20 and 50x80 give a 100x80 layout.
            Placeable child = ((Measurable) measurables.get(index)).measure(constraints);
            first = Math.max(first, child.width);
            last = Math.max(last, child.height);
            list.add(child);
        }

        SizeState state = sizeState;
        if (measureScope.isLookingAhead()) {
            hasMeasured = true;
            // Same packing as IntSize: width in the high 32 bits, height masked into the low 32.
            state.size.setValue(new IntSize(0xffffffffL & last | (long) first << 32));
        } else if (!hasMeasured) {
            state.size.setValue(new IntSize(0xffffffffL & last | (long) first << 32));
        }
        // PlaceChildren receives the placeables in the order the children were measured.
        PlaceChildren placement = new PlaceChildren(0, list);
        return MeasureScope.layout(measureScope, first, last, placement);
    }

    /**
     * Each intrinsic size is the largest one among all measurables.
     */
    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List items, int availableWidth) {
        if (items.isEmpty()) {
            return 0;
        } else {
            int minHeight = ((Measurable) items.get(0)).minIntrinsicHeight(availableWidth);
            // Uses the same single-child guard and largest-value rule as the other intrinsic
            // queries.
            int lastIndex = CollectionsKt.getLastIndex(items);
            if (1 <= lastIndex) {
                for (int i = 1; ; ++i) {
                    int height = ((Measurable) items.get(i)).minIntrinsicHeight(availableWidth);
                    if (height > minHeight) {
                        minHeight = height;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                }
            }
            return minHeight;
        }
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List items, int i) {
        if (items.isEmpty()) {
            return 0;
        } else {
            int maxWidth = ((Measurable) items.get(0)).maxIntrinsicWidth(i);
            int lastIndex = CollectionsKt.getLastIndex(items);
            if (1 <= lastIndex) {
                for (int i1 = 1; ; ++i1) {
                    int width = ((Measurable) items.get(i1)).maxIntrinsicWidth(i);
                    if (width > maxWidth) {
                        maxWidth = width;
                    }
                    if (i1 == lastIndex) {
                        break;
                    }
                }
            }
            return maxWidth;
        }
    }
}
