package app.touch;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.junit.Test;

public class ItemTouchDirectionTest {
    private static final int LEFT = 0x4, RIGHT = 0x8, START = 0x10, END = 0x20;
    private static final int UP = 0x1, SWIPE = 8, DRAG = 16;

    @Test
    public void startAndEndBecomeLeftAndRightInLtrAndSwapInRtlForEveryActionState() {
        int flags = (START << SWIPE) | (END << DRAG) | UP;

        assertEquals((LEFT << SWIPE) | (RIGHT << DRAG) | UP,
                ItemTouchCallback.convertToAbsoluteDirection(flags, View.LAYOUT_DIRECTION_LTR));
        assertEquals((RIGHT << SWIPE) | (LEFT << DRAG) | UP,
                ItemTouchCallback.convertToAbsoluteDirection(flags, View.LAYOUT_DIRECTION_RTL));
        assertEquals(LEFT | UP, ItemTouchCallback.convertToAbsoluteDirection(LEFT | UP, View.LAYOUT_DIRECTION_RTL));
    }

    @Test
    public void leftAndRightBecomeStartAndEndByTheSameRule() {
        int flags = (LEFT << SWIPE) | RIGHT;

        assertEquals((START << SWIPE) | END,
                ItemTouchCallback.convertToRelativeDirection(flags, View.LAYOUT_DIRECTION_LTR));
        assertEquals((END << SWIPE) | START,
                ItemTouchCallback.convertToRelativeDirection(flags, View.LAYOUT_DIRECTION_RTL));
    }
}
