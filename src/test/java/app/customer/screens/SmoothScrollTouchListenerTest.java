package app.customer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tap on a service in the row scrolls the row to that service and leaves the tap to the row. */
@RunWith(RobolectricTestRunner.class)
public class SmoothScrollTouchListenerTest {

    @Test
    public void tapOnAServiceScrollsToItWithoutTakingTheTouch() {
        Context context = RuntimeEnvironment.getApplication();
        int[] started = {-1};
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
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
                return 5;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 100);

        // As the order summary screen joins it to its services row.
        SmoothScrollTouchListener listener = new SmoothScrollTouchListener(list,
                new AlignedSmoothScroller(list, AlignedSmoothScroller.SCROLL_HORIZONTALLY));
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 450, 50, 0);
        MotionEvent release = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 450, 50, 0);
        assertFalse(listener.onInterceptTouchEvent(list, press));
        assertFalse(listener.onInterceptTouchEvent(list, release));

        // x = 450 lies on the third service (400..600).
        assertEquals(2, started[0]);
    }
}
