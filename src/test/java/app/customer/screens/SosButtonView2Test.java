package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SosButtonView2Test {

    @Test
    public void sosButtonShowsItsTextOnTheInnerLabelAndKeepsItsSpaceWhenHidden() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.trip_total);
        SosButtonView2 sos = new SosButtonView2(activity);
        sos.setText("SOS");
        assertEquals("SOS", ((TextView) activity.findViewById(R.id.sos_button_text)).getText().toString());
        sos.setVisible(false);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.sos_button).getVisibility());
        sos.setVisible(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sos_button).getVisibility());
    }
}
