package app.presentation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ProgressBar;
import com.taxif.passenger.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressBarBinderTest {
    @Test
    public void showsTheGivenProgressAndZeroForNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setId(R.id.emergency_progress);
        activity.setContentView(bar);
        ProgressBarBinder binder = new ProgressBarBinder(activity, R.id.emergency_progress);

        binder.setValue(40);
        assertEquals(40, bar.getProgress());
        binder.setValue(null);
        assertEquals(0, bar.getProgress());
    }
}
