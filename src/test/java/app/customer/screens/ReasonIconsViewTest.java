package app.customer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import listmodel.ItemPosition;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import item.ItemContract;
import listmodel.ItemListAdapter;

/** The fares screen's row of payment icons: one bound icon per item, 7dp apart at density 1. */
@RunWith(RobolectricTestRunner.class)
public class ReasonIconsViewTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> bound = new ArrayList<>();

    private final ItemListAdapter items = new ItemListAdapter() {
        @Override
        public int itemCount() {
            return 3;
        }

        @Override
        public void bind(ItemPosition position, ItemContract view) {
            bound.add(position);
            bound.add(((ImageViewBinding) view).imageView);
        }
    };

    @Test
    public void modelFillsTheRowWithOneBoundIconPerItemAndResetReplacesThem() {
        LinearLayout row = new LinearLayout(context);
        row.addView(new View(context));
        ReasonIconsView icons = new ReasonIconsView(row);

        icons.setModel(items);
        assertEquals(3, row.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView icon = (ImageView) row.getChildAt(i);
            ItemPosition position = (ItemPosition) bound.get(2 * i);
            assertEquals(0, position.section);
            assertEquals(i, position.position);
            assertSame(icon, bound.get(2 * i + 1));
            assertEquals(7, ((LinearLayout.LayoutParams) icon.getLayoutParams()).getMarginStart());
        }

        icons.reset();
        assertEquals(3, row.getChildCount());
    }
}
