package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.ui.binding.TextBinding;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripInfoViewFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final FrameLayout item = new FrameLayout(context);

    private TextView text(int id) {
        TextView view = new TextView(context);
        view.setId(id);
        item.addView(view);
        return view;
    }

    @Test
    public void waypointRowBindsTitleAndBothAddressLinesToTheirOwnViews() {
        TextView title = text(R.id.trip_info_waypoint_title);
        TextView first = text(R.id.trip_info_waypoint_address_first_line);
        TextView second = text(R.id.trip_info_waypoint_address_second_line);
        ((TextBinding) new TripInfoViewFactory(item, 5).invoke()).setValue("Stop 1");
        ((TextBinding) new TripInfoViewFactory(item, 6).invoke()).setValue("Main St 5");
        ((TextBinding) new TripInfoViewFactory(item, 7).invoke()).setValue("Springfield");
        assertEquals("Stop 1", title.getText().toString());
        assertEquals("Main St 5", first.getText().toString());
        assertEquals("Springfield", second.getText().toString());
    }

    @Test
    public void hiddenOperationHintKeepsItsSpace() {
        TextView hint = text(R.id.trip_info_operation_hint);
        HintVisibilityItem binding = (HintVisibilityItem) new TripInfoViewFactory(item, 2).invoke();
        binding.setVisible(false);
        assertEquals(View.INVISIBLE, hint.getVisibility());
        binding.setVisible(true);
        assertEquals(View.VISIBLE, hint.getVisibility());
    }
}
