package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TripInfoAddCardButtonTest {
    @Test
    public void addCardButtonInsideTheTripInfoShowsItsValue() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        TextView button = new TextView(context);
        button.setId(R.id.trip_info_add_card_button);
        root.addView(button);

        new TripInfoAddCardHolder(root).getAddCardButton().setValue("Add card");

        assertEquals("Add card", button.getText().toString());
    }
}
