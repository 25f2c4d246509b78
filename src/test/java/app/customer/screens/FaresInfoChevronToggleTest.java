package app.customer.screens;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaresInfoChevronToggleTest {
    @Test
    public void tappingAnExpandableFareRowExpandsAndCollapsesItsChevron() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.fares_info_expandable_view, null);
        FaresInfoViewHolder holder = new FaresInfoViewHolder(row, 0);
        View container = row.findViewById(R.id.fares_info_container);

        container.performClick();
        assertTrue(((ExpandableChevronView) holder.getChevronView()).expanded);
        assertTrue(container.isSelected());

        container.performClick();
        assertFalse(holder.getChevronView().isSelected());
        assertFalse(container.isSelected());
    }
}
