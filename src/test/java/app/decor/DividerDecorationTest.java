package app.decor;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The options list's divider: room and a band below every shown item but the last. */
@RunWith(RobolectricTestRunner.class)
public class DividerDecorationTest {

    @Test
    public void dividersGoBelowShownItemsButNotTheLast() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setPadding(10, 0, 20, 0);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 100);
                params.bottomMargin = 8;
                item.setLayoutParams(params);
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        List<Rect> drawn = new ArrayList<>();
        DividerDecoration decoration = new DividerDecoration();
        decoration.divider = new ColorDrawable() {
            @Override
            public void draw(Canvas canvas) {
                drawn.add(new Rect(getBounds()));
            }
        };
        decoration.dividerHeight = 2;
        // As the taxi options screen joins it to its list.
        list.i(decoration);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 500, list.getMeasuredHeight());

        // Items are 100 high, each but the last followed by the divider's 2.
        assertEquals(0, list.getChildAt(0).getTop());
        assertEquals(102, list.getChildAt(1).getTop());
        assertEquals(306, list.getChildAt(3).getTop());
        assertEquals(406, list.getMeasuredHeight());

        list.getChildAt(1).setVisibility(View.INVISIBLE);
        decoration.e(new Canvas(), list, null);
        // Item 1 is hidden and item 3 is last: bands under items 0 and 2, below their margins.
        List<Rect> expected = new ArrayList<>();
        expected.add(new Rect(10, 108, 480, 110));
        expected.add(new Rect(10, 312, 480, 314));
        assertEquals(expected, drawn);
    }
}
