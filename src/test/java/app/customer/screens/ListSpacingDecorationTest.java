package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Gaps of the order summary's horizontal services list: size_S 8, size_L 24 at density 1. */
@RunWith(RobolectricTestRunner.class)
public class ListSpacingDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView list(int direction) {
        RecyclerView list = new RecyclerView(context) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setMinimumWidth(300);
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        list.setLeft(0);
        list.setRight(1080);
        return list;
    }

    private Rect offsets(RecyclerView list, View item) {
        Rect out = new Rect();
        new ListSpacingDecoration(context.getResources()).getItemOffsets(out, item, list, new RecyclerView.State() {
            @Override
            public int b() {
                return 3;
            }
        });
        return out;
    }

    @Test
    public void firstItemLeadsWithTheLargeGapAndTheLastLeavesRoomToScrollItToTheStart() {
        RecyclerView ltr = list(View.LAYOUT_DIRECTION_LTR);
        assertEquals(new Rect(24, 0, 8, 0), offsets(ltr, ltr.getChildAt(0)));
        assertEquals(new Rect(0, 0, 8, 0), offsets(ltr, ltr.getChildAt(1)));
        // 1080 wide list, 300 wide item, 24 start gap
        assertEquals(new Rect(0, 0, 756, 0), offsets(ltr, ltr.getChildAt(2)));
    }

    @Test
    public void rightToLeftSwapsTheSidesAndAViewWithoutPositionGetsNothing() {
        RecyclerView rtl = list(View.LAYOUT_DIRECTION_RTL);
        assertEquals(new Rect(8, 0, 24, 0), offsets(rtl, rtl.getChildAt(0)));
        assertEquals(new Rect(756, 0, 0, 0), offsets(rtl, rtl.getChildAt(2)));
        assertEquals(new Rect(), offsets(rtl, new View(context)));
    }
}
