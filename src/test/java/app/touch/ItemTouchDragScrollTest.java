package app.touch;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How far a dragged item that left the list scrolls it per frame. */
@RunWith(RobolectricTestRunner.class)
public class ItemTouchDragScrollTest {

    @Test
    public void scrollReachesTheCapOneViewOutAfterTwoSecondsAndIsNeverZero() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        int max = list.getResources().getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        ItemTouchCallback callback = new ItemTouchCallback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                return 0;
            }
        };
        // The swipe callback starts with the value unread.
        callback.maxScrollPerFrame = -1;

        assertEquals(max, callback.interpolateOutOfBoundsScroll(list, 100, 100, 2500));
        assertEquals(max, callback.maxScrollPerFrame);
        // Further out than one view size scrolls no faster, and the sign follows the offset.
        assertEquals(-max, callback.interpolateOutOfBoundsScroll(list, 100, -300, 2500));
        // At the start of the drag the speed truncates to 0: one pixel toward the offset instead, -1 for no offset.
        assertEquals(1, callback.interpolateOutOfBoundsScroll(list, 100, 40, 0));
        assertEquals(-1, callback.interpolateOutOfBoundsScroll(list, 100, 0, 2500));
    }
}
