package app.ui4;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTextFieldTest {
    @Test
    public void showsTextAndKeepsItWhenGivenNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView title = new TextView(activity);
        title.setId(42);
        activity.setContentView(title);
        ActivityTextField field = new ActivityTextField(activity, 42);

        field.setValue("Settings");
        assertEquals("Settings", title.getText().toString());
        field.setValue(null);
        assertEquals("Settings", title.getText().toString());
    }
}
