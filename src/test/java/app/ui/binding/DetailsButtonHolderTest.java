package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.design.customviews.DetailsButton;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailsButtonHolderTest {
    @Test
    public void confirmButtonShowsValueAsMainTextAndLabelAsDetailsLine() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailsButton button = new DetailsButton(activity);
        button.setId(R.id.confirm_order_details_button);
        activity.setContentView(button);
        TextView main = (TextView) button.getChildAt(0);
        TextView details = (TextView) button.getChildAt(1);

        // The confirm-order screen builds it over the activity, as its view factory does.
        DetailsButtonHolder holder = new DetailsButtonHolder(activity, R.id.confirm_order_details_button);
        holder.setValue("Order");
        holder.setLabel("12.50");

        assertEquals("Order", main.getText().toString());
        assertEquals("12.50", details.getText().toString());
        assertEquals(View.VISIBLE, details.getVisibility());
    }
}
