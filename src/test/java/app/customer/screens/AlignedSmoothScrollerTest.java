package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlignedSmoothScrollerTest {

    private static RecyclerView servicesRow(Context context) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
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
        return list;
    }

    @Test
    public void scrolledToServiceSnapsToTheStartLeavingTheEdgeGapExceptForTheFirst() {
        Context context = RuntimeEnvironment.getApplication();
        int gap = context.getResources().getDimensionPixelOffset(R.dimen.size_L);

        // As the order summary screen makes it for its services row.
        RecyclerView list = servicesRow(context);
        AlignedSmoothScroller scroller = new AlignedSmoothScroller(list, AlignedSmoothScroller.SCROLL_HORIZONTALLY);
        scroller.setTargetPosition(2);
        list.getLayoutManager().startSmoothScroll(scroller);
        assertEquals(400 - gap, list.getScrollX());

        RecyclerView other = servicesRow(context);
        AlignedSmoothScroller toFirst = new AlignedSmoothScroller(other, AlignedSmoothScroller.SCROLL_HORIZONTALLY);
        toFirst.setTargetPosition(0);
        other.getLayoutManager().startSmoothScroll(toFirst);
        assertEquals(0, other.getScrollX());
    }

    @Test
    public void shortScrollsSettleOverAtLeast150MsAndAnEmptyOneAtOnce() {
        AlignedSmoothScroller scroller = new AlignedSmoothScroller(RuntimeEnvironment.getApplication());
        assertEquals(150, scroller.calculateTimeForDeceleration(1));
        assertEquals(0, scroller.calculateTimeForDeceleration(0));
    }
}
