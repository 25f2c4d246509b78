/*
 * Adapts the owning PassengerDetailsHolder's layout info and scroll position to the LazyScrollInfo
 * interface. Scroll offsets are estimated as 500 per first-visible index plus the offset into that
 * item. scrollToItem delegates to owner.scroll and passes coroutine suspension back to the caller.
 */
package app.lazylist;

import app.fling.Orientation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import lazylayout.LazyScrollInfo;
import lazylayout.ScrollScope;

import mutation.Priority;

import saveable.StateSaver;

import semantics.Bounds;

public final class ScrollInfo implements LazyScrollInfo
{
    public final PassengerDetailsHolder owner;

    @Override
    public final int getViewportSize() {
        final PassengerDetailsHolder owner = this.owner;
        // Takes the low 32 bits of the packed size for a vertical orientation and the high 32 bits
        // otherwise.
        return (int)((owner.getLayoutInfo().orientation == Orientation.Vertical) ? (owner.getLayoutInfo().getPackedSize() & 0xFFFFFFFFL) : (owner.getLayoutInfo().getPackedSize() >> 32));
    }

    @Override
    public final float getScrollOffset() {
        int firstOffset =  this.owner.scrollPosition.firstOffset.get();
        int firstIndex =  this.owner.scrollPosition.firstIndex.get();
        // Example: firstIndex 3 and firstOffset 40 give 500 * 3 + 40 = 1540.
        return 500 * firstIndex + firstOffset;
    }

    @Override
    public final int getContentPadding() {
        final PassengerDetailsHolder owner = this.owner;
        return -owner.getLayoutInfo().viewportStart + owner.getLayoutInfo().viewportEnd;
    }

    @Override
    public final float canScrollForward() {
        int i = this.owner.scrollPosition.firstIndex.get();
        int offset = this.owner.scrollPosition.firstOffset.get();
        // When forward scrolling is possible, reports 100 beyond the current estimate: index 2 and
        // offset 10 give 1110 instead of 1010.
        if (this.owner.canScrollForward()) {
            return (float) (500 * i + offset) + 100;
        }
        return 500 * i + offset;
    }

    @Override
    public final Bounds getVisibleItemsInfo() {
        return new Bounds(-1, -1);
    }

    @Override
    public final Object scrollToItem(final int distance, final ScrollScope scrollScope) {
        StateSaver saver = PassengerDetailsHolder.SAVER;
        Object scroll = this.owner.scroll(Priority.Default, new androidx.lifecycle.b_2(this.owner, distance, null, 18), scrollScope);
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A non-suspended result is replaced by Unit, while the suspension marker is returned
        // unchanged so the calling coroutine suspends.
        if (scroll != coroutine_SUSPENDED) {
            scroll = Unit.INSTANCE;
        }
        if (scroll == coroutine_SUSPENDED) {
            return scroll;
        }
        return Unit.INSTANCE;
    }

    public ScrollInfo(final PassengerDetailsHolder owner) {
        this.owner = owner;
    }
}
