package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet list snaps, when it comes to rest, to the first card that shows enough of itself for
 * the way it was moving; right-to-left lists measure from the mirrored start edge.
 */
@RunWith(RobolectricTestRunner.class)
public class SnapScrollListenerTest {

    private static int snapTarget(int dx, int direction) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        int[] started = {-1};
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
                started[0] = smoothScroller.getTargetPosition();
            }
        });
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 6;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(500, 100));
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 100);

        // As the wallet screen joins it: a bare listener on the list. Card 1 ends up with its
        // first 100 px hidden off the left edge.
        SnapScrollListener listener = new SnapScrollListener();
        list.addOnScrollListener(listener);
        list.scrollBy(300, 0);
        listener.onScrolled(list, dx - 300, 0);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(-1, started[0]);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        return started[0];
    }

    @Test
    public void restingSnapsToTheFirstCardShowingEnoughForTheScrollDirection() {
        // Moving on: a quarter of card 1 is not enough, so card 2 is the target.
        assertEquals(2, snapTarget(300, View.LAYOUT_DIRECTION_LTR));
        // Moving back: three quarters of card 1 are enough.
        assertEquals(1, snapTarget(-50, View.LAYOUT_DIRECTION_LTR));
        // Right to left, x is mirrored before the start-edge test: the stand-in list keeps card 0
        // laid out at -300..-100, which mirrored lies at 600..800, past the start edge.
        assertEquals(0, snapTarget(-50, View.LAYOUT_DIRECTION_RTL));
    }
}
