package app.ui.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckBoxHolderTest {
    @Test
    public void checksAndUnchecksItsBox() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckBox box = new CheckBox(activity);
        box.setId(42);
        activity.setContentView(box);
        CheckBoxHolder holder = new CheckBoxHolder(activity, 42);

        holder.setValue(true);
        assertTrue(box.isChecked());
        holder.setValue(false);
        assertFalse(box.isChecked());
    }
}
