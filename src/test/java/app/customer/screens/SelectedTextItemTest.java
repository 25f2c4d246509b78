package app.customer.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectedTextItemTest {
    @Test
    public void showsTheTextAndSelectsItsViewSoItScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView address = new TextView(activity);
        address.setId(42);
        activity.setContentView(address);

        new SelectedTextItem(activity, 42).setValue("1 Long Street, Springfield");

        assertEquals("1 Long Street, Springfield", address.getText().toString());
        assertTrue(address.isSelected());
    }
}
