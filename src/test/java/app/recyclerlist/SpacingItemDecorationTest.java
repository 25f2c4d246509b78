package app.recyclerlist;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Spacing between list items: first before item 0, default after each but the last, last after it. */
@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    private RecyclerView list(int orientation, boolean reverse, int direction) {
        // The direction as the list resolves it once attached to a right-to-left window.
        RecyclerView list = new RecyclerView(context) {
            @Override
            public int getLayoutDirection() {
                return direction;
            }
        };
        list.setLayoutManager(new LinearLayoutManager(context, orientation, reverse));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        return list;
    }

    private static Rect offsets(SpacingItemDecoration decoration, RecyclerView list, int position) {
        Rect out = new Rect();
        decoration.d(out, list.getChildAt(position), list, new RecyclerView.State() {
            @Override
            public int b() {
                return 3;
            }
        });
        return out;
    }

    @Test
    public void verticalListSpacesFirstBetweenAndLast() {
        // default 4, first 8, last 24 (dp at density 1)
        SpacingItemDecoration decoration = new SpacingItemDecoration(resources, R.dimen.size_XS,
                R.dimen.size_S, R.dimen.size_L);
        RecyclerView list = list(RecyclerView.VERTICAL, false, View.LAYOUT_DIRECTION_LTR);
        assertEquals(new Rect(0, 8, 0, 4), offsets(decoration, list, 0));
        assertEquals(new Rect(0, 0, 0, 4), offsets(decoration, list, 1));
        assertEquals(new Rect(0, 0, 0, 24), offsets(decoration, list, 2));
    }

    @Test
    public void reversedAndRightToLeftListsSwapTheEnds() {
        SpacingItemDecoration decoration = new SpacingItemDecoration(resources, R.dimen.size_XS,
                R.dimen.size_S, R.dimen.size_L);
        RecyclerView reversed = list(RecyclerView.VERTICAL, true, View.LAYOUT_DIRECTION_LTR);
        assertEquals(new Rect(0, 4, 0, 8), offsets(decoration, reversed, 0));
        assertEquals(new Rect(0, 24, 0, 0), offsets(decoration, reversed, 2));

        RecyclerView ltr = list(RecyclerView.HORIZONTAL, false, View.LAYOUT_DIRECTION_LTR);
        assertEquals(new Rect(8, 0, 4, 0), offsets(decoration, ltr, 0));
        RecyclerView rtl = list(RecyclerView.HORIZONTAL, false, View.LAYOUT_DIRECTION_RTL);
        assertEquals(new Rect(4, 0, 8, 0), offsets(decoration, rtl, 0));
        assertEquals(new Rect(24, 0, 0, 0), offsets(decoration, rtl, 2));
    }

    @Test
    public void lastSizeDefaultsToFirstAndAViewWithoutPositionGetsNothing() {
        SpacingItemDecoration decoration = new SpacingItemDecoration(resources, R.dimen.size_XS,
                R.dimen.size_M);
        RecyclerView list = list(RecyclerView.VERTICAL, false, View.LAYOUT_DIRECTION_LTR);
        assertEquals(new Rect(0, 0, 0, 16), offsets(decoration, list, 2));

        Rect out = new Rect(1, 2, 3, 4);
        decoration.d(out, new View(context), list, new RecyclerView.State());
        assertEquals(new Rect(1, 2, 3, 4), out);
    }
}
