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
 * When the services row comes to rest, the idle listener snaps it to the service the fling
 * direction favours: a half-hidden first service is kept when moving back, passed when moving on.
 */
@RunWith(RobolectricTestRunner.class)
public class SmoothScrollOnIdleListenerTest {

    private static final class Snapped {
        final RecyclerView list;
        final int[] started = {-1};

        Snapped(RecyclerView list) {
            this.list = list;
        }
    }

    private static Snapped restingAfter(int dx) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        Snapped result = new Snapped(list);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void startSmoothScroll(RecyclerView.SmoothScroller smoothScroller) {
                result.started[0] = smoothScroller.getTargetPosition();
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

        // As the order summary screen joins them: one scroller shared by its listeners.
        SmoothScrollOnIdleListener listener =
                new SmoothScrollOnIdleListener(new AlignedSmoothScroller(list, AlignedSmoothScroller.SCROLL_HORIZONTALLY));
        list.addOnScrollListener(listener);
        // Service 1 ends up with its first 100 px hidden off the start edge.
        list.scrollBy(300, 0);
        listener.onScrolled(list, dx - 300, 0);
        listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        return result;
    }

    @Test
    public void restingSnapsToTheServiceTheScrollDirectionFavours() {
        int[] origin = new int[2];
        Snapped forward = restingAfter(300);
        forward.list.getLocationInWindow(origin);
        assertEquals("list starts at the window's edge", 0, origin[0]);
        // Moving on: half of service 1 is hidden, 0.25 of its width is not enough to keep it.
        assertEquals(2, forward.started[0]);

        // Moving back over the same spot: 0.75 of its width is enough, so it is kept.
        assertEquals(1, restingAfter(-50).started[0]);
    }
}
