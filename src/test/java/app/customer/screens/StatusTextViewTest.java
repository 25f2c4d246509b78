package app.customer.screens;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import app.theme.ThemeManager;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ui.widget.StatusKind;

@RunWith(RobolectricTestRunner.class)
public class StatusTextViewTest {

    @Test
    public void errorTakesTheNegativeAccentAndOtherStatusesThePaletteColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView hint = new TextView(activity);
        hint.setId(R.id.order_summary_payment_type_hint);
        activity.setContentView(hint);
        StatusTextView status = new StatusTextView(activity, R.id.order_summary_payment_type_hint, 0);

        status.applyValue(StatusKind.ERROR);
        assertEquals(activity.getColor(R.color.accent_negative), hint.getCurrentTextColor());

        status.applyValue(StatusKind.SUCCESS);
        assertEquals(ThemeManager.from(activity).getPalette().color(5), hint.getCurrentTextColor());
    }
}
